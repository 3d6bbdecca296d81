// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by the
// registry here). The layouts of this program use static binding adapters only, so the component
// carries no adapter getters.
package androidx.databinding;

public interface DataBindingComponent {
}
