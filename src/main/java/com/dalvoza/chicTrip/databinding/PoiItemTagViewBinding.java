/*
 * Binds the poi_item_tag_view layout, whose ConstraintLayout root contains a TextView adTagText,
 * an ImageView tagImage and a nested ConstraintLayout adTagLayout. bind resolves the three
 * children and stops at the first missing id. The binding keeps the outer root and the inner
 * layout as separate references.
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

public final class PoiItemTagViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adTagText;

  @NonNull
  public final ImageView tagImage;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView; getRoot returns the
   * outer layout, not this one.
   */
  @NonNull
  public final ConstraintLayout adTagLayout;

  private PoiItemTagViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adTagText, @NonNull ImageView tagImage, @NonNull ConstraintLayout adTagLayout) {
    this.rootView = rootView;
    this.adTagText = adTagText;
    this.tagImage = tagImage;
    this.adTagLayout = adTagLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiItemTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiItemTagViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is unattached at this point regardless of attachToParent; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.poi_item_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiItemTagViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adTagText;
      TextView adTagText = ViewBindings.findChildViewById(rootView, id);
      if (adTagText == null) {
        break missingId;
      }

      id = R.id.tagImage;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only when adTagText and tagImage were both
      // found.
      id = R.id.adTagLayout;
      ConstraintLayout adTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTagLayout == null) {
        break missingId;
      }

      // Two ConstraintLayout arguments are passed here: the cast root first, then the nested
      // adTagLayout.
      return new PoiItemTagViewBinding((ConstraintLayout) rootView, adTagText, tagImage, adTagLayout);
    }
    // Turns the failing id into a resource name, so a missing tagImage produces a message with
    // that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
