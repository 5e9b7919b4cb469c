/*
 * Binds a layout holding one text view, termsPrivacy, under a ConstraintLayout root; the layout is
 * referenced as R.layout.yoxi_ride_order_detail_footer_item. inflate builds the view tree and
 * forwards its root to bind. bind looks up termsPrivacy and either wraps both views or throws with
 * the missing view's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class YoxiSelteTorDetailFooterItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView termsPrivacy;

  private YoxiSelteTorDetailFooterItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView termsPrivacy) {
    this.rootView = rootView;
    this.termsPrivacy = termsPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoxiSelteTorDetailFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoxiSelteTorDetailFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching happens in the
    // branch below and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.yoxi_ride_order_detail_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoxiSelteTorDetailFooterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.termsPrivacy;
      TextView termsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacy == null) {
        break missingId;
      }

      return new YoxiSelteTorDetailFooterItemBinding((ConstraintLayout) rootView, termsPrivacy);
    }
    // id still holds R.id.termsPrivacy here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
