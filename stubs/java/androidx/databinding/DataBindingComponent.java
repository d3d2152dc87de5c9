// Stand-in for the per-app class the data-binding compiler generates (androidx.databinding.DataBindingComponent;
// not in databinding-runtime). The app's binding adapters are all static, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
