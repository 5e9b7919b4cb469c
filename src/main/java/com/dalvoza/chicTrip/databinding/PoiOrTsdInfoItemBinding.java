package com.dalvoza.chicTrip.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.textview.MaterialTextView;

public final class PoiOrTsdInfoItemBinding implements DialogViewBinding {
	@NonNull
	public final CircularRevealLinearLayout rootView;

	@NonNull
	public final MaterialButton firstButton;

	@NonNull
	public final View firstDivider;

	@NonNull
	public final CircularRevealLinearLayout firstSection;

	@NonNull
	public final MaterialTextView firstText;

	@NonNull
	public final MaterialButton secondButton;

	@NonNull
	public final View secondDivider;

	@NonNull
	public final CircularRevealLinearLayout secondSection;

	@NonNull
	public final MaterialTextView secondText;

	@NonNull
	public final MaterialButton thirdButton;

	@NonNull
	public final View thirdDivider;

	@NonNull
	public final CircularRevealLinearLayout thirdSection;

	@NonNull
	public final MaterialTextView thirdText;

	/**
	 * Each section has a button, divider, container and text, but the parameters interleave them
	 * (firstButton, secondButton, then first-section views, thirdButton). Same-typed arguments
	 * across sections can be swapped without a compile error.
	 */
	public PoiOrTsdInfoItemBinding(@NonNull CircularRevealLinearLayout rootView,
			@NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
			@NonNull View firstDivider, @NonNull CircularRevealLinearLayout firstSection,
			@NonNull MaterialTextView firstText, @NonNull MaterialButton thirdButton,
			@NonNull View secondDivider, @NonNull CircularRevealLinearLayout secondSection,
			@NonNull MaterialTextView secondText, @NonNull View thirdDivider,
			@NonNull CircularRevealLinearLayout thirdSection, @NonNull MaterialTextView thirdText) {
		this.rootView = rootView;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
		this.firstDivider = firstDivider;
		this.firstSection = firstSection;
		this.firstText = firstText;
		this.thirdButton = thirdButton;
		this.secondDivider = secondDivider;
		this.secondSection = secondSection;
		this.secondText = secondText;
		this.thirdDivider = thirdDivider;
		this.thirdSection = thirdSection;
		this.thirdText = thirdText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}
}
