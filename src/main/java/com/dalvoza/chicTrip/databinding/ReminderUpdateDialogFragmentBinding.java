/*
 * Holds the ConstraintLayout root of reminder_update_dialog_fragment and seven children: a card,
 * an image, two buttons and three texts. Only inflate builds it. inflate inflates with no parent,
 * then looks up eight ids in order and throws NullPointerException naming the first absent one.
 * R.id.contentLayout must exist but is not stored.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ReminderUpdateDialogFragmentBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Found under R.id.headlineText.
     */
    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * Found under R.id.dialogTitleText.
     */
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameters follow lookup order, not field declaration order: root, card, image, primary
     * button, title, secondary button, message, footer.
     */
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

    @NonNull
    public static ReminderUpdateDialogFragmentBinding inflate(
        @NonNull LayoutInflater inflater
    ) {
        // With a null parent, the root gets no layout params from a parent and is not attached;
        // the caller decides where it goes.
        View root = inflater.inflate(R.layout.reminder_update_dialog_fragment, null, false);
        // id holds the view that was not found, so it can be reported by name
        int id;
        missingId: {
            MaterialCardView cardViewView = (MaterialCardView) ViewBindings.findChildViewById(root, R.id.cardView);
            if (cardViewView == null) {
                // id is set only on the failure path, after the lookup, so it names the view that
                // was just found missing.
                id = R.id.cardView;
                break missingId;
            }

            ShapeableImageView imageViewView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.imageView);
            if (imageViewView == null) {
                id = R.id.imageView;
                break missingId;
            }

            MaterialButton primaryButtonView = (MaterialButton) ViewBindings.findChildViewById(root, R.id.primaryButton);
            if (primaryButtonView == null) {
                id = R.id.primaryButton;
                break missingId;
            }

            // contentLayout is required here but dropped, so removing it from the layout would
            // make inflate throw even though no field uses it.
            ConstraintLayout contentLayoutView = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.contentLayout);
            if (contentLayoutView == null) {
                id = R.id.contentLayout;
                break missingId;
            }

            MaterialTextView titleTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.dialogTitleText);
            if (titleTextView == null) {
                id = R.id.dialogTitleText;
                break missingId;
            }

            MaterialButton secondaryButtonView = (MaterialButton) ViewBindings.findChildViewById(root, R.id.secondaryButton);
            if (secondaryButtonView == null) {
                id = R.id.secondaryButton;
                break missingId;
            }

            MaterialTextView messageTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.messageText);
            if (messageTextView == null) {
                id = R.id.messageText;
                break missingId;
            }

            MaterialTextView footerTextView = (MaterialTextView) ViewBindings.findChildViewById(root, R.id.headlineText);
            if (footerTextView == null) {
                id = R.id.headlineText;
                break missingId;
            }

            // The root is cast to ConstraintLayout only here. A root of another type throws
            // ClassCastException after every child check has passed.
            return new ReminderUpdateDialogFragmentBinding((ConstraintLayout) root, cardViewView,
                    imageViewView, primaryButtonView, titleTextView, secondaryButtonView, messageTextView,
                    footerTextView);
        }
        // For example, a layout missing only the secondary button passes five lookups, breaks at
        // the sixth, and reports R.id.secondaryButton.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
