// Stand-in for the Paytm All-in-One SDK (com.paytm.appinvokesdk, not served by Maven Central): the data
// binding mapper of its "easypay" assist module, which the app's DataBinderMapperImpl lists as a dependency.
// The stand-in has no binding layouts, so it maps nothing, like the "data" module's stand-in.
package paytm.assist.easypay.easypay.appinvoke;

public class DataBinderMapperImpl extends net.one97.paytm.nativesdk.data.DataBinderMapperImpl {
}
