// Stand-in for the Paytm native SDK (com.paytm.nativesdk, not served by Maven Central): the data
// binding mapper of its "data" module, which the app's DataBinderMapperImpl lists as a dependency.
// The stand-in has no binding layouts, so it maps nothing.
package net.one97.paytm.nativesdk.data;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
