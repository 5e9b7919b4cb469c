/*
 * Binds the web_view_fragment layout to six children: a WebView, two MyAppBarView fields (toolsBar
 * and appBar), a nested ConstraintLayout, a ProgressBar and a plain View. The inflate overloads
 * create the tree and pass its root to bind. bind finds each child by id in that fixed order and
 * returns a binding only when all six exist. Otherwise it throws a NullPointerException carrying
 * the resource name of the first id it could not find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;

public final class WebViewFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  /**
   * toolsBar and appBar share the MyAppBarView type but come from different ids, so they are
   * separate views.
   */
  @NonNull
  public final MyAppBarView toolsBar;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyAppBarView appBar;

  /**
   * Exposed only as View, so callers get the base View methods without casting.
   */
  @NonNull
  public final View toolsBarView;

  private WebViewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull MyAppBarView toolsBar, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ProgressBar progressBar, @NonNull MyAppBarView appBar, @NonNull View toolsBarView) {
    this.rootView = rootView;
    this.webView = webView;
    this.toolsBar = toolsBar;
    this.mainConstraintLayout = mainConstraintLayout;
    this.progressBar = progressBar;
    this.appBar = appBar;
    this.toolsBarView = toolsBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Uses parent only for layout params and leaves attaching to the caller. This suits callers
    // that return the root for a container to add itself.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout's own root, which bind casts and searches.
    View root = inflater.inflate(R.layout.web_view_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out at once. For example, a missing progressBar stops the
    // search before appBar and toolsBarView are tried, and id stays R.id.progressBar.
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // The found view is cast to MyAppBarView; a view of another class with this id throws
      // ClassCastException.
      MyAppBarView toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.appBar;
      MyAppBarView appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolsBarView;
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root has
      // another type.
      return new WebViewFragmentBinding((ConstraintLayout) rootView, webView, toolsBar, mainConstraintLayout, progressBar, appBar, toolsBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
