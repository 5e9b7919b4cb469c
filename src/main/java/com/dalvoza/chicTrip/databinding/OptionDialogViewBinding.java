/*
 * Builds the binding for option_dialog_view, a ConstraintLayout root with positive and negative
 * buttons, an icon, and title and message texts. The only factory is inflate, which inflates with
 * no parent and checks each child in a fixed order. It throws NullPointerException naming the
 * first absent id; there is no bind and no attach option.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class OptionDialogViewBinding implements DialogViewBinding {
    public final ShapeableImageView icon;
    /**
     * Filled from R.id.headlineText, while titleText comes from R.id.optionTitleText and icon from
     * R.id.imageView, so these field names do not match the layout ids.
     */
    public final MaterialTextView messageText;
    public final MaterialButton negativeButton;
    public final MaterialButton positiveButton;
    public final ConstraintLayout rootView;
    public final MaterialTextView titleText;

    public OptionDialogViewBinding(ConstraintLayout rootView, MaterialButton positiveButton, MaterialButton negativeButton, ShapeableImageView icon, MaterialTextView titleText, MaterialTextView messageText) {
        this.rootView = rootView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    // Inflates the layout without a parent and binds its child views; throws if a required view is missing.
    public static OptionDialogViewBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to build layout params from, so the
        // layout_ attributes on the root are not applied.
        View view = inflater.inflate(R.layout.option_dialog_view, null, false);
        // i is reassigned before each lookup, so at the throw it names the first view found null.
        // For example, if both buttons are present but imageView is absent, i is left at
        // R.id.imageView.
        int i = R.id.positiveButton;
        MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
        if (positiveButton != null) {
            i = R.id.negativeButton;
            MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (negativeButton != null) {
                i = R.id.imageView;
                ShapeableImageView icon = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                if (icon != null) {
                    i = R.id.optionTitleText;
                    MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                    if (titleText != null) {
                        i = R.id.headlineText;
                        MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(view, i);
                        if (messageText != null) {
                            // The root is cast to ConstraintLayout last, so a wrong root type
                            // throws ClassCastException only after every child has been found.
                            return new OptionDialogViewBinding((ConstraintLayout) view, positiveButton, negativeButton, icon, titleText, messageText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
