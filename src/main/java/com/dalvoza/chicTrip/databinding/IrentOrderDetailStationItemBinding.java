/*
 * Binds the irent_order_detail_station_item layout, seven text views covering rent and return
 * dates, station, car number and name, people count and rent status, to typed fields. inflate
 * creates the row and passes the root to bind. bind looks up each text view by id in declaration
 * order and constructs the binding only when every one is found. Otherwise it throws naming the
 * first missing id.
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

public final class IrentOrderDetailStationItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRentDate;

  @NonNull
  public final TextView tvReturnDate;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvCarNuB;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvPeopleNu;

  @NonNull
  public final TextView tvRentStatus;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private IrentOrderDetailStationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRentDate, @NonNull TextView tvReturnDate, @NonNull TextView tvStationName, @NonNull TextView tvCarNuB, @NonNull TextView tvCarName, @NonNull TextView tvPeopleNu, @NonNull TextView tvRentStatus) {
    this.rootView = rootView;
    this.tvRentDate = tvRentDate;
    this.tvReturnDate = tvReturnDate;
    this.tvStationName = tvStationName;
    this.tvCarNuB = tvCarNuB;
    this.tvCarName = tvCarName;
    this.tvPeopleNu = tvPeopleNu;
    this.tvRentStatus = tvRentStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrentOrderDetailStationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrentOrderDetailStationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the addView below is the only attachment and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.irent_order_detail_station_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrentOrderDetailStationItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so leaving the block early keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.tvRentDate;
      TextView tvRentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRentDate == null) {
        break missingId;
      }

      id = R.id.tvReturnDate;
      TextView tvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnDate == null) {
        break missingId;
      }

      id = R.id.tvStationName;
      TextView tvStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvStationName == null) {
        break missingId;
      }

      // The id and field share the name tvCarNuB, so a layout renaming this view fails here.
      id = R.id.tvCarNuB;
      TextView tvCarNuB = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNuB == null) {
        break missingId;
      }

      id = R.id.tvCarName;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tvPeopleNu;
      TextView tvPeopleNu = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleNu == null) {
        break missingId;
      }

      // Last lookup; a miss here means the six earlier views were all present.
      id = R.id.tvRentStatus;
      TextView tvRentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRentStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new IrentOrderDetailStationItemBinding((ConstraintLayout) rootView, tvRentDate, tvReturnDate, tvStationName, tvCarNuB, tvCarName, tvPeopleNu, tvRentStatus);
    }
    // Example: if tvStationName is absent, id is R.id.tvStationName and the later car and status
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
