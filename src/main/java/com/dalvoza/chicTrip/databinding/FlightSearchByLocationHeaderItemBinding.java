/*
 * Inflates or binds flight_search_by_location_header_item and holds its ConstraintLayout root plus
 * nine required child views, the last being the ProgressBar loadingProgressBar. bind resolves them
 * in the order a, e, f, b, d, c, m, g, loadingProgressBar, which is not alphabetical, and stops at
 * the first one absent. A returned binding therefore has every field set, and a failure reports
 * only one missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class FlightSearchByLocationHeaderItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View a;

  @NonNull
  public final View e;

  @NonNull
  public final View f;

  @NonNull
  public final View b;

  @NonNull
  public final View d;

  @NonNull
  public final View c;

  @NonNull
  public final View m;

  @NonNull
  public final LinearLayout g;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The constructor's parameter order matches bind's lookup order; seven of these parameters share
   * one type, so swapping two of them would still compile while binding the wrong views to fields.
   */
  private FlightSearchByLocationHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull View a, @NonNull View e, @NonNull View f, @NonNull View b, @NonNull View d, @NonNull View c, @NonNull View m, @NonNull LinearLayout g, @NonNull ProgressBar loadingProgressBar) {
    this.rootView = rootView;
    this.a = a;
    this.e = e;
    this.f = f;
    this.b = b;
    this.d = d;
    this.c = c;
    this.m = m;
    this.g = g;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchByLocationHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchByLocationHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_search_by_location_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchByLocationHeaderItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the nine lookups so that after a break it holds the id of
    // the view just not found.
    int id;
    missingId: {
      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      View f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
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

      id = R.id.m;
      View m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.g;
      LinearLayout g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here rather than the missing-view exception.
      return new FlightSearchByLocationHeaderItemBinding((ConstraintLayout) rootView, a, e, f, b, d, c, m, g, loadingProgressBar);
    }
    // Example: if a, e and f exist but b does not, id equals R.id.b here, the message carries its
    // resource name, and d, c, m, g and loadingProgressBar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
