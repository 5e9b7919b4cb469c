/*
 * Binds the three child views of the image grid layout (a RecyclerView, a MaterialButton and an
 * ImageView) to typed public fields. inflate puts the layout's views directly into the caller's
 * parent and then binds that parent, so the parent becomes the root of this binding. bind looks
 * each ID up in a fixed order and stops at the first one that is missing, throwing with that ID's
 * resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class PoiInfoImageGridViewBinding implements DialogViewBinding {
  /**
   * When built through inflate, this is the caller's parent ViewGroup, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  private PoiInfoImageGridViewBinding(@NonNull View rootView, @NonNull RecyclerView recyclerView, @NonNull MaterialButton button, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.button = button;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoImageGridViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached into it and then looked up from
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind below has to search
    // parent's subtree.
    inflater.inflate(R.layout.poi_info_image_grid_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PoiInfoImageGridViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; if
    // recyclerView and button are found but imageView is not, the message names the imageView ID.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new PoiInfoImageGridViewBinding(rootView, recyclerView, button, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
