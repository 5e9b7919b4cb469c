/*
 * Binds the tsd_route_detail_item layout, holding an icon and two text views under a
 * ConstraintLayout root. Inflate turns the layout into views and passes the root to bind. Bind
 * finds each child by id and builds the binding only when all three are present, and otherwise
 * throws with the name of the first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TsdRouteDetailItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailIcon;

  @NonNull
  public final TextView detailInstructionText;

  @NonNull
  public final TextView distanceText;

  /**
   * Private, so bind is the only way in, and bind calls this only after all three lookups returned
   * non-null views.
   */
  private TsdRouteDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView detailIcon, @NonNull TextView detailInstructionText, @NonNull TextView distanceText) {
    this.rootView = rootView;
    this.detailIcon = detailIcon;
    this.detailInstructionText = detailInstructionText;
    this.distanceText = distanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdRouteDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdRouteDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true it is added to parent
    // explicitly, and in both cases bind runs on the same root.
    View root = inflater.inflate(R.layout.tsd_route_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdRouteDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order detailIcon, detailInstructionText, distanceText. Because id is set
    // before each search, a break leaves it pointing at the first one that was not found.
    missingId: {
      id = R.id.detailIcon;
      ImageView detailIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailIcon == null) {
        break missingId;
      }

      id = R.id.detailInstructionText;
      TextView detailInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (detailInstructionText == null) {
        break missingId;
      }

      id = R.id.distanceText;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, or ClassCastException is
      // thrown here.
      return new TsdRouteDetailItemBinding((ConstraintLayout) rootView, detailIcon, detailInstructionText, distanceText);
    }
    // The numeric id left by the break is converted to its resource name so the
    // NullPointerException message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
