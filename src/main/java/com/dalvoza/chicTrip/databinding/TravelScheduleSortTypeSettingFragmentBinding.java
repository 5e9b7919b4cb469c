package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Three card, icon and title triples plus one button under a NestedScrollView root.
 */
public final class TravelScheduleSortTypeSettingFragmentBinding implements DialogViewBinding {
    public final NestedScrollView rootView;

    public final MaterialButton button;

    public final MaterialCardView firstCard;

    public final ShapeableImageView firstIcon;

    public final MaterialTextView firstTitle;

    public final MaterialCardView secondCard;

    public final ShapeableImageView secondIcon;

    public final MaterialTextView secondTitle;

    public final MaterialCardView thirdCard;

    public final ShapeableImageView thirdIcon;

    public final MaterialTextView thirdTitle;

    /**
     * Arguments come as button, then card, icon and title for first, second and third in turn. The
     * types within a triple differ, but exchanging whole triples, such as first and second card,
     * compiles silently.
     */
    public TravelScheduleSortTypeSettingFragmentBinding(
            NestedScrollView rootView,
            MaterialButton button,
            MaterialCardView firstCard,
            ShapeableImageView firstIcon,
            MaterialTextView firstTitle,
            MaterialCardView secondCard,
            ShapeableImageView secondIcon,
            MaterialTextView secondTitle,
            MaterialCardView thirdCard,
            ShapeableImageView thirdIcon,
            MaterialTextView thirdTitle) {
        this.rootView = rootView;
        this.button = button;
        this.firstCard = firstCard;
        this.firstIcon = firstIcon;
        this.firstTitle = firstTitle;
        this.secondCard = secondCard;
        this.secondIcon = secondIcon;
        this.secondTitle = secondTitle;
        this.thirdCard = thirdCard;
        this.thirdIcon = thirdIcon;
        this.thirdTitle = thirdTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
