/*
 * Binds the travel_detail_coupon_fragment layout to typed fields: a nested
 * TravelDetailCouponToolsBarBinding, a plain View, a WebView and a ProgressBar, all under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds each child by
 * id in the order d, b, e, c, wrapping the first in its own binding. It either returns the
 * complete binding or throws a NullPointerException naming the first missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelDetailCouponFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object rather than a view; it is built from the view with id d.
   */
  @NonNull
  public final TravelDetailCouponToolsBarBinding d;

  @NonNull
  public final View b;

  @NonNull
  public final WebView e;

  @NonNull
  public final ProgressBar c;

  private TravelDetailCouponFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TravelDetailCouponToolsBarBinding d, @NonNull View b, @NonNull WebView e, @NonNull ProgressBar c) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.e = e;
    this.c = c;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelDetailCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelDetailCouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.travel_detail_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelDetailCouponFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view and skips the
    // remaining lookups.
    missingId: {
      id = R.id.d;
      // Kept as a plain View only until it is wrapped below; the raw view is not stored on this
      // binding.
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }
      // This runs before b, e and c are searched, so the work done by
      // TravelDetailCouponToolsBarBinding.bind happens ahead of those lookups.
      TravelDetailCouponToolsBarBinding binding_d = TravelDetailCouponToolsBarBinding.bind(d);

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.e;
      WebView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.c;
      ProgressBar c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast runs only after all four lookups pass.
      return new TravelDetailCouponFragmentBinding((ConstraintLayout) rootView, binding_d, b, e, c);
    }
    // Example: if the WebView with id e is missing, d and b are found first, c is never searched,
    // and the message ends with the full name of R.id.e.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
