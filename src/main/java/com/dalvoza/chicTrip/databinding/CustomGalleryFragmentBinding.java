/*
 * Binds the custom_gallery_fragment layout: a view pager, an app bar with title, back and confirm
 * controls, album and recent tabs, a progress indicator and a count text. inflate creates the tree
 * and delegates to bind. bind resolves each child by id in order and builds the binding only when
 * all are present; otherwise it throws with the name of the first missing id. getRoot exposes the
 * root ConstraintLayout for placing or dialog use.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class CustomGalleryFragmentBinding implements DialogViewBinding {
  /**
   * Private, and the only field not found by id lookup; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * A ViewPager2, so the lookup casts to that class; a plain ViewPager carrying this id would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView albumTab;

  @NonNull
  public final TextView recentTab;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final TextView countText;

  private CustomGalleryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout appBarLayout, @NonNull TextView titleTextView, @NonNull ImageView backImageView, @NonNull TextView confirmTextView, @NonNull TextView albumTab, @NonNull TextView recentTab, @NonNull ProgressBar progressIndicator, @NonNull TextView countText) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
    this.titleTextView = titleTextView;
    this.backImageView = backImageView;
    this.confirmTextView = confirmTextView;
    this.albumTab = albumTab;
    this.recentTab = recentTab;
    this.progressIndicator = progressIndicator;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned root is the layout's own view and is attached
    // below only on request; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomGalleryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching and leaves the block on null, so the throw below always
    // reports the id of the lookup that failed. For example, with albumTab missing, appBarLayout
    // through confirmTextView are already found and recentTab is never searched.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException here rather than producing null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.albumTab;
      TextView albumTab = ViewBindings.findChildViewById(rootView, id);
      if (albumTab == null) {
        break missingId;
      }

      id = R.id.recentTab;
      TextView recentTab = ViewBindings.findChildViewById(rootView, id);
      if (recentTab == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; the cast then requires the root view
      // itself to be a ConstraintLayout.
      return new CustomGalleryFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, viewPager, appBarLayout, titleTextView, backImageView, confirmTextView, albumTab, recentTab, progressIndicator, countText);
    }
    // getResourceName yields a package:type/name string, so the message reads like "Missing
    // required view with ID: <package>:id/albumTab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
