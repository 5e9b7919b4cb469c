/*
 * Binds the generate_full_view_dialog layout, exposing a LottieAnimationView and a TextView below
 * a ConstraintLayout root. Both inflate paths and direct calls to bind share one lookup routine,
 * which fails with a NullPointerException naming the first view it does not find.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvoza.chicTrip.R;

public final class GenerateFullViewDialogBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the Lottie library; the layout element under R.id.lottieView must be a
   * LottieAnimationView or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textView;

  private GenerateFullViewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottieView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateFullViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root's layout_ attributes, so those attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateFullViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.generate_full_view_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateFullViewDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast fails with ClassCastException if the
      // bound view is not a ConstraintLayout.
      return new GenerateFullViewDialogBinding((ConstraintLayout) rootView, lottieView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
