/*
 * Creates the interested_choice_recycler_header_view layout in one step: inflate builds the views,
 * checks three children and returns a holder with the root and two text views. There is no
 * separate bind and no option to attach.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.R;

public final class InterestedChoiceRecyclerHeaderViewBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    public InterestedChoiceRecyclerHeaderViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootLayout = constraintLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    @NonNull
    public static InterestedChoiceRecyclerHeaderViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // parent only supplies layout params here; because false is passed the header is not added
        // to it, and a null parent is allowed.
        View inflate = layoutInflater.inflate(R.layout.interested_choice_recycler_header_view, viewGroup, false);
        // i4 starts at iconImage and is updated as checks pass, so it names the missing view when
        // the throw below is reached.
        int i4 = R.id.iconImage;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.titleText);
        if (materialTextView != null) {
            // If iconImage is absent, i4 is still R.id.iconImage, so the exception names it.
            if (((ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.iconImage)) != null) {
                i4 = R.id.subtitleText;
                MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, R.id.subtitleText);
                if (materialTextView2 != null) {
                    return new InterestedChoiceRecyclerHeaderViewBinding((ConstraintLayout) inflate, materialTextView, materialTextView2);
                }
            }
        } else {
            // Example trace: a missing titleText sets i4 here, while a present titleText with a
            // missing subtitleText leaves i4 at R.id.subtitleText from the branch above.
            i4 = R.id.titleText;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
