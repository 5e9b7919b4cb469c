/*
 * Inflates home_not_data_view into a given ConstraintLayout and wraps it with typed image, title
 * and subtitle fields. Its single inflate always attaches the new view to constraintLayout and
 * then checks three child ids in order. It throws a NullPointerException naming the first id not
 * found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class HomeNotDataViewBinding implements DialogViewBinding {
    public final ShapeableImageView image;
    public final ConstraintLayout rootView;
    /**
     * This field is filled from the view with id headlineText, not from an id named subtitleText.
     */
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;

    public HomeNotDataViewBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        this.rootView = constraintLayout;
        // image receives the view found under R.id.imageView.
        this.image = shapeableImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static HomeNotDataViewBinding inflate(LayoutInflater layoutInflater, ConstraintLayout constraintLayout) {
        View inflate = layoutInflater.inflate(R.layout.home_not_data_view, constraintLayout, false);
        // The view is added before any lookup, so it is already inside constraintLayout when a
        // missing id makes the method throw. constraintLayout must be non-null.
        constraintLayout.addView(inflate);
        // i10 moves to each id just before its lookup. For example, with imageView found but
        // titleText absent, i10 is R.id.titleText when the throw runs.
        int i10 = R.id.imageView;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
        if (shapeableImageView != null) {
            i10 = R.id.titleText;
            MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
            if (materialTextView != null) {
                i10 = R.id.headlineText;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.headlineText);
                if (materialTextView2 != null) {
                    return new HomeNotDataViewBinding((ConstraintLayout) inflate, shapeableImageView, materialTextView, materialTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
