/*
 * Binds the single-entry row layout R.layout.template_day_overview_tsd_item. bind looks up five
 * child views in the order d, b, c, tvTitle, vDivider, then the private constructor stores them
 * with the root. If an id is missing, the lookup stops and a NullPointerException names that id,
 * so a returned binding has every field set.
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

public final class TemplateDayOverviewTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView d;

  @NonNull
  public final View b;

  @NonNull
  public final View c;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private TemplateDayOverviewTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView d, @NonNull View b, @NonNull View c, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.d = d;
    this.b = b;
    this.c = c;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateDayOverviewTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateDayOverviewTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params without attaching the view; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.template_day_overview_tsd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateDayOverviewTsdItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // d, b and c each come from an id with the same name. The declared type has to match the
      // view the layout places under that id: TextView for d, any View for b and c. Otherwise the
      // assignment throws ClassCastException.
      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      View c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child id was found.
      return new TemplateDayOverviewTsdItemBinding((ConstraintLayout) rootView, d, b, c, tvTitle, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
