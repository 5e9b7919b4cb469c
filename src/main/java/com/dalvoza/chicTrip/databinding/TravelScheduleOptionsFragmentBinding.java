/*
 * Binds travel_schedule_options_fragment, whose root is a NestedScrollView. inflate builds the
 * tree and calls bind, which requires six MaterialTextView labels and four divider Views in the
 * order the fields are declared, then constructs the binding. Dividers are required only under
 * firstDivider, secondDivider, thirdDivider and sixthDivider, so those four divider ids must exist
 * in the XML.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TravelScheduleOptionsFragmentBinding implements DialogViewBinding {
    /**
     * The NestedScrollView root is cast in bind, not looked up, so the layout's top view must have
     * that type.
     */
    public final NestedScrollView rootView;

    /**
     * The dividers are plain Views, so any widget under their ids passes the lookup.
     */
    public final View firstDivider;

    /**
     * The six labels share MaterialTextView, so the constructor's positional order alone keeps
     * firstLabel through sixthLabel on their own views.
     */
    public final MaterialTextView firstLabel;

    public final View secondDivider;

    public final MaterialTextView secondLabel;

    public final MaterialTextView thirdLabel;

    public final View thirdDivider;

    public final MaterialTextView fourthLabel;

    public final MaterialTextView fifthLabel;

    public final View sixthDivider;

    public final MaterialTextView sixthLabel;

    /**
     * Eleven positional arguments with two repeated types; a direct call that swaps two labels or
     * two dividers compiles and binds the wrong view.
     */
    public TravelScheduleOptionsFragmentBinding(
            NestedScrollView rootView,
            View firstDivider,
            MaterialTextView firstLabel,
            View secondDivider,
            MaterialTextView secondLabel,
            MaterialTextView thirdLabel,
            View thirdDivider,
            MaterialTextView fourthLabel,
            MaterialTextView fifthLabel,
            View sixthDivider,
            MaterialTextView sixthLabel) {
        this.rootView = rootView;
        this.firstDivider = firstDivider;
        this.firstLabel = firstLabel;
        this.secondDivider = secondDivider;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.thirdDivider = thirdDivider;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthDivider = sixthDivider;
        this.sixthLabel = sixthLabel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  /** Finds each view of travel_schedule_options_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelScheduleOptionsFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups follow declaration order, not alphabetical order, so with firstDivider and
      // sixthLabel both absent the message names firstDivider.
      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }
      id = R.id.firstLabel;
      MaterialTextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }
      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }
      id = R.id.secondLabel;
      MaterialTextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }
      // thirdLabel is checked before thirdDivider, while the first two pairs check the divider
      // first; with both third views absent, the message names thirdLabel.
      id = R.id.thirdLabel;
      MaterialTextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }
      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }
      id = R.id.fourthLabel;
      MaterialTextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }
      id = R.id.fifthLabel;
      MaterialTextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }
      id = R.id.sixthDivider;
      View sixthDivider = ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }
      id = R.id.sixthLabel;
      MaterialTextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }
      return new TravelScheduleOptionsFragmentBinding((NestedScrollView) rootView, firstDivider, firstLabel, secondDivider, secondLabel, thirdLabel, thirdDivider, fourthLabel, fifthLabel, sixthDivider, sixthLabel);
    }
    // Example: with only fifthLabel absent, the seven lookups before it succeed and the message
    // ends com.dalvoza.chicTrip:id/fifthLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelScheduleOptionsFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_schedule_options_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelScheduleOptionsFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no parent-derived layout params, and
    // false keeps addView from being called on null.
    return inflate(inflater, null, false);
  }
}
