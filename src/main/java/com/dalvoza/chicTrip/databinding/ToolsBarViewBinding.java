/*
 * Binds the toolbar layout whose ConstraintLayout root holds back, menu and share icons and a
 * title text. It has bind only, so it is created either directly on a view or through a parent
 * binding such as SystemSettingFragmentBinding, which hands it the view found under its toolbar
 * id. containerLayout and rootView refer to the same view.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ToolsBarViewBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ShapeableImageView backIcon;
    @NonNull
    public final ShapeableImageView menuIcon;
    @NonNull
    public final ShapeableImageView shareIcon;
    /**
     * Filled from the headlineText id, not from an id named titleText.
     */
    @NonNull
    public final MaterialTextView titleText;

    public ToolsBarViewBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout containerLayout, @NonNull ShapeableImageView backIcon,
        @NonNull ShapeableImageView menuIcon, @NonNull ShapeableImageView shareIcon,
        @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.backIcon = backIcon;
        this.menuIcon = menuIcon;
        this.shareIcon = shareIcon;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolsBarViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException even when children are also missing.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            id = R.id.backIcon;
            ShapeableImageView backIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.menuIcon;
            ShapeableImageView menuIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.shareIcon;
            ShapeableImageView shareIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            // The field name and the id differ; on failure the message names headlineText.
            id = R.id.headlineText;
            MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootLayout is passed as both rootView and containerLayout.
            return new ToolsBarViewBinding(rootLayout, rootLayout, backIcon,
                    menuIcon, shareIcon, titleText);
        }
        // Example: with the back and menu icons present but shareIcon absent, id is R.id.shareIcon
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
