/*
 * Holds typed view references for the add_alle_ren_item layout. inflate passes the freshly
 * inflated root to bind, which looks up three TextViews and lineView under a ConstraintLayout
 * root. The first absent id stops the lookups, and its resource name goes into a
 * NullPointerException.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

/**
 * getRoot narrows the root's type to ConstraintLayout.
 */
public final class AddAlleRenItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView recommendTagTextView;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View lineView;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private AddAlleRenItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTextView, @NonNull TextView dateTextView,
      @NonNull TextView recommendTagTextView, @NonNull View lineView) {
    this.rootView = rootView;
    this.dayTextView = dayTextView;
    this.dateTextView = dateTextView;
    this.recommendTagTextView = recommendTagTextView;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAlleRenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAlleRenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand, so the binding always wraps the
    // item's own root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.add_alle_ren_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAlleRenItemBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.dayTextView;
      TextView dayTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.recommendTagTextView;
      TextView recommendTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the item layout's root must be a
      // ConstraintLayout.
      return new AddAlleRenItemBinding((ConstraintLayout) rootView, dayTextView, dateTextView, recommendTagTextView, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
