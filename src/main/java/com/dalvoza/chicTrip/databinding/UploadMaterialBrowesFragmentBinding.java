/*
 * Binds the upload_material_browes_fragment layout, whose ConstraintLayout root contains a scroll
 * view, cards, a button, a recycler, a shimmer container and an included tools bar. Inflate builds
 * the views and bind resolves each one by resource id. The tools bar is wrapped in its own
 * ToolsBarViewBinding during the lookup sequence, so the field exposes that nested binding rather
 * than a raw view. The binding is constructed only when every lookup succeeds; otherwise bind
 * throws with the resource name of the first id it could not find.
 */
package com.dalvoza.chicTrip.databinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class UploadMaterialBrowesFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds a nested binding built from the included view, not the view itself; reach its children
   * through this object's own fields.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialCardView previewCard;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final MaterialCardView framesCard;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView framesRecycler;

  @NonNull
  public final ShimmerFrameLayout sourceViewShimmer;

  /**
   * Fields are assigned in a different order from the parameters; since each final field is set
   * exactly once, the order has no effect.
   */
  private UploadMaterialBrowesFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ToolsBarViewBinding toolsBar, @NonNull ImageView imageView, @NonNull MaterialCardView previewCard, @NonNull MaterialButton actionButton, @NonNull ConstraintLayout backgroundLayout, @NonNull MaterialCardView framesCard, @NonNull TextView hintText, @NonNull RecyclerView framesRecycler, @NonNull ShimmerFrameLayout sourceViewShimmer) {
    this.sourceViewShimmer = sourceViewShimmer;
    this.framesRecycler = framesRecycler;
    this.hintText = hintText;
    this.framesCard = framesCard;
    this.backgroundLayout = backgroundLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsBar = toolsBar;
    this.imageView = imageView;
    this.previewCard = previewCard;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMaterialBrowesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMaterialBrowesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the root, and addView below attaches it only when
    // attachToParent is true. A non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.upload_material_browes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMaterialBrowesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so after a break it names the first absent view in the
    // sequence from scrollView through sourceViewShimmer.
    missingId: {
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Found as a plain View because this id belongs to an included layout that is wrapped in a
      // binding, not stored directly.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before the remaining lookups.
      // If the included layout fails to bind, that happens before the later ids are checked.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.previewCard;
      MaterialCardView previewCard = ViewBindings.findChildViewById(rootView, id);
      if (previewCard == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.backgroundLayout;
      ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.framesCard;
      MaterialCardView framesCard = ViewBindings.findChildViewById(rootView, id);
      if (framesCard == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.framesRecycler;
      RecyclerView framesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (framesRecycler == null) {
        break missingId;
      }

      id = R.id.sourceViewShimmer;
      ShimmerFrameLayout sourceViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (sourceViewShimmer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, which throws ClassCastException for
      // any other top view type.
      return new UploadMaterialBrowesFragmentBinding((ConstraintLayout) rootView, scrollView, mainConstraintLayout, binding_toolsBar, imageView, previewCard, actionButton, backgroundLayout, framesCard, hintText, framesRecycler, sourceViewShimmer);
    }
    // The id that triggered the break is expanded to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
