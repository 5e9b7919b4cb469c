/*
 * Holds the ConstraintLayout root of red_eye_question_view, its question image and an arrow image.
 * inflate inflates with a RedEyeQuestionMessageView as parent and optionally attaches. It then
 * requires R.id.questionImage, R.id.questionLabel and R.id.arrowImageView in that order; the label
 * is checked but not kept.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.ViewGroup.RedEyeQuestionMessageView;

public final class RedEyeQuestionViewBinding implements DialogViewBinding {
  /**
   * This field is not final and not set by the constructor. inflate assigns it after construction,
   * so a binding built with the constructor directly leaves it null.
   */
  public com.google.android.material.imageview.ShapeableImageView arrowImageView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ShapeableImageView imageView;

    public RedEyeQuestionViewBinding(ConstraintLayout rootLayout, ShapeableImageView imageView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
    }

    @NonNull
    public static RedEyeQuestionViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable RedEyeQuestionMessageView parent,
        boolean attachToParent
    ) {
        View root = inflater.inflate(R.layout.red_eye_question_view, parent, false);
        if (attachToParent) {
            // Attaching comes before the lookups, so a missing child leaves the root already added
            // to parent when the exception is thrown.
            parent.addView(root);
        }
        // id holds the view that was not found, so it can be reported by name
        int id;
        missingId: {
            ShapeableImageView imageViewView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.questionImage);
            if (imageViewView == null) {
                id = R.id.questionImage;
                break missingId;
            }

            MaterialTextView labelView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.questionLabel);
            // The success path lives inside this branch: only a found label leads to the arrow
            // lookup and the return. An absent label falls through to set id to
            // R.id.questionLabel.
            if (labelView != null) {
                // For the arrow, id is set before the lookup, so a break here reports
                // R.id.arrowImageView.
                id = com.dalvoza.chicTrip.R.id.arrowImageView;
                com.google.android.material.imageview.ShapeableImageView arrowImageView = ViewBindings.findChildViewById(root, id);
                if (arrowImageView == null) {
                  break missingId;
                }
                RedEyeQuestionViewBinding binding_ = new RedEyeQuestionViewBinding((ConstraintLayout) root,
                        imageViewView);
                binding_.arrowImageView = arrowImageView;
                return binding_;
            }
            id = R.id.questionLabel;
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
