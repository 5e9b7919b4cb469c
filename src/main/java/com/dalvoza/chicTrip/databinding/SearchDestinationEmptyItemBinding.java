/*
 * Binds the search_destination_empty_item layout, whose root must be a ConstraintLayout, and
 * exposes one looked-up LinearLayout plus the root under a second name. inflate creates the tree
 * and defers to bind, which throws naming the id if the LinearLayout is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class SearchDestinationEmptyItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLinearLayout;

  /**
   * The same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  private SearchDestinationEmptyItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyLinearLayout, @NonNull ConstraintLayout mainConstraintLayout) {
    this.rootView = rootView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.mainConstraintLayout = mainConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDestinationEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDestinationEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached, then added to parent only when asked, so bind gets the layout root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_destination_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDestinationEmptyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyLinearLayout;
      LinearLayout emptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      // Taken from the root by cast, with no lookup, so it cannot be missing; a root of another
      // type throws ClassCastException here.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      return new SearchDestinationEmptyItemBinding((ConstraintLayout) rootView, emptyLinearLayout, mainConstraintLayout);
    }
    // Reached only through the break above, so id is R.id.emptyLinearLayout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
