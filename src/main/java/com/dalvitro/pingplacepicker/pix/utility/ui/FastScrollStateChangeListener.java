/*
 * Callback pair told when fast scrolling starts and stops, given the Pix involved.
 */
package com.dalvitro.pingplacepicker.pix.utility.ui;

import com.dalvitro.pingplacepicker.pix.Pix;

public interface FastScrollStateChangeListener {
    void onFastScrollStart(Pix pix);

    void onFastScrollStop(Pix pix);
}
