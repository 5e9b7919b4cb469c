package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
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

  /** Finds each view of poi_or_tsd_info_item in rootView; throws NullPointerException naming the first one missing. */
  public static PoiOrTsdInfoItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.firstButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      id = R.id.firstSection;
      CircularRevealLinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      id = R.id.secondSection;
      CircularRevealLinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.thirdButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }
      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }
      id = R.id.thirdSection;
      CircularRevealLinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      id = R.id.thirdText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      return new PoiOrTsdInfoItemBinding((CircularRevealLinearLayout) rootView, firstButton, secondButton, firstDivider, firstSection, firstText, thirdButton, secondDivider, secondSection, secondText, thirdDivider, thirdSection, thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PoiOrTsdInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_or_tsd_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
