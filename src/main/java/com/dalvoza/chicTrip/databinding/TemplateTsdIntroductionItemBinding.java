/*
 * Binds the introduction item layout R.layout.template_tsd_introduction_item. bind finds two
 * children, a RecyclerView under R.id.content and a ConstraintLayout under R.id.layout, and the
 * private constructor stores them with the root. If either is absent, a NullPointerException names
 * the missing id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TemplateTsdIntroductionItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final ConstraintLayout layout;

  private TemplateTsdIntroductionItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView content, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.content = content;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateTsdIntroductionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTsdIntroductionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.template_tsd_introduction_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTsdIntroductionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is checked first, so if both views are missing, only R.id.content is reported.
      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the bound view is not a ConstraintLayout.
      return new TemplateTsdIntroductionItemBinding((ConstraintLayout) rootView, content, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
