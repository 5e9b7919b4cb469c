/*
 * Inflates the preview_image_dialog_fragment layout and holds its ConstraintLayout root, an inner
 * ConstraintLayout, an ImageView and a nested ToolsBarViewBinding. bind resolves the two direct
 * views first. It then finds the toolsBar view and hands it to ToolsBarViewBinding.bind. The
 * included bar's own children are therefore reached through that nested object rather than through
 * fields here.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PreviewImageDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ImageView previewImage;

  /**
   * Holds the nested binding built from the view with R.id.toolsBar, not that view itself.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  private PreviewImageDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ImageView previewImage, @NonNull ToolsBarViewBinding toolsBar) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.previewImage = previewImage;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes produce no LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewImageDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so parent only shapes LayoutParams. Attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.preview_image_dialog_fragment, parent, false);
    // parent must be non-null on this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewImageDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Looked up as a plain View because only its presence is checked here. Its typed children
      // are resolved by ToolsBarViewBinding.bind.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs only after toolsBar was found, so it is never given null. Any exception it throws
      // propagates out of this bind call.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      // The root cast requires the layout's top-level view to be a ConstraintLayout.
      return new PreviewImageDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, previewImage, binding_toolsBar);
    }
    // Only reached after a break. It names the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
