package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class ExploreAreaSearchViewResultEmptyItemBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public ExploreAreaSearchViewResultEmptyItemBinding(ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * The image and text children are only checked for presence, never kept. The binding retains
     * the root alone.
     */
    public static ExploreAreaSearchViewResultEmptyItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.explore_area_search_view_result_empty_item, viewGroup, false);
        // Set to whichever child id is missing first, image before text, so the exception names
        // that view.
        int i10;
        if (((ShapeableImageView) d_2.v(inflate, 2131362469)) != null) {
            if (((MaterialTextView) d_2.v(inflate, 2131364012)) != null) {
                return new ExploreAreaSearchViewResultEmptyItemBinding((ConstraintLayout) inflate);
            }
            i10 = 2131364012;
        } else {
            i10 = 2131362469;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }
}
