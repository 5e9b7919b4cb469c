/*
 * Binds template_overview_item: a ConstraintLayout root holding a RelativeLayout, three
 * RecyclerViews, a title, a subtitle and four labels. inflate builds the tree and bind looks up
 * the ten children in alphabetical order of their ids, then calls the constructor, whose
 * parameters follow another order. A missing child ends binding with a NullPointerException naming
 * it; a root of the wrong type ends it with a ClassCastException once all lookups pass.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Field declarations are alphabetical, matching the lookup order in bind.
 */
public final class TemplateOverviewItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A RelativeLayout, unlike the ConstraintLayout root.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final MaterialTextView labelFour;
    @NonNull
    public final MaterialTextView labelOne;
    @NonNull
    public final MaterialTextView labelThree;
    @NonNull
    public final MaterialTextView labelTwo;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameters run title, subtitle, then lists and labels interleaved, with contentLayout last;
     * bind must pass its locals in exactly this order, since several share a type and a swap would
     * still type-check.
     */
    public TemplateOverviewItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
        @NonNull RecyclerView firstList, @NonNull MaterialTextView labelOne,
        @NonNull MaterialTextView labelTwo, @NonNull RecyclerView secondList,
        @NonNull MaterialTextView labelThree, @NonNull MaterialTextView labelFour,
        @NonNull RecyclerView thirdList, @NonNull RelativeLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.secondList = secondList;
        this.subtitleText = subtitleText;
        this.thirdList = thirdList;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of template_overview_item in rootView; throws NullPointerException naming the first one missing. */
  public static TemplateOverviewItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // Because lookups are alphabetical, the id named on failure is the alphabetically first absent
    // one, not the first in constructor order.
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.firstList;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }
      // labelFour is looked up before labelOne because of the alphabetical ordering.
      id = R.id.labelFour;
      MaterialTextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }
      id = R.id.labelOne;
      MaterialTextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }
      id = R.id.labelThree;
      MaterialTextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }
      id = R.id.labelTwo;
      MaterialTextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }
      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }
      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.thirdList;
      RecyclerView thirdList = ViewBindings.findChildViewById(rootView, id);
      if (thirdList == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Arguments are reordered here into constructor order; titleText, the last one found, is the
      // second argument.
      return new TemplateOverviewItemBinding((ConstraintLayout) rootView, titleText, subtitleText, firstList, labelOne, labelTwo, secondList, labelThree, labelFour, thirdList, contentLayout);
    }
    // Example: with contentLayout and firstList present but labelFour absent, id is
    // R.id.labelFour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TemplateOverviewItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent only supplies layout params, and addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.template_overview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
