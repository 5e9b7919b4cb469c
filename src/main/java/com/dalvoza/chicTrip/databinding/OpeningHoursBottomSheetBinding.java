/*
 * Binds the opening_hours_bottom_sheet layout, exposing its RecyclerView, close MaterialButton and
 * title TextView next to the ConstraintLayout root. Both inflate overloads create the view tree
 * and end in bind; bind can also be used alone on a view that is already inflated. bind either
 * returns a holder with every field set or throws, naming the first view it could not find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class OpeningHoursBottomSheetBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOpeningHours;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TextView tvTitle;

  private OpeningHoursBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvOpeningHours, @NonNull MaterialButton btnClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvOpeningHours = rvOpeningHours;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpeningHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpeningHoursBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching here would make the
    // inflater return the parent, not this root. Adding the view manually afterwards keeps bind
    // working on the new root. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.opening_hours_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpeningHoursBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block and skips the return below. id is set
    // before each search, so it still names the view that was missing.
    missingId: {
      id = R.id.rvOpeningHours;
      RecyclerView rvOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (rvOpeningHours == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException even when all three children exist.
      return new OpeningHoursBottomSheetBinding((ConstraintLayout) rootView, rvOpeningHours, btnClose, tvTitle);
    }
    // Lookups run as rvOpeningHours, btnClose, tvTitle. If btnClose and tvTitle are both absent,
    // only btnClose is reported, because the search stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
