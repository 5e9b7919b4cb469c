package viewbinding;

/** The view bindings' common type: androidx ViewBinding under the name the bindings use. */
public interface DialogViewBinding extends androidx.viewbinding.ViewBinding {
}
