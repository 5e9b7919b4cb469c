package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the member center screen. toolsBar is held as a ToolsBarViewBinding rather than as a
 * View.
 */
public final class HotaiMemberCenterFragmentBinding implements DialogViewBinding {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView bannerImage;
    public final MaterialTextView emailText;
    public final View footerDivider;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View infoDivider;
    public final ShapeableImageView levelImage;
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView phoneText;
    public final MaterialTextView pointsText;

    @NonNull
    public final ToolsBarViewBinding toolsBar;

    @NonNull
    public final ShapeableImageView vipImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments map by position. Three Views, four ShapeableImageViews and four MaterialTextViews
     * share types, so a swapped pair compiles silently.
     */
    public HotaiMemberCenterFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull View view, @NonNull MaterialTextView materialTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull ShapeableImageView shapeableImageView2, @NonNull View view2, @NonNull MaterialTextView materialTextView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull View view3, @NonNull ShapeableImageView shapeableImageView4, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull ToolsBarViewBinding toolsBarViewBinding) {
        this.rootLayout = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.headerDivider = view;
        this.nameText = materialTextView;
        this.levelImage = shapeableImageView2;
        this.infoDivider = view2;
        this.pointsText = materialTextView2;
        this.vipImage = shapeableImageView3;
        this.footerDivider = view3;
        this.bannerImage = shapeableImageView4;
        this.phoneText = materialTextView3;
        this.emailText = materialTextView4;
        this.toolsBar = toolsBarViewBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the first constructor argument, the outer ConstraintLayout.
        return this.rootLayout;
    }
}
