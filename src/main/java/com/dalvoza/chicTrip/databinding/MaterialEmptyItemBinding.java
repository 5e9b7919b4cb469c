package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.bumptech.glide.d_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for an empty-state row: a ConstraintLayout root with an action button and a message
 * text.
 */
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
     * Every lookup below must return non-null, including the image that is not passed to the
     * constructor. Otherwise this throws instead of returning a partial binding.
     */
    public static MaterialEmptyItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attachToRoot false, so parent only supplies layout params and the caller
        // decides when to add the row.
        View root = inflater.inflate(2131558852, parent, false);
        int id;
        // id is assigned before each lookup, so on failure it still holds the ID of the view that
        // came back null.
        id = 2131362469;
        ShapeableImageView iconImage = (ShapeableImageView) d_2.v(root, id);
        if (iconImage != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            id = 2131363296;
            MaterialButton actionButton = (MaterialButton) d_2.v(root, id);
            if (actionButton != null) {
                id = 2131364012;
                MaterialTextView messageText = (MaterialTextView) d_2.v(root, id);
                if (messageText != null) {
                    return new MaterialEmptyItemBinding(rootLayout, actionButton, messageText);
                }
            }
        }
        // Reached only when a lookup returned null. The message names the resource from the last
        // assigned id.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

}
