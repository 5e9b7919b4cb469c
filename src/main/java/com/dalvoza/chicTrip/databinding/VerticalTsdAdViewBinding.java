/*
 * Gives typed access to the vertical_tsd_ad_view layout, whose root is a ConstraintLayout holding
 * one ComposeView stored in b. inflate builds the view tree and passes it to bind. bind finds the
 * child by id and either returns a binding holding the root and the child, or throws with the name
 * of the missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.compose.ui.platform.ComposeView;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class VerticalTsdAdViewBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView b;

  private VerticalTsdAdViewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView b) {
    this.rootView = rootView;
    this.b = b;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerticalTsdAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerticalTsdAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here on purpose, so the inflater returns the layout's own root rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.vertical_tsd_ad_view, parent, false);
    if (attachToParent) {
      // This step runs only when attachToParent is true, and then parent must be non-null or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerticalTsdAdViewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, so id still holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.b;
      ComposeView b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      return new VerticalTsdAdViewBinding((ConstraintLayout) rootView, b);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
