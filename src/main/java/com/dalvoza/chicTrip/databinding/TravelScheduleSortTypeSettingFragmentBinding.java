/*
 * Binds travel_schedule_sort_type_setting_fragment, whose root is a NestedScrollView. inflate
 * builds the tree and calls bind, which requires a MaterialButton and then three card groups,
 * looked up first, second, third. Each group is a MaterialCardView, a ShapeableImageView and a
 * MaterialTextView. The constructor stores the eleven views in matching public final fields, and
 * bind builds the binding only when all ten children are found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TravelScheduleSortTypeSettingFragmentBinding implements DialogViewBinding {
    /**
     * Cast from the bind argument rather than looked up, so the layout's top view must be a
     * NestedScrollView.
     */
    public final NestedScrollView rootView;

    /**
     * The one MaterialButton, found under R.id.button, an id shared app-wide with other layouts
     * but searched only below this root.
     */
    public final MaterialButton button;

    /**
     * MaterialCardView extends CardView, not the reverse, so a plain CardView under any card id
     * fails the cast in bind.
     */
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
     * Cards, icons and titles each repeat a type three times, so a direct constructor call that
     * swaps, say, secondTitle and thirdTitle compiles and binds the wrong view.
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

  /** Finds each view of travel_schedule_sort_type_setting_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelScheduleSortTypeSettingFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // Checked first, so with several ids absent the message names button.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      // Each group is checked card, icon, title; with firstIcon and secondCard both absent, the
      // block breaks at firstIcon.
      id = R.id.firstCard;
      MaterialCardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }
      id = R.id.firstIcon;
      ShapeableImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }
      id = R.id.firstTitle;
      MaterialTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }
      id = R.id.secondCard;
      MaterialCardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }
      id = R.id.secondIcon;
      ShapeableImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }
      id = R.id.secondTitle;
      MaterialTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }
      id = R.id.thirdCard;
      MaterialCardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }
      id = R.id.thirdIcon;
      ShapeableImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
      if (thirdIcon == null) {
        break missingId;
      }
      id = R.id.thirdTitle;
      MaterialTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }
      // Argument order must match the constructor's parameters one for one; the root goes first.
      return new TravelScheduleSortTypeSettingFragmentBinding((NestedScrollView) rootView, button, firstCard, firstIcon, firstTitle, secondCard, secondIcon, secondTitle, thirdCard, thirdIcon, thirdTitle);
    }
    // Example: with only thirdIcon absent, eight lookups succeed and the message ends
    // com.dalvoza.chicTrip:id/thirdIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TravelScheduleSortTypeSettingFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.travel_schedule_sort_type_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TravelScheduleSortTypeSettingFragmentBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root stays detached with no parent-derived layout params, and
    // false keeps addView from being called on null.
    return inflate(inflater, null, false);
  }
}
