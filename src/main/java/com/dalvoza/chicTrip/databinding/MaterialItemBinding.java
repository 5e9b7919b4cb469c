/*
 * Binds material_item to seven child views under a ConstraintLayout root. The two-argument inflate
 * resolves the children in nested null checks and returns the root unattached. The three-argument
 * inflate can attach first and then calls bind, which does the same lookups through a labeled
 * block. Both check eight ids in one order, requiring thumbnailLayout to exist without keeping it.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MaterialItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from R.id.imageView, so a missing cover is reported under that id's name.
     */
    public final ShapeableImageView coverImage;

    public final ShapeableImageView thumbnailImage;

    /**
     * Filled from R.id.nameText rather than from an id matching the field name.
     */
    public final MaterialTextView titleText;

    public final MaterialTextView subtitleText;

    public final AppCompatImageView arrowIcon;

    /**
     * Filled from R.id.authorAvatarImage; errors for it name that id.
     */
    public final ShapeableImageView avatarImage;

    public final MaterialTextView dateText;

    public MaterialItemBinding(ConstraintLayout rootView,
                               ShapeableImageView coverImage,
                               ShapeableImageView thumbnailImage,
                               MaterialTextView titleText,
                               MaterialTextView subtitleText,
                               AppCompatImageView arrowIcon,
                               ShapeableImageView avatarImage,
                               MaterialTextView dateText) {
        this.rootView = rootView;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Does not attach the root: parent only supplies layout params, and the binding is built only
     * when all eight nested checks pass.
     */
    public static MaterialItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.material_item, parent, false);
        int id;
        id = R.id.imageView;
        ShapeableImageView coverImage = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
        if (coverImage != null) {
            id = R.id.thumbnailImage;
            ShapeableImageView thumbnailImage = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (thumbnailImage != null) {
                id = R.id.thumbnailLayout;
                // thumbnailLayout is cast to MaterialCardView and must exist, but it is not passed
                // to the constructor.
                MaterialCardView thumbnailLayout = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                if (thumbnailLayout != null) {
                    id = R.id.nameText;
                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                    if (titleText != null) {
                        id = R.id.subtitleText;
                        MaterialTextView subtitleText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                        if (subtitleText != null) {
                            id = R.id.arrowIcon;
                            AppCompatImageView arrowIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                            if (arrowIcon != null) {
                                id = R.id.authorAvatarImage;
                                ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
                                if (avatarImage != null) {
                                    id = R.id.dateText;
                                    MaterialTextView dateText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                                    if (dateText != null) {
                                        // Reached only at the deepest nesting, after all eight
                                        // views were found.
                                        return new MaterialItemBinding((ConstraintLayout) root, coverImage, thumbnailImage, titleText, subtitleText, arrowIcon, avatarImage, dateText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed check falls through to here with id still set to the lookup that returned
        // null; for example, a layout lacking arrowIcon gets the message for R.id.arrowIcon after
        // the first five lookups succeed.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

  /** Finds each view of material_item in rootView; throws NullPointerException naming the first one missing. */
  public static MaterialItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Same ids in the same order as the two-argument inflate, so both paths report the same
    // missing view for a given layout.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }
      id = R.id.thumbnailImage;
      ShapeableImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }
      id = R.id.thumbnailLayout;
      // Unlike the other inflate, bind checks thumbnailLayout only for presence, with no cast to
      // MaterialCardView, so a view of another class under this id passes here.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.nameText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }
      id = R.id.authorAvatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.dateText;
      MaterialTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }
      // Three ShapeableImageView and three MaterialTextView arguments share types, so their order
      // must match the constructor's to land in the right fields.
      return new MaterialItemBinding((ConstraintLayout) rootView, coverImage, thumbnailImage, titleText, subtitleText, arrowIcon, avatarImage, dateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MaterialItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; addView below attaches the root only when attachToParent is
    // true and then needs parent non-null.
    View root = inflater.inflate(R.layout.material_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
