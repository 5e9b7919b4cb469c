/*
 * Binds the login_item layout. inflate builds it, and bind fetches eight required children by id,
 * returning a holder or throwing a NullPointerException on the first absent one. The root must be
 * a ConstraintLayout because bind casts it. Fields are public and final, so callers attach
 * listeners and change view state on them directly; the holder keeps no other state.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class LoginItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreePrivacyCheckbox;

  @NonNull
  public final ConstraintLayout agreePrivacyErrorLayout;

  @NonNull
  public final MaterialButton hotaiLoginButton;

  @NonNull
  public final MaterialButton loginCloseButton;

  /**
   * Typed as plain View, so any view class can carry this id; the same holds for
   * loginServiceTerms.
   */
  @NonNull
  public final View loginPrivacyPolicy;

  @NonNull
  public final MaterialButton googleLoginButton;

  @NonNull
  public final MaterialButton lineLoginButton;

  @NonNull
  public final View loginServiceTerms;

  private LoginItemBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox agreePrivacyCheckbox, @NonNull ConstraintLayout agreePrivacyErrorLayout, @NonNull MaterialButton hotaiLoginButton, @NonNull MaterialButton loginCloseButton, @NonNull View loginPrivacyPolicy, @NonNull MaterialButton googleLoginButton, @NonNull MaterialButton lineLoginButton, @NonNull View loginServiceTerms) {
    this.rootView = rootView;
    this.agreePrivacyCheckbox = agreePrivacyCheckbox;
    this.agreePrivacyErrorLayout = agreePrivacyErrorLayout;
    this.hotaiLoginButton = hotaiLoginButton;
    this.loginCloseButton = loginCloseButton;
    this.loginPrivacyPolicy = loginPrivacyPolicy;
    this.googleLoginButton = googleLoginButton;
    this.lineLoginButton = lineLoginButton;
    this.loginServiceTerms = loginServiceTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is left detached and without container layout params.
   */
  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it. Inflation
   * itself never attaches, so bind always gets the layout's own root.
   */
  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so a break out of missingId leaves the id of the first
    // absent view. For example, if loginCloseButton is missing, the three lookups before it
    // succeed and id stays R.id.loginCloseButton.
    int id;
    missingId: {
      id = R.id.agreePrivacyCheckbox;
      CheckBox agreePrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.agreePrivacyErrorLayout;
      ConstraintLayout agreePrivacyErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreePrivacyErrorLayout == null) {
        break missingId;
      }

      id = R.id.hotaiLoginButton;
      MaterialButton hotaiLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (hotaiLoginButton == null) {
        break missingId;
      }

      id = R.id.loginCloseButton;
      MaterialButton loginCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseButton == null) {
        break missingId;
      }

      // Fetched as View, like loginServiceTerms, so the lookup accepts whatever view class the
      // layout uses for this id.
      id = R.id.loginPrivacyPolicy;
      View loginPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.googleLoginButton;
      MaterialButton googleLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginButton == null) {
        break missingId;
      }

      id = R.id.lineLoginButton;
      MaterialButton lineLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (lineLoginButton == null) {
        break missingId;
      }

      id = R.id.loginServiceTerms;
      View loginServiceTerms = ViewBindings.findChildViewById(rootView, id);
      if (loginServiceTerms == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the MaterialButton
      // arguments would still compile but would bind the wrong buttons.
      return new LoginItemBinding((ConstraintLayout) rootView, agreePrivacyCheckbox, agreePrivacyErrorLayout, hotaiLoginButton, loginCloseButton, loginPrivacyPolicy, googleLoginButton, lineLoginButton, loginServiceTerms);
    }
    // getResourceName turns the stored int into the id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
