/*
 * Binds the poi_info_grid_materials_prewiew_fragment layout, a preview screen with a title, cover
 * and thumbnail images, an action button, a list and a tools bar under a ConstraintLayout root.
 * The two-argument inflate and bind look up the same ids in the same order and stop at the first
 * one missing, throwing a NullPointerException that names it. The three-argument inflate inflates
 * the layout, attaches it if asked, and then calls bind. Both paths build the nested
 * ToolsBarViewBinding last, from the toolsBar subtree, and pass the root in as container.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class PoiInfoGridMaterialsPrewiewFragmentBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton actionButton;

	@NonNull
	public final ShapeableImageView coverImage;

	/**
	 * The same object as rootView, because both binding paths pass the cast root into both slots.
	 */
	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final ShapeableImageView thumbnailImage;

	@NonNull
	public final MaterialTextView titleText;

	@NonNull
	public final ToolsBarViewBinding toolsBar;

	/**
	 * The parameter order (root, titleText, coverImage, container, …) differs from field order.
	 * coverImage and thumbnailImage share a type, so swapping them at a call site still compiles
	 * but binds the wrong views.
	 */
	public PoiInfoGridMaterialsPrewiewFragmentBinding(
		@NonNull ConstraintLayout rootView,
		@NonNull MaterialTextView titleText,
		@NonNull ShapeableImageView coverImage,
		@NonNull ConstraintLayout container,
		@NonNull RecyclerView recyclerView,
		@NonNull ShapeableImageView thumbnailImage,
		@NonNull MaterialButton actionButton,
		@NonNull ToolsBarViewBinding toolsBar
	) {
		this.rootView = rootView;
		this.actionButton = actionButton;
		this.coverImage = coverImage;
		this.container = container;
		this.recyclerView = recyclerView;
		this.thumbnailImage = thumbnailImage;
		this.titleText = titleText;
		this.toolsBar = toolsBar;
	}

	@NonNull
	public static PoiInfoGridMaterialsPrewiewFragmentBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent
	) {
		// parent, which may be null, only supplies layout params; the root is not attached.
		View root = inflater.inflate(R.layout.poi_info_grid_materials_prewiew_fragment, parent, false);
		int id;
		missingId: {
			// Lookups run against the root in a fixed order; the first null leaves id naming that
			// view for the final throw.
			id = R.id.previewTitleText;
			MaterialTextView titleText = ViewBindings.findChildViewById(root, id);

			if (titleText != null) {
				id = R.id.previewCoverImage;
				ShapeableImageView coverImage = ViewBindings.findChildViewById(root, id);

				if (coverImage != null) {
					// linearLayout must be present, but the view found is not stored in any field.
					id = R.id.linearLayout;
					CircularRevealLinearLayout containerView = ViewBindings.findChildViewById(root, id);

					if (containerView != null) {
						// The root cast assumes the layout's top element is a ConstraintLayout.
						ConstraintLayout container = (ConstraintLayout) root;
						id = R.id.recyclerView;
						RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);

						if (recyclerView != null) {
							id = R.id.previewThumbnailImage;
							ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(root, id);

							if (thumbnailImage != null) {
								id = R.id.previewActionButton;
								MaterialButton actionButton = ViewBindings.findChildViewById(root, id);

								if (actionButton != null) {
									id = R.id.toolsBar;
									View toolsBar = ViewBindings.findChildViewById(root, id);

									if (toolsBar != null) {
										ToolsBarViewBinding toolsBarViewBinding = ToolsBarViewBinding.bind(toolsBar);
										// container fills both the rootView and the container
										// slot.
										return new PoiInfoGridMaterialsPrewiewFragmentBinding(container, titleText, coverImage, container, recyclerView, thumbnailImage, actionButton, toolsBarViewBinding);
									}
								}
							}
						}
					}
				}
			}
		}
		// Builds the message from the full resource name of the id that failed.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	@Override
	public View getRoot() {
		return rootView;
	}

  /** Finds each view of poi_info_grid_materials_prewiew_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoGridMaterialsPrewiewFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.previewTitleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.previewCoverImage;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      // Only presence is checked and the result is discarded, matching the two-argument inflate.
      id = R.id.linearLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.previewThumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.previewActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      // The nested bind checks the tools-bar children itself and can throw before this method
      // returns.
      ToolsBarViewBinding toolsBarBinding = ToolsBarViewBinding.bind(toolsBarView);
      id = R.id.container;
      // container is the root itself rather than a view found by the container id.
      ConstraintLayout container = (ConstraintLayout) rootView;
      if (container == null) {
        break missingId;
      }
      // The root is passed both as rootView and as container.
      return new PoiInfoGridMaterialsPrewiewFragmentBinding((ConstraintLayout) rootView, titleText, coverImage, container, recyclerView, thumbnailImage, actionButton, toolsBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  public static PoiInfoGridMaterialsPrewiewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_grid_materials_prewiew_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
