/*
 * Binds the ride_galno_lix_fragment layout. bind finds an inner ConstraintLayout, a RecyclerView
 * and a close MaterialButton below the root and stores them with the root in a holder. inflate
 * parses the layout, attaches it to a parent only when asked, and always binds the inflated root
 * itself.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import viewbinding.DialogViewBinding;

public final class RideGalnoLixFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike in the rent methods binding, this is found as a descendant by id, so it is a separate
   * view inside the root, not the root again.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final RecyclerView containerRecyclerView;

  @NonNull
  public final MaterialButton closeButton;

  private RideGalnoLixFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull RecyclerView containerRecyclerView, @NonNull MaterialButton closeButton) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.containerRecyclerView = containerRecyclerView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideGalnoLixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideGalnoLixFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_galno_lix_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideGalnoLixFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      // findChildViewById looks only below rootView. If the root itself carried this id and no
      // descendant did, the result would be null and bind would throw.
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.containerRecyclerView;
      RecyclerView containerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (containerRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root is then cast to
      // ConstraintLayout without a check.
      return new RideGalnoLixFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, containerRecyclerView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
