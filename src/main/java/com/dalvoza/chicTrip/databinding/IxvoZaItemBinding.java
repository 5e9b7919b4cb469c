/*
 * Holds typed references to the four child views of the ixvo_za_item layout: a title text, a
 * MediaImageView, a traffic name text and a traffic image, all under a ConstraintLayout root.
 * Callers either use an inflate overload, which ends in bind, or call bind on a view that is
 * already inflated. bind looks up each child by ID and builds the instance only when all four
 * exist, so every public field is non-null afterwards.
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
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.ImageGridView.Adapter.ViewGrop.MediaImageView;

public final class IxvoZaItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MediaImageView mediaImage;

  @NonNull
  public final TextView trafficNameTextView;

  @NonNull
  public final ImageView trafficImageView;

  private IxvoZaItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull MediaImageView mediaImage, @NonNull TextView trafficNameTextView, @NonNull ImageView trafficImageView) {
    this.rootView = rootView;
    this.title = title;
    this.mediaImage = mediaImage;
    this.trafficNameTextView = trafficNameTextView;
    this.trafficImageView = trafficImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxvoZaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxvoZaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout params from the parent. The
    // view is added below only on request, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ixvo_za_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxvoZaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. Breaking out of this labeled block
    // therefore leaves id naming the first missing view, in the order title, mediaImage,
    // trafficNameTextView, trafficImageView.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      MediaImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      id = R.id.trafficNameTextView;
      TextView trafficNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trafficNameTextView == null) {
        break missingId;
      }

      id = R.id.trafficImageView;
      ImageView trafficImageView = ViewBindings.findChildViewById(rootView, id);
      if (trafficImageView == null) {
        break missingId;
      }

      // The inflated root must itself be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IxvoZaItemBinding((ConstraintLayout) rootView, title, mediaImage, trafficNameTextView, trafficImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
