/*
 * Binds material_empty_item to an action button and a message text under a ConstraintLayout root.
 * Two paths build it: the two-argument inflate resolves the children itself in nested checks and
 * never attaches the root, while the three-argument inflate inflates, optionally attaches, then
 * delegates to bind. Both require emptyImage, emptyActionButton and headlineText in that order.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class MaterialEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final MaterialButton  actionButton;

    public final MaterialTextView messageText;

    public MaterialEmptyItemBinding(ConstraintLayout rootView,
                                    MaterialButton  actionButton,
                                    MaterialTextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and resolves the children inline; parent only supplies layout
     * params, and the root is returned unattached.
     */
    public static MaterialEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.material_empty_item, parent, false);
        int id;
        id = R.id.emptyImage;
        // The image must exist for the binding to be built, yet it is stored in no field.
        ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
        if (iconImage != null) {
            // The root is cast only after the image is found, so a wrong root class surfaces here,
            // not at construction.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = R.id.emptyActionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (actionButton != null) {
                id = R.id.headlineText;
                MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(root, id);
                if (messageText != null) {
                    return new MaterialEmptyItemBinding(rootLayout, actionButton, messageText);
                }
            }
        }
        // Reached when any nested check fails; id then holds the last id assigned, which is the
        // one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

  /** Finds each view of material_empty_item in rootView; throws NullPointerException naming the first one missing. */
  public static MaterialEmptyItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.emptyImage;
      // As in the two-argument inflate, this id is required but the view found under it is
      // dropped.
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.emptyActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The message text comes from R.id.headlineText, so an error names headlineText, not
      // messageText.
      id = R.id.headlineText;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      return new MaterialEmptyItemBinding((ConstraintLayout) rootView, actionButton, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MaterialEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.material_empty_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Unlike the two-argument inflate, this overload can attach the root before binding it.
    return bind(root);
  }
}
