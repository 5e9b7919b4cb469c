/*
 * Binds the share screen layout, whose ConstraintLayout root holds an inner ConstraintLayout, an
 * included tool bar, two MaterialButtons, a ProgressBar and a QR code ImageView. inflate creates
 * the layout detached, adds it to parent only on request, and then binds the new root. bind looks
 * up the children in order; the tool bar is found as a plain View and then bound with
 * ToolsBarViewBinding.bind, so the public field holds that nested binding and not a view. The
 * first missing ID stops everything with a NullPointerException naming it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class PoiInfoShareFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * A nested binding for the included tool bar; its own views are reached through this object.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final ImageView qrCodeImage;

  private PoiInfoShareFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBar, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton primaryButton, @NonNull ProgressBar progressIndicator, @NonNull ImageView qrCodeImage) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.secondaryButton = secondaryButton;
    this.primaryButton = primaryButton;
    this.progressIndicator = progressIndicator;
    this.qrCodeImage = qrCodeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoShareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoShareFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false so that the inflater returns this layout's root for binding, not the parent.
    View root = inflater.inflate(R.layout.poi_info_share_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoShareFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested bind below.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything ToolsBarViewBinding.bind throws comes
      // up ahead of any missing ID further down.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      // The cast to ProgressBar happens on assignment, so a view of another class with this ID
      // throws ClassCastException, not the missing-ID exception.
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // The nested binding, not the toolsBar View, is what gets passed on; the cast requires the
      // layout's root to be a ConstraintLayout.
      return new PoiInfoShareFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, binding_toolsBar, secondaryButton, primaryButton, progressIndicator, qrCodeImage);
    }
    // Reached only through a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
