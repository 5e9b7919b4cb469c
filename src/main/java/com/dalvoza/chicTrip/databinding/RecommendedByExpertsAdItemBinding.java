package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

/**
 * Both views are ComposeView and the constructor takes the root first, so swapped arguments
 * compile; getRoot returns rootComposeView.
 */
public final class RecommendedByExpertsAdItemBinding implements DialogViewBinding {

    @NonNull
    public final ComposeView adComposeView;

    @NonNull
    public final ComposeView rootComposeView;

    public RecommendedByExpertsAdItemBinding(ComposeView rootComposeView, ComposeView adComposeView) {
        this.rootComposeView = rootComposeView;
        this.adComposeView = adComposeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootComposeView;
    }

  /** Finds each view of recommended_by_experts_ad_item in rootView; throws NullPointerException naming the first one missing. */
  public static RecommendedByExpertsAdItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.adComposeView;
      ComposeView adComposeView = ViewBindings.findChildViewById(rootView, id);
      if (adComposeView == null) {
        break missingId;
      }
      return new RecommendedByExpertsAdItemBinding((ComposeView) rootView, adComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static RecommendedByExpertsAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_by_experts_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
