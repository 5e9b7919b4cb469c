/*
 * Binds R.layout.recommended_by_experts_section: its root ConstraintLayout plus an ImageView and a
 * TextView found by id. inflate builds the view tree and hands it to bind, which checks
 * ivIntroduction before tvTitle and throws on the first one that is absent.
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
import com.dalvoza.chicTrip.R;
import viewbinding.DialogViewBinding;

public final class RecommendedByExpertsSectionBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntroduction;

  @NonNull
  public final TextView tvTitle;

  private RecommendedByExpertsSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIntroduction, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIntroduction = ivIntroduction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedByExpertsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams here, so whatever
    // container later receives getRoot supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedByExpertsSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_by_experts_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedByExpertsSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIntroduction;
      ImageView ivIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type surfaces as a ClassCastException only
      // once both children are found.
      return new RecommendedByExpertsSectionBinding((ConstraintLayout) rootView, ivIntroduction, tvTitle);
    }
    // If both views were absent the message names ivIntroduction, since the first failed check
    // ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
