// Stand-in for the Paytm native SDK (com.paytm.nativesdk, not served by Maven Central): the data
// binding mapper of its "main" module, which the app's DataBinderMapperImpl lists as a dependency.
// The stand-in has no binding layouts, so it maps nothing, like the "data" module's stand-in.
package net.one97.paytm.nativesdk.main;

public class DataBinderMapperImpl extends net.one97.paytm.nativesdk.data.DataBinderMapperImpl {
}
