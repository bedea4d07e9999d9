// Stand-in for the interface that the data binding compiler generates into an app that uses
// binding adapters (androidx.databinding.DataBindingComponent; no Maven artifact holds it). The
// runtime's DataBinderMapper names it in its signatures; this app defines no binding adapters, so
// it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
