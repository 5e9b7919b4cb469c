/*
 * Binds the vertical flight card layout to typed fields after inflating it straight into a
 * caller-supplied parent. inflate requires that parent, adds the layout's views into it, and then
 * binds against the parent itself. As a result getRoot returns the parent rather than a view that
 * belongs to the layout alone. bind resolves seventeen children by id in a fixed order and throws
 * naming the first that is absent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import android.widget.ImageView;
import android.widget.TextView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class VerticalFlightTsdCardViewBinding implements DialogViewBinding {
  /**
   * Typed as View rather than a layout class because bind stores whatever view it is given, which
   * after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView f;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView b;

  @NonNull
  public final TextView j;

  @NonNull
  public final ImageView n;

  @NonNull
  public final TextView v;

  @NonNull
  public final ImageView u;

  @NonNull
  public final ImageView d;

  @NonNull
  public final MaterialButton c;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView r;

  @NonNull
  public final TextView g;

  @NonNull
  public final View p;

  @NonNull
  public final View q;

  @NonNull
  public final TextView e;

  @NonNull
  public final TextView k;

  @NonNull
  public final MaterialButton btnEdit;

  /**
   * Twelve TextView parameters sit among the others, so swapping two would compile yet bind the
   * wrong fields; keep this order matched to the call in bind.
   */
  private VerticalFlightTsdCardViewBinding(@NonNull View rootView, @NonNull TextView f, @NonNull TextView m, @NonNull TextView b, @NonNull TextView j, @NonNull ImageView n, @NonNull TextView v, @NonNull ImageView u, @NonNull ImageView d, @NonNull MaterialButton c, @NonNull TextView t, @NonNull TextView r, @NonNull TextView g, @NonNull View p, @NonNull View q, @NonNull TextView e, @NonNull TextView k, @NonNull MaterialButton btnEdit) {
    this.rootView = rootView;
    this.f = f;
    this.m = m;
    this.b = b;
    this.j = j;
    this.n = n;
    this.v = v;
    this.u = u;
    this.d = d;
    this.c = c;
    this.t = t;
    this.r = r;
    this.g = g;
    this.p = p;
    this.q = q;
    this.e = e;
    this.k = k;
    this.btnEdit = btnEdit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because this form needs one to inflate into.
   */
  @NonNull
  public static VerticalFlightTsdCardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
    // parent fail here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView step
    // is needed.
    inflater.inflate(R.layout.vertical_flight_tsd_card_view, parent);
    // Binding against parent means the lookups search everything beneath it, including any views
    // it held before this call, and getRoot later returns parent.
    return bind(parent);
  }

  @NonNull
  public static VerticalFlightTsdCardViewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failing view. For example, if both t and e were missing, the
    // message names t, since it is checked earlier.
    missingId: {
      id = R.id.f;
      TextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.b;
      TextView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.n;
      ImageView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.v;
      TextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.u;
      ImageView u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.d;
      ImageView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      MaterialButton c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.t;
      TextView t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.r;
      TextView r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.p;
      View p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.q;
      View q = ViewBindings.findChildViewById(rootView, id);
      if (q == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.k;
      TextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can serve as the root here.
      return new VerticalFlightTsdCardViewBinding(rootView, f, m, b, j, n, v, u, d, c, t, r, g, p, q, e, k, btnEdit);
    }
    // The numeric id becomes its resource name so the NullPointerException message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
