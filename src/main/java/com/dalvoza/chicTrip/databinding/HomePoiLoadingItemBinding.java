/*
 * Binds the home_poi_loading_item layout: two ProgressBars and two further indicator views kept as
 * plain View, under a ConstraintLayout root. inflate builds the layout and hands the root to bind.
 * bind resolves the four ids and either returns the binding or throws, naming the first missing
 * id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class HomePoiLoadingItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar poiProgressBar;

  @NonNull
  public final ProgressBar itemLoading;

  /**
   * Typed as View, so bind accepts any view class under this id, and callers must cast to reach
   * indicator-specific methods.
   */
  @NonNull
  public final View circularProgressIndicator;

  @NonNull
  public final View loadEndProgressIndicator;

  private HomePoiLoadingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar poiProgressBar, @NonNull ProgressBar itemLoading, @NonNull View circularProgressIndicator, @NonNull View loadEndProgressIndicator) {
    this.rootView = rootView;
    this.poiProgressBar = poiProgressBar;
    this.itemLoading = itemLoading;
    this.circularProgressIndicator = circularProgressIndicator;
    this.loadEndProgressIndicator = loadEndProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePoiLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePoiLoadingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_poi_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePoiLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and lands on the throw, with id naming the lookup that failed.
    missingId: {
      id = R.id.poiProgressBar;
      ProgressBar poiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (poiProgressBar == null) {
        break missingId;
      }

      id = R.id.itemLoading;
      ProgressBar itemLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemLoading == null) {
        break missingId;
      }

      id = R.id.circularProgressIndicator;
      View circularProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressIndicator == null) {
        break missingId;
      }

      id = R.id.loadEndProgressIndicator;
      View loadEndProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadEndProgressIndicator == null) {
        break missingId;
      }

      // Reached only once all four lookups are non-null; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new HomePoiLoadingItemBinding((ConstraintLayout) rootView, poiProgressBar, itemLoading, circularProgressIndicator, loadEndProgressIndicator);
    }
    // For example, a missing loadEndProgressIndicator yields a message ending in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
