// Stand-in for the angads25 toggle library (com.github.angads25:toggle, not served by Maven
// Central): told when a switch changes state.
package com.github.angads25.toggle.interfaces;

import com.github.angads25.toggle.model.ToggleableView;

public interface OnToggledListener {
    void onSwitched(ToggleableView toggleableView, boolean isOn);
}
