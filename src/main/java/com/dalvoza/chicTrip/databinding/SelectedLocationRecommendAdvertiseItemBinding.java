/*
 * Wraps the ComposeView root of selected_location_recommend_advertise_item. inflate builds the
 * tree and optionally attaches it. bind stores the cast root as both rootComposeView and
 * adComposeView, and getRoot returns it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

public final class SelectedLocationRecommendAdvertiseItemBinding implements DialogViewBinding {

    @NonNull
    public final ComposeView adComposeView;

    @NonNull
    public final ComposeView rootComposeView;

    public SelectedLocationRecommendAdvertiseItemBinding(ComposeView rootComposeView, ComposeView adComposeView) {
        this.rootComposeView = rootComposeView;
        this.adComposeView = adComposeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootComposeView;
    }

  /** selected_location_recommend_advertise_item holds no required child, so any view of the root type binds. */
  public static SelectedLocationRecommendAdvertiseItemBinding bind(View rootView) {
    // The same cast view fills both parameters, so after bind adComposeView and rootComposeView
    // are one object. A root of another type throws ClassCastException.
    return new SelectedLocationRecommendAdvertiseItemBinding((ComposeView) rootView, (ComposeView) rootView);
  }

  public static SelectedLocationRecommendAdvertiseItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_location_recommend_advertise_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }
}
