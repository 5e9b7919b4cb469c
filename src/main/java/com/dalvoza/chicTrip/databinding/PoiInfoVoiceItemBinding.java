/*
 * Binds the poi_info_voice_item layout: two TextViews, tvTitle and tvContent, and two ImageViews,
 * ivVoice and ivCopy, inside a ConstraintLayout root. Callers either create it through inflate or
 * hand an existing tree to bind. In both cases bind checks all four children and refuses to build
 * a partial binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class PoiInfoVoiceItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView ivCopy;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, which is why each
   * field can be declared non-null.
   */
  private PoiInfoVoiceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull ImageView ivVoice, @NonNull ImageView ivCopy) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivVoice = ivVoice;
    this.ivCopy = ivCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoVoiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoVoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // All four ids are resolved under rootView itself, not under each other. The order only
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivVoice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException, after all the
      // child lookups have passed.
      return new PoiInfoVoiceItemBinding((ConstraintLayout) rootView, tvTitle, tvContent, ivVoice, ivCopy);
    }
    // getResourceName turns the int id into its full resource name so the exception message is
    // readable, for example when ivCopy is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
