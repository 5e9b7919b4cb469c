/*
 * Binds the upload_media_app_bar_view layout: an image view named coverImageView, an image view
 * named primary and a button named secondary, all under a ConstraintLayout. Inflate creates the
 * views and bind resolves the three children by id. The binding exists only if all three are
 * found, and otherwise bind throws with the missing id's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class UploadMediaAppBarViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coverImageView;

  @NonNull
  public final ImageView primary;

  @NonNull
  public final MaterialButton secondary;

  /**
   * Private and reached only from bind after all three lookups succeeded, so each field is
   * non-null.
   */
  private UploadMediaAppBarViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coverImageView, @NonNull ImageView primary, @NonNull MaterialButton secondary) {
    this.rootView = rootView;
    this.coverImageView = coverImageView;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMediaAppBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaAppBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; the explicit addView attaches it only on request, and bind runs
    // on the same root either way.
    View root = inflater.inflate(R.layout.upload_media_app_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMediaAppBarViewBinding bind(@NonNull View rootView) {
    int id;
    // Searches coverImageView, then primary, then secondary, setting id first each time, so a
    // break leaves id on the earliest missing one.
    missingId: {
      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.primary;
      ImageView primary = ViewBindings.findChildViewById(rootView, id);
      if (primary == null) {
        break missingId;
      }

      id = R.id.secondary;
      MaterialButton secondary = ViewBindings.findChildViewById(rootView, id);
      if (secondary == null) {
        break missingId;
      }

      // Requires the top view to be a ConstraintLayout, or ClassCastException is thrown here.
      return new UploadMediaAppBarViewBinding((ConstraintLayout) rootView, coverImageView, primary, secondary);
    }
    // Turns the failing numeric id into its resource name so the exception shows which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
