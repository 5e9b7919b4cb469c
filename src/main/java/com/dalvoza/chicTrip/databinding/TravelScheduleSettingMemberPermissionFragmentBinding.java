/*
 * Binds the travel_schedule_setting_member_permission_fragment layout to twelve required child
 * views plus its ConstraintLayout root, exposed as public final fields. inflate always ends in
 * bind. bind looks the twelve ids up one at a time, in the order the fields are declared, and
 * stops at the first that is absent. The binding is built only once all twelve were found, so its
 * fields are never null.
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

public final class TravelScheduleSettingMemberPermissionFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final TextView n;

  @NonNull
  public final TextView c;

  @NonNull
  public final TextView k;

  @NonNull
  public final TextView d;

  @NonNull
  public final ImageView j;

  @NonNull
  public final View e;

  @NonNull
  public final View p;

  @NonNull
  public final View f;

  @NonNull
  public final TextView g;

  @NonNull
  public final View q;

  @NonNull
  public final TextView r;

  private TravelScheduleSettingMemberPermissionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull TextView n, @NonNull TextView c, @NonNull TextView k, @NonNull TextView d, @NonNull ImageView j, @NonNull View e, @NonNull View p, @NonNull View f, @NonNull TextView g, @NonNull View q, @NonNull TextView r) {
    this.rootView = rootView;
    this.b = b;
    this.n = n;
    this.c = c;
    this.k = k;
    this.d = d;
    this.j = j;
    this.e = e;
    this.p = p;
    this.f = f;
    this.g = g;
    this.q = q;
    this.r = r;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand that inflates with no parent, leaving the root detached and without layout params
   * from a parent.
   */
  @NonNull
  public static TravelScheduleSettingMemberPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelScheduleSettingMemberPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never handed to the inflater, so inflate returns the layout root, not the
    // parent. Attaching happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.travel_schedule_setting_member_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleSettingMemberPermissionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id already set to the failing view's id.
    // Only the final return skips the error path.
    missingId: {
      // This lookup order decides which id is reported when several are missing. Only the earliest
      // one in the sequence is named.
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.n;
      TextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.j;
      ImageView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      // Arguments are passed by position. Six of them are TextViews, and any TextView also fits a
      // View slot, so a swapped argument would still compile and bind the wrong view to a field.
      return new TravelScheduleSettingMemberPermissionFragmentBinding((ConstraintLayout) rootView, b, n, c, k, d, j, e, p, f, g, q, r);
    }
    // getResourceName yields the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
