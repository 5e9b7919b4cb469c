/*
 * Binds the keyword_result_item row, a ConstraintLayout root holding a total text, totalPOITV, and
 * an icon, iconIV. inflate creates the row, and bind looks up both children by ID, throwing if
 * either is missing.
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

public final class KeywordResultItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totalPOITV;

  @NonNull
  public final ImageView iconIV;

  private KeywordResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalPOITV, @NonNull ImageView iconIV) {
    this.rootView = rootView;
    this.totalPOITV = totalPOITV;
    this.iconIV = iconIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because false is passed here, root is always the row itself. With attachToParent true it is
    // added to parent before bind runs.
    View root = inflater.inflate(R.layout.keyword_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordResultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.totalPOITV;
      TextView totalPOITV = ViewBindings.findChildViewById(rootView, id);
      if (totalPOITV == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      // Both views were found, so every field of the new binding is non-null.
      return new KeywordResultItemBinding((ConstraintLayout) rootView, totalPOITV, iconIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
