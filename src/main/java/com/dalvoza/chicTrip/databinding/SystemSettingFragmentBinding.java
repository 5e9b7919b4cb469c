package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds every view of the settings screen as a final field, so each reference stays fixed for the
 * binding's lifetime.
 */
public final class SystemSettingFragmentBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView iconImage;
    @NonNull
    public final View divider1;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final ShapeableImageView icon2;
    @NonNull
    public final View divider2;
    @NonNull
    public final MaterialTextView label2;
    @NonNull
    public final ShapeableImageView icon3;
    @NonNull
    public final MaterialTextView label3;
    @NonNull
    public final ShapeableImageView icon4;
    @NonNull
    public final MaterialTextView label4;
    @NonNull
    public final ShapeableImageView icon5;
    @NonNull
    public final View divider3;
    @NonNull
    public final MaterialTextView label5;
    @NonNull
    public final ShapeableImageView icon6;
    @NonNull
    public final View divider4;
    @NonNull
    public final MaterialTextView label6;
    @NonNull
    public final ConstraintLayout section;
    @NonNull
    public final ShapeableImageView icon7;
    @NonNull
    public final View divider5;
    @NonNull
    public final MaterialTextView label7;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final View divider6;
    @NonNull
    public final MaterialTextView footerText;
    /**
     * A nested binding rather than a View; its own views are reached through its fields, such as
     * toolbar.titleText.
     */
    @NonNull
    public final ToolsBarViewBinding toolbar;
    @NonNull
    public final MaterialTextView value2;

    /**
     * Arguments are positional and many share a type, so swapping two text views or two icons
     * still compiles; keep the call order matching this list.
     */
    public SystemSettingFragmentBinding(@NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView iconImage, @NonNull View divider1,
        @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
        @NonNull MaterialTextView valueText, @NonNull ShapeableImageView icon2,
        @NonNull View divider2, @NonNull MaterialTextView label2,
        @NonNull ShapeableImageView icon3, @NonNull MaterialTextView label3,
        @NonNull ShapeableImageView icon4, @NonNull MaterialTextView label4,
        @NonNull ShapeableImageView icon5, @NonNull View divider3,
        @NonNull MaterialTextView label5, @NonNull ShapeableImageView icon6,
        @NonNull View divider4, @NonNull MaterialTextView label6,
        @NonNull ConstraintLayout section, @NonNull ShapeableImageView icon7,
        @NonNull View divider5, @NonNull MaterialTextView label7,
        @NonNull MaterialButton actionButton, @NonNull ShapeableImageView avatarImage,
        @NonNull View divider6, @NonNull MaterialTextView footerText,
        @NonNull ToolsBarViewBinding toolbar, @NonNull MaterialTextView value2) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.divider1 = divider1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.icon2 = icon2;
        this.divider2 = divider2;
        this.label2 = label2;
        this.icon3 = icon3;
        this.label3 = label3;
        this.icon4 = icon4;
        this.label4 = label4;
        this.icon5 = icon5;
        this.divider3 = divider3;
        this.label5 = label5;
        this.icon6 = icon6;
        this.divider4 = divider4;
        this.label6 = label6;
        this.section = section;
        this.icon7 = icon7;
        this.divider5 = divider5;
        this.label7 = label7;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.divider6 = divider6;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.value2 = value2;
    }

    /**
     * Returns the outer ConstraintLayout rootView, not the inner section layout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
