/*
 * Lets callers reach the operate image and label of expert_tour_selected_location_operate_item
 * through typed fields instead of repeated lookups. Both inflate overloads inflate the layout with
 * attachToRoot false. The two-argument one checks the children itself, while the three-argument
 * one may add the root to parent and then hands it to bind. Every path checks operateImage before
 * label, and rootView and container end up as the same ConstraintLayout.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class ExpertTourSelectedLocationOperateItemBinding implements DialogViewBinding {
    public final ConstraintLayout container;
    public final ShapeableImageView image;
    public final MaterialTextView label;
    public final ConstraintLayout rootView;

    /**
     * Arguments are positional and the first two share a type: the first is stored as rootView and
     * the second as container. Both factories here pass the same root for both.
     */
    public ExpertTourSelectedLocationOperateItemBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ShapeableImageView shapeableImageView, MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.image = shapeableImageView;
        this.container = constraintLayout2;
        this.label = materialTextView;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static ExpertTourSelectedLocationOperateItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.expert_tour_selected_location_operate_item, viewGroup, false);
        // i10 starts at operateImage, so a failed image lookup reports that id, and it moves to
        // label only after the image is found. Example: with the image present and the label
        // absent, i10 becomes R.id.label and the message names label.
        int i10 = R.id.operateImage;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.operateImage);
        if (shapeableImageView != null) {
            // The cast runs only after the image is found, so a root of another class fails here
            // with ClassCastException rather than with the missing-view message.
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.label);
            if (materialTextView != null) {
                return new ExpertTourSelectedLocationOperateItemBinding(constraintLayout, constraintLayout, shapeableImageView, materialTextView);
            }
            i10 = R.id.label;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

  /** Finds each view of expert_tour_selected_location_operate_item in rootView; throws NullPointerException naming the first one missing. */
  public static ExpertTourSelectedLocationOperateItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.operateImage;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.label;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // container is the root itself, so it is taken by cast rather than by findChildViewById,
      // which skips the root and searches only its descendants.
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) rootView;
      if (container == null) {
        break missingId;
      }
      return new ExpertTourSelectedLocationOperateItemBinding((ConstraintLayout) rootView, container, image, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ExpertTourSelectedLocationOperateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate with true returns parent instead of the new root, and
    // bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.expert_tour_selected_location_operate_item, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true. The view is added before bind
      // runs, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }
}
