/*
 * Binds alle_ren_reduced_header_item, a ConstraintLayout root with one required text view,
 * reducedText. inflate creates the views and passes the root to bind, which finds reducedText or
 * throws; the resulting holder exposes both views, with getRoot returning the layout.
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

public final class AlleRenReducedHeaderItemBinding implements DialogViewBinding {

    @NonNull
    public final MaterialTextView reducedText;

    @NonNull
    public final ConstraintLayout rootLayout;

    public AlleRenReducedHeaderItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView) {
        this.rootLayout = constraintLayout;
        this.reducedText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of alle_ren_reduced_header_item in rootView; throws NullPointerException naming the first one missing. */
  public static AlleRenReducedHeaderItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.reducedText;
      MaterialTextView reducedText = ViewBindings.findChildViewById(rootView, id);
      if (reducedText == null) {
        break missingId;
      }
      // Reached only after reducedText was found; rootView is cast to ConstraintLayout, so a root
      // of another type throws ClassCastException instead of the missing-view exception.
      return new AlleRenReducedHeaderItemBinding((ConstraintLayout) rootView, reducedText);
    }
    // Example: if reducedText is absent, id still holds R.id.reducedText, so the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AlleRenReducedHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alle_ren_reduced_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
