/*
 * Gives typed access to the views of the itinerary_find_hotel_fragment layout: a web view, a
 * progress bar, an action button and text, two further text views, and a tools bar. inflate builds
 * the tree and bind looks up eight required children in a fixed order. The tools bar is wrapped in
 * ToolsBarViewBinding before the lookups continue. The first absent ID ends bind with a
 * NullPointerException that names it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class ItineraryFindHotelFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindHotaiLinkText;

  @NonNull
  public final TextView loginStatusText;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final WebView webView;

  /**
   * This holds the ToolsBarViewBinding returned by its bind, not the raw tools bar view.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView actionText;

  /**
   * Parameter order differs from field order: the two text views found last come after actionText.
   * bind's call below passes them in that same order. Several parameters share the TextView type,
   * so a mismatch would compile and silently swap fields.
   */
  private ItineraryFindHotelFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull WebView webView, @NonNull ToolsBarViewBinding toolsBar, @NonNull MaterialButton actionButton, @NonNull ProgressBar progressBar, @NonNull TextView actionText, @NonNull TextView loginStatusText, @NonNull TextView bindHotaiLinkText) {
    this.rootView = rootView;
    this.bindHotaiLinkText = bindHotaiLinkText;
    this.loginStatusText = loginStatusText;
    this.mainConstraintLayout = mainConstraintLayout;
    this.webView = webView;
    this.toolsBar = toolsBar;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryFindHotelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryFindHotelFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; a given parent only
    // supplies layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.itinerary_find_hotel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryFindHotelFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // The tools bar is found as a plain View with no narrower cast, so its presence is the only
      // thing checked here. It is then handed to ToolsBarViewBinding.bind.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.loginStatusText;
      TextView loginStatusText = ViewBindings.findChildViewById(rootView, id);
      if (loginStatusText == null) {
        break missingId;
      }

      // This is the last lookup, so its absence is reported only when all seven earlier views
      // exist.
      id = R.id.bindHotaiLinkText;
      TextView bindHotaiLinkText = ViewBindings.findChildViewById(rootView, id);
      if (bindHotaiLinkText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItineraryFindHotelFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, webView, binding_toolsBar, actionButton, progressBar, actionText, loginStatusText, bindHotaiLinkText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
