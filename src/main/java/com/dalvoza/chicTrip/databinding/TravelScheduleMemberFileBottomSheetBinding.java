/*
 * Binds the travel_schedule_member_file_bottom_sheet layout to typed fields: a ConstraintLayout
 * root plus six required TextViews. The inflate overloads inflate the layout and always end in
 * bind, and bind can also wrap a view that was inflated elsewhere. bind resolves the children one
 * after another and throws as soon as one id is absent. A binding therefore exists only when all
 * six views were found.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelScheduleMemberFileBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstOption;

  @NonNull
  public final TextView secondOption;

  @NonNull
  public final TextView thirdOption;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView d;

  @NonNull
  public final TextView c;

  private TravelScheduleMemberFileBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstOption, @NonNull TextView secondOption, @NonNull TextView thirdOption, @NonNull TextView b, @NonNull TextView d, @NonNull TextView c) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.thirdOption = thirdOption;
    this.b = b;
    this.d = d;
    this.c = c;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent. The root gets no layout params derived from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static TravelScheduleMemberFileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelScheduleMemberFileBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater. This
    // way the returned root is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.travel_schedule_member_file_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleMemberFileBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: the block ends either in the return or in a break that leaves id holding the
    // missing view's id. The code after it therefore runs only when a view is missing.
    missingId: {
      id = R.id.firstOption;
      TextView firstOption = ViewBindings.findChildViewById(rootView, id);
      if (firstOption == null) {
        break missingId;
      }

      id = R.id.secondOption;
      TextView secondOption = ViewBindings.findChildViewById(rootView, id);
      if (secondOption == null) {
        break missingId;
      }

      id = R.id.thirdOption;
      TextView thirdOption = ViewBindings.findChildViewById(rootView, id);
      if (thirdOption == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, this cast throws ClassCastException even
      // though all six children were found.
      return new TravelScheduleMemberFileBottomSheetBinding((ConstraintLayout) rootView, firstOption, secondOption, thirdOption, b, d, c);
    }
    // Only the first missing id is reported. Views later in the order are not checked once one is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
