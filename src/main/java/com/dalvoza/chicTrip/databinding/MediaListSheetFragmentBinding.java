/*
 * Holds the back image, the title and the RecyclerView of media_list_sheet_fragment, under a
 * ConstraintLayout root. bind looks up all three IDs first and then checks them together. A
 * failure therefore reports the layout's name rather than the particular view that was missing.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class MediaListSheetFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView content;

  private MediaListSheetFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView title, @NonNull RecyclerView content) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaListSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done with addView below rather than through inflate, so root stays the layout's
    // own view even when a parent is given; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.media_list_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaListSheetFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // All three lookups run every time; each returns null rather than throwing, so a missing view
    // shows up only at the combined check.
    ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    RecyclerView content = ViewBindings.findChildViewById(rootView, R.id.content);
    if (back == null || title == null || content == null) {
      throw new NullPointerException("Missing required view in media_list_sheet_fragment");
    }
    // The cast requires the layout's root to be a ConstraintLayout.
    return new MediaListSheetFragmentBinding((ConstraintLayout) rootView, back, title, content);
  }
}
