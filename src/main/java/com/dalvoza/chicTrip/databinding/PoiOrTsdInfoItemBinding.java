/*
 * Binds poi_or_tsd_info_item, whose CircularRevealLinearLayout root holds three repeated button,
 * divider, section and text groups, then description, website and phone rows (each a layout, icon
 * and text view), and a rating view. bind looks up all twenty-two children in that order and
 * throws a NullPointerException naming the first one missing. inflate creates the root, attaches
 * it to parent if asked, and calls bind.
 */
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
import android.widget.TextView;

public final class PoiOrTsdInfoItemBinding implements DialogViewBinding {
	@NonNull
	public final CircularRevealLinearLayout rootView;

	@NonNull
	public final MaterialButton firstButton;

	/**
	 * The dividers are plain Views, so any widget type with these ids satisfies the lookup.
	 */
	@NonNull
	public final View firstDivider;

	/**
	 * The sections are CircularRevealLinearLayouts found by the ids tv_06, tv_09 and tv_07.
	 */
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
	 * The description, website and phone layouts and icons are typed as plain View; only their
	 * text views must be TextView or a subclass.
	 */
	@NonNull
	public final View descriptionLayout;

	@NonNull
	public final View descriptionIcon;

	@NonNull
	public final TextView descriptionTextView;

	@NonNull
	public final View websiteLayout;

	@NonNull
	public final View websiteIcon;

	@NonNull
	public final TextView websiteTextView;

	@NonNull
	public final View phoneLayout;

	@NonNull
	public final View phoneIcon;

	@NonNull
	public final TextView phoneTextView;

	@NonNull
	public final View ratingView;

	/**
	 * Parameter order interleaves the groups (firstButton, secondButton, then the first group's
	 * other views, then thirdButton). With so many same-typed parameters a misordered call still
	 * compiles, so the call in bind must follow this list exactly.
	 */
	public PoiOrTsdInfoItemBinding(@NonNull CircularRevealLinearLayout rootView,
			@NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
			@NonNull View firstDivider, @NonNull CircularRevealLinearLayout firstSection,
			@NonNull MaterialTextView firstText, @NonNull MaterialButton thirdButton,
			@NonNull View secondDivider, @NonNull CircularRevealLinearLayout secondSection,
			@NonNull MaterialTextView secondText, @NonNull View thirdDivider,
			@NonNull CircularRevealLinearLayout thirdSection, @NonNull MaterialTextView thirdText, @NonNull View descriptionLayout, @NonNull View descriptionIcon, @NonNull TextView descriptionTextView, @NonNull View websiteLayout, @NonNull View websiteIcon, @NonNull TextView websiteTextView, @NonNull View phoneLayout, @NonNull View phoneIcon, @NonNull TextView phoneTextView, @NonNull View ratingView) {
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
		this.descriptionLayout = descriptionLayout;
		this.descriptionIcon = descriptionIcon;
		this.descriptionTextView = descriptionTextView;
		this.websiteLayout = websiteLayout;
		this.websiteIcon = websiteIcon;
		this.websiteTextView = websiteTextView;
		this.phoneLayout = phoneLayout;
		this.phoneIcon = phoneIcon;
		this.phoneTextView = phoneTextView;
		this.ratingView = ratingView;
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
      // The view with id b_30 becomes firstButton; b_31 and b_40 below fill secondButton and
      // thirdButton.
      id = R.id.b_30;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      // tv_06 must be a CircularRevealLinearLayout, even though its id differs in form from the
      // other section lookups.
      id = R.id.tv_06;
      CircularRevealLinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }
      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.b_31;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      id = R.id.tv_09;
      CircularRevealLinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }
      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.b_40;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }
      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }
      id = R.id.tv_07;
      CircularRevealLinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }
      id = R.id.thirdText;
      MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      // The three info rows are checked in order (layout, icon, text), so a row missing its icon
      // is reported before its text view is looked at.
      id = R.id.descriptionLayout;
      View descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }
      id = R.id.descriptionIcon;
      View descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.websiteLayout;
      View websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }
      id = R.id.websiteIcon;
      View websiteIcon = ViewBindings.findChildViewById(rootView, id);
      if (websiteIcon == null) {
        break missingId;
      }
      id = R.id.websiteTextView;
      TextView websiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (websiteTextView == null) {
        break missingId;
      }
      id = R.id.phoneLayout;
      View phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }
      id = R.id.phoneIcon;
      View phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }
      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }
      // ratingView is the last required view; once it is found, all twenty-two lookups have
      // succeeded.
      id = R.id.ratingView;
      View ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }
      // The cast assumes the root is a CircularRevealLinearLayout; arguments follow the
      // constructor's interleaved order.
      return new PoiOrTsdInfoItemBinding((CircularRevealLinearLayout) rootView, firstButton, secondButton, firstDivider, firstSection, firstText, thirdButton, secondDivider, secondSection, secondText, thirdDivider, thirdSection, thirdText, descriptionLayout, descriptionIcon, descriptionTextView, websiteLayout, websiteIcon, websiteTextView, phoneLayout, phoneIcon, phoneTextView, ratingView);
    }
    // Names the first missing view with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static PoiOrTsdInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_or_tsd_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
