/*
 * Binds the system_setting_fragment layout: a ConstraintLayout root with rows of icons, labels,
 * dividers and values, an action button, an avatar image, a footer text and an included toolbar.
 * inflate builds the tree and calls bind, which looks up twenty-eight children one by one and
 * leaves at the first missing id. The toolbar is the one child not kept as a view: its root is
 * found by id and handed to ToolsBarViewBinding.bind, so the nested layout's own required children
 * must also exist. The constructor only stores what it receives; no text, icon or listener is set
 * here.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * All twenty-nine fields are final; twenty-eight hold children found in bind and one holds the
 * root.
 */
public final class SystemSettingFragmentBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Icons are ShapeableImageViews; the binding leaves their images as the layout defines them.
     */
    @NonNull
    public final ShapeableImageView iconImage;
    /**
     * Dividers are kept as plain View, so any view type with these ids passes the lookup.
     */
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
    /**
     * A nested ConstraintLayout inside the root, found by id and distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout section;
    @NonNull
    public final ShapeableImageView icon7;
    @NonNull
    public final View divider5;
    @NonNull
    public final MaterialTextView label7;
    /**
     * The only button in this layout besides those inside the toolbar binding.
     */
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final View divider6;
    @NonNull
    public final MaterialTextView footerText;
    /**
     * Not a view but the nested binding of the included toolbar; its getRoot is the view found
     * under the toolbar id.
     */
    @NonNull
    public final ToolsBarViewBinding toolbar;
    @NonNull
    public final MaterialTextView value2;

    /**
     * Parameters follow the field order, and bind passes its locals in the same order; a new view
     * must go at the same position in the fields, these parameters and the final call, since many
     * neighbours share a type and a swap would still type-check.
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

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root widened to View.
        return rootView;
    }

    @NonNull
    public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SystemSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // With a null parent the root's layout_* attributes are not turned into layout params;
        // passing a parent with false still returns the new root rather than the parent.
        View root = inflater.inflate(R.layout.system_setting_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SystemSettingFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes id before its lookup, so on break id is the failed view's id; the block
        // returns only if all twenty-eight lookups pass.
        missingId: {
            // Lookups follow the constructor's parameter order, starting with the header icon and
            // texts.
            id = R.id.iconImage;
            ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.valueText;
            MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // From here the icon, divider and label lookups repeat row by row; binding stops at
            // the first row missing any of its views.
            id = R.id.icon2;
            ShapeableImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = ViewBindings.findChildViewById(rootView, id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.label2;
            MaterialTextView label2 = ViewBindings.findChildViewById(rootView, id);
            if (label2 == null) {
                break missingId;
            }

            id = R.id.icon3;
            ShapeableImageView icon3 = ViewBindings.findChildViewById(rootView, id);
            if (icon3 == null) {
                break missingId;
            }

            id = R.id.label3;
            MaterialTextView label3 = ViewBindings.findChildViewById(rootView, id);
            if (label3 == null) {
                break missingId;
            }

            id = R.id.icon4;
            ShapeableImageView icon4 = ViewBindings.findChildViewById(rootView, id);
            if (icon4 == null) {
                break missingId;
            }

            id = R.id.label4;
            MaterialTextView label4 = ViewBindings.findChildViewById(rootView, id);
            if (label4 == null) {
                break missingId;
            }

            id = R.id.icon5;
            ShapeableImageView icon5 = ViewBindings.findChildViewById(rootView, id);
            if (icon5 == null) {
                break missingId;
            }

            id = R.id.divider3;
            View divider3 = ViewBindings.findChildViewById(rootView, id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.label5;
            MaterialTextView label5 = ViewBindings.findChildViewById(rootView, id);
            if (label5 == null) {
                break missingId;
            }

            id = R.id.icon6;
            ShapeableImageView icon6 = ViewBindings.findChildViewById(rootView, id);
            if (icon6 == null) {
                break missingId;
            }

            id = R.id.divider4;
            View divider4 = ViewBindings.findChildViewById(rootView, id);
            if (divider4 == null) {
                break missingId;
            }

            id = R.id.label6;
            MaterialTextView label6 = ViewBindings.findChildViewById(rootView, id);
            if (label6 == null) {
                break missingId;
            }

            // section is looked up like the other children; both it and the root are
            // ConstraintLayouts, but only the root is cast.
            id = R.id.section;
            ConstraintLayout section = ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }

            id = R.id.icon7;
            ShapeableImageView icon7 = ViewBindings.findChildViewById(rootView, id);
            if (icon7 == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.label7;
            MaterialTextView label7 = ViewBindings.findChildViewById(rootView, id);
            if (label7 == null) {
                break missingId;
            }

            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The avatar image is required like every other child; its absence stops binding
            // before the toolbar is checked.
            id = R.id.avatarImage;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.divider6;
            View divider6 = ViewBindings.findChildViewById(rootView, id);
            if (divider6 == null) {
                break missingId;
            }

            id = R.id.footerText;
            MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The toolbar root is taken as a plain View first, so a missing include is reported
            // under this layout's toolbar id before any nested check runs.
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException if a toolbar child is missing,
            // naming that child's id instead of an id from this layout; it also casts the toolbar
            // root to ConstraintLayout.
            ToolsBarViewBinding toolbar = ToolsBarViewBinding.bind(toolbarView);

            // value2 is checked after the toolbar, so a layout missing both reports the toolbar,
            // or one of its children, first.
            id = R.id.value2;
            MaterialTextView value2 = ViewBindings.findChildViewById(rootView, id);
            if (value2 == null) {
                break missingId;
            }

            // The root cast happens last; a non-ConstraintLayout root with every child present
            // throws ClassCastException here.
            return new SystemSettingFragmentBinding((ConstraintLayout) rootView, iconImage, divider1, titleText, subtitleText, valueText, icon2, divider2, label2, icon3, label3, icon4, label4, icon5, divider3, label5, icon6, divider4, label6, section, icon7, divider5, label7, actionButton, avatarImage, divider6, footerText, toolbar, value2);
        }
        // Example: if iconImage through label7 are found but actionButton is absent, id is
        // R.id.actionButton and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
