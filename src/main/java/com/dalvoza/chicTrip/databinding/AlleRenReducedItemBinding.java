package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class AlleRenReducedItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View tsdListView;

  @NonNull
  public final FrameLayout tsdContainer;

  @NonNull
  public final View connectorLine;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final ImageView expandImage;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView tsdCountText;

  private AlleRenReducedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull View tsdListView, @NonNull FrameLayout tsdContainer, @NonNull View connectorLine, @NonNull TextView nameText, @NonNull TextView indexText, @NonNull ImageView markerImage, @NonNull ImageView expandImage, @NonNull TextView dayText, @NonNull TextView tsdCountText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tsdListView = tsdListView;
    this.tsdContainer = tsdContainer;
    this.connectorLine = connectorLine;
    this.nameText = nameText;
    this.indexText = indexText;
    this.markerImage = markerImage;
    this.expandImage = expandImage;
    this.dayText = dayText;
    this.tsdCountText = tsdCountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlleRenReducedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlleRenReducedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.alle_ren_reduced_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlleRenReducedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tsdListView;
      View tsdListView = ViewBindings.findChildViewById(rootView, id);
      if (tsdListView == null) {
        break missingId;
      }

      id = R.id.tsdContainer;
      FrameLayout tsdContainer = ViewBindings.findChildViewById(rootView, id);
      if (tsdContainer == null) {
        break missingId;
      }

      id = R.id.connectorLine;
      View connectorLine = ViewBindings.findChildViewById(rootView, id);
      if (connectorLine == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.indexText;
      TextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      id = R.id.expandImage;
      ImageView expandImage = ViewBindings.findChildViewById(rootView, id);
      if (expandImage == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tsdCountText;
      TextView tsdCountText = ViewBindings.findChildViewById(rootView, id);
      if (tsdCountText == null) {
        break missingId;
      }

      return new AlleRenReducedItemBinding((ConstraintLayout) rootView, rootLayout, tsdListView, tsdContainer, connectorLine, nameText, indexText, markerImage, expandImage, dayText, tsdCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
