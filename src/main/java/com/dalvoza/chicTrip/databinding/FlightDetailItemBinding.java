package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class FlightDetailItemBinding implements DialogViewBinding {
    public final ShapeableImageView badgeImage;
    public final CircularRevealLinearLayout detailLayout;
    public final ShapeableImageView iconImage;
    public final MaterialTextView labelText;
    public final ConstraintLayout rootView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView text1;
    public final MaterialTextView text2;
    public final MaterialTextView text3;
    public final MaterialTextView text4;
    public final MaterialTextView text5;
    public final MaterialTextView titleText;
    public final MaterialTextView valueText;

    /**
     * Thirteen positional arguments, nine of them MaterialTextView, so argument order alone
     * decides which field each view lands in. After the root come icon, title, badge, value,
     * label, subtitle and the detail layout.
     */
    public FlightDetailItemBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, MaterialTextView materialTextView, ShapeableImageView shapeableImageView2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, CircularRevealLinearLayout circularRevealLinearLayout, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, MaterialTextView materialTextView8, MaterialTextView materialTextView9) {
        this.rootView = constraintLayout;
        this.iconImage = shapeableImageView;
        this.titleText = materialTextView;
        this.badgeImage = shapeableImageView2;
        this.valueText = materialTextView2;
        this.labelText = materialTextView3;
        this.subtitleText = materialTextView4;
        this.detailLayout = circularRevealLinearLayout;
        // The ninth to thirteenth arguments map in order to text1 through text5.
        this.text1 = materialTextView5;
        this.text2 = materialTextView6;
        this.text3 = materialTextView7;
        this.text4 = materialTextView8;
        this.text5 = materialTextView9;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

}
