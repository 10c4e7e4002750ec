// Stand-in for the androidx data-binding runtime (not served here).
package androidx.databinding;

public interface DataBindingComponent {
}
