/*
 * Binds the alle_ren_header_view layout. inflate creates the layout's views and hands the root to
 * bind, which finds the one required child, dayText, and returns a holder that keeps both views
 * for callers. A caller who uses bind directly must supply a root that already contains this
 * layout.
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

import com.google.android.material.textview.MaterialTextView;

public final class AlleRenHeaderViewBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView dayText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AlleRenHeaderViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView) {
        this.rootLayout = constraintLayout;
        this.dayText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of alle_ren_header_view in rootView; throws NullPointerException naming the first one missing. */
  public static AlleRenHeaderViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.dayText;
      MaterialTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }
      // The cast expects the layout's root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after dayText has already been found.
      return new AlleRenHeaderViewBinding((ConstraintLayout) rootView, dayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AlleRenHeaderViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself; attaching is done afterwards by
    // hand, only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.alle_ren_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
