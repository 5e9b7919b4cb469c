/*
 * Binds horizontal_tsd_empty_item. inflate creates the layout, and bind wraps its root without any
 * child lookups, so bind fails only when the root is not a ConstraintLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

public final class HorizontalTsdEmptyItemBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout emptyLayout;

    public HorizontalTsdEmptyItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2) {
        this.rootLayout = constraintLayout;
        this.emptyLayout = constraintLayout2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** horizontal_tsd_empty_item holds no required child, so any view of the root type binds. */
  public static HorizontalTsdEmptyItemBinding bind(View rootView) {
    // The same root view is passed twice, so a binding made by bind has rootLayout and emptyLayout
    // pointing at one object; changes made through either field act on the root.
    return new HorizontalTsdEmptyItemBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
  }

  public static HorizontalTsdEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root for the cast in bind; when attachToParent is
    // true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.horizontal_tsd_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
