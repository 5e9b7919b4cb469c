/*
 * Binds the oobe_dialog_fragment layout: an inner ConstraintLayout, login and skip
 * MaterialButtons, a sign-up TextView, a ViewPager2 and a ProgressBar. Callers use inflate, which
 * inflates the layout and then calls bind, or call bind on an existing root. bind resolves each id
 * in declaration order and builds the binding only once all six are present. Nothing here sets up
 * the pager or the buttons.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class OobeDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final MaterialButton skipButton;

  @NonNull
  public final TextView signUpTextView;

  /**
   * Only the ViewPager2 itself is bound. The caller must attach an adapter before it shows any
   * pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ProgressBar progressBar;

  private OobeDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull MaterialButton loginButton, @NonNull MaterialButton skipButton, @NonNull TextView signUpTextView, @NonNull ViewPager2 viewPager, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.loginButton = loginButton;
    this.skipButton = skipButton;
    this.signUpTextView = signUpTextView;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OobeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OobeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false here is fixed, and the attachToParent argument is carried out by the addView below
    // instead. As a result, the inflater always returns the layout's own root.
    View root = inflater.inflate(R.layout.oobe_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OobeDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that a break carries the failing id out. For example,
    // a layout without signUpTextView reports that id after loginButton and skipButton were found,
    // and viewPager and progressBar are never looked up.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.loginButton;
      MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.signUpTextView;
      TextView signUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (signUpTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OobeDialogFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, loginButton, skipButton, signUpTextView, viewPager, progressBar);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
