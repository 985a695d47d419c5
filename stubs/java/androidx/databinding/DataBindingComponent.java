// Stand-in for the androidx data binding runtime (databinding-runtime AAR), written for this project.
package androidx.databinding;

/** Marker handed to every binding; the project's layouts use no binding adapters of their own. */
public interface DataBindingComponent {
}
