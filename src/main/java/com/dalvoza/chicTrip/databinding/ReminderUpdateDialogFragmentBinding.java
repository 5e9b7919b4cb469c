package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the update-reminder dialog. The constructor order differs from the field order and
 * repeats types (three text views, two buttons), so a swapped argument compiles and binds the
 * wrong view.
 */
public final class ReminderUpdateDialogFragmentBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView titleText;

    public ReminderUpdateDialogFragmentBinding(ConstraintLayout rootLayout, MaterialCardView cardView,
            ShapeableImageView imageView, MaterialButton primaryButton, MaterialTextView titleText,
            MaterialButton secondaryButton, MaterialTextView messageText, MaterialTextView footerText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.imageView = imageView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.footerText = footerText;
    }

    /**
     * Inflates with no parent, so the root's XML layout_ attributes produce no LayoutParams;
     * whoever adds the view decides its size.
     */
    @NonNull
    public static ReminderUpdateDialogFragmentBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        View root = inflater.inflate(2131559083, null, false);
        // id holds the view that was not found, so it can be reported by name
        int id;
        // Each lookup sets id only on failure and breaks out, so the exception names the first
        // missing view in lookup order.
        missingId: {
            MaterialCardView cardViewView = (MaterialCardView) ViewBindings.findChildViewById(root, 2131362113);
            if (cardViewView == null) {
                id = 2131362113;
                break missingId;
            }

            ShapeableImageView imageViewView = (ShapeableImageView) ViewBindings.findChildViewById(root, 2131362784);
            if (imageViewView == null) {
                id = 2131362784;
                break missingId;
            }

            MaterialButton primaryButtonView = (MaterialButton) ViewBindings.findChildViewById(root, 2131362893);
            if (primaryButtonView == null) {
                id = 2131362893;
                break missingId;
            }

            // This layout must be present for inflation to succeed, though the binding does not
            // keep it.
            ConstraintLayout contentLayoutView = (ConstraintLayout) ViewBindings.findChildViewById(root, 2131363099);
            if (contentLayoutView == null) {
                id = 2131363099;
                break missingId;
            }

            MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131363112);
            if (titleTextView == null) {
                id = 2131363112;
                break missingId;
            }

            MaterialButton secondaryButtonView = (MaterialButton) ViewBindings.findChildViewById(root, 2131363594);
            if (secondaryButtonView == null) {
                id = 2131363594;
                break missingId;
            }

            MaterialTextView messageTextView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131363883);
            if (messageTextView == null) {
                id = 2131363883;
                break missingId;
            }

            MaterialTextView footerTextView = (MaterialTextView) ViewBindings.findChildViewById(root, 2131364012);
            if (footerTextView == null) {
                id = 2131364012;
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose root is another type fails
            // here with ClassCastException.
            return new ReminderUpdateDialogFragmentBinding((ConstraintLayout) root, cardViewView,
                    imageViewView, primaryButtonView, titleTextView, secondaryButtonView, messageTextView,
                    footerTextView);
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
