/*
 * Binds the online_store_fragment layout, giving typed access to a WebView, a ProgressBar, three
 * ImageView controls and an inner ConstraintLayout. inflate builds the tree and calls bind. bind
 * resolves the six ids in the order the fields are declared and returns the binding only when all
 * of them exist. Otherwise it throws with the missing id's name. No WebView setup happens here,
 * because the binding only holds references.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class OnlineStoreFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child with id rootConstraintLayout. It is not the same view as rootView, which is the
   * inflated root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Typed as ImageView, not a button class, so the view with this id must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView refreshButton;

  private OnlineStoreFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootConstraintLayout, @NonNull ProgressBar progressBar, @NonNull WebView webView, @NonNull ImageView backButton, @NonNull ImageView forwardButton, @NonNull ImageView refreshButton) {
    this.rootView = rootView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.progressBar = progressBar;
    this.webView = webView;
    this.backButton = backButton;
    this.forwardButton = forwardButton;
    this.refreshButton = refreshButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineStoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_store_fragment, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineStoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id. With webView absent, rootConstraintLayout and
    // progressBar are found, id becomes R.id.webView, and the three buttons are never looked up.
    missingId: {
      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      ImageView refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new OnlineStoreFragmentBinding((ConstraintLayout) rootView, rootConstraintLayout, progressBar, webView, backButton, forwardButton, refreshButton);
    }
    // Only reached through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
