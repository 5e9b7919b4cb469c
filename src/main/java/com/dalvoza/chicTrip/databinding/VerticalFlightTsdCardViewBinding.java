package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class VerticalFlightTsdCardViewBinding implements DialogViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View f;

  @NonNull
  public final View m;

  @NonNull
  public final View b;

  @NonNull
  public final View j;

  @NonNull
  public final View n;

  @NonNull
  public final View v;

  @NonNull
  public final View u;

  @NonNull
  public final View d;

  @NonNull
  public final View c;

  @NonNull
  public final View t;

  @NonNull
  public final View r;

  @NonNull
  public final View g;

  @NonNull
  public final View p;

  @NonNull
  public final View q;

  @NonNull
  public final View e;

  @NonNull
  public final View k;

  @NonNull
  public final MaterialButton btnEdit;

  private VerticalFlightTsdCardViewBinding(@NonNull View rootView, @NonNull View f, @NonNull View m, @NonNull View b, @NonNull View j, @NonNull View n, @NonNull View v, @NonNull View u, @NonNull View d, @NonNull View c, @NonNull View t, @NonNull View r, @NonNull View g, @NonNull View p, @NonNull View q, @NonNull View e, @NonNull View k, @NonNull MaterialButton btnEdit) {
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

  @NonNull
  public static VerticalFlightTsdCardViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.vertical_flight_tsd_card_view, parent);
    return bind(parent);
  }

  @NonNull
  public static VerticalFlightTsdCardViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.j;
      View j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.n;
      View n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.u;
      View u = ViewBindings.findChildViewById(rootView, id);
      if (u == null) {
        break missingId;
      }

      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.t;
      View t = ViewBindings.findChildViewById(rootView, id);
      if (t == null) {
        break missingId;
      }

      id = R.id.r;
      View r = ViewBindings.findChildViewById(rootView, id);
      if (r == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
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
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.k;
      View k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      return new VerticalFlightTsdCardViewBinding(rootView, f, m, b, j, n, v, u, d, c, t, r, g, p, q, e, k, btnEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
