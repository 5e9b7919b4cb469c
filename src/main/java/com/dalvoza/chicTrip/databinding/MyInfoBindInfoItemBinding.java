/*
 * Binds the my_info_bind_info_item layout: its root ConstraintLayout plus five child views, among
 * them a MaterialButton and an ImageView. inflate turns the layout into views and passes the root
 * to bind, which is the only path to an instance because the constructor is private. bind fetches
 * the five ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException whose message carries that id's resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class MyInfoBindInfoItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotaiDescriptionTextView;

  @NonNull
  public final TextView bindStatusText;

  /**
   * Typed as MaterialButton, so the bindButton element must be that class or a subclass; otherwise
   * bind throws ClassCastException on the lookup.
   */
  @NonNull
  public final MaterialButton bindButton;

  @NonNull
  public final TextView bindAccount;

  @NonNull
  public final ImageView thirdCompanyLogin;

  private MyInfoBindInfoItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hotaiDescriptionTextView, @NonNull TextView bindStatusText, @NonNull MaterialButton bindButton, @NonNull TextView bindAccount, @NonNull ImageView thirdCompanyLogin) {
    this.rootView = rootView;
    this.hotaiDescriptionTextView = hotaiDescriptionTextView;
    this.bindStatusText = bindStatusText;
    this.bindButton = bindButton;
    this.bindAccount = bindAccount;
    this.thirdCompanyLogin = thirdCompanyLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoBindInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoBindInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to parent without
    // adding it. The explicit addView below attaches it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.my_info_bind_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoBindInfoItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block knows which
    // view was missing. For example, if the first three views are found and the fourth is not, the
    // message names bindAccount.
    int id;
    missingId: {
      id = R.id.hotaiDescriptionTextView;
      TextView hotaiDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (hotaiDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.bindStatusText;
      TextView bindStatusText = ViewBindings.findChildViewById(rootView, id);
      if (bindStatusText == null) {
        break missingId;
      }

      id = R.id.bindButton;
      MaterialButton bindButton = ViewBindings.findChildViewById(rootView, id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.bindAccount;
      TextView bindAccount = ViewBindings.findChildViewById(rootView, id);
      if (bindAccount == null) {
        break missingId;
      }

      id = R.id.thirdCompanyLogin;
      ImageView thirdCompanyLogin = ViewBindings.findChildViewById(rootView, id);
      if (thirdCompanyLogin == null) {
        break missingId;
      }

      // Reached only when all five lookups have found their views.
      return new MyInfoBindInfoItemBinding((ConstraintLayout) rootView, hotaiDescriptionTextView, bindStatusText, bindButton, bindAccount, thirdCompanyLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
