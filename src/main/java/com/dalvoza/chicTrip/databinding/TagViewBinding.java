package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

/**
 * Holds the root of tag_view; its callers use no child view.
 */
public final class TagViewBinding implements DialogViewBinding {
  public final ConstraintLayout rootView;

  public TagViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /** tag_view holds no required child, so any view of the root type binds. */
  public static TagViewBinding bind(View rootView) {
    return new TagViewBinding((ConstraintLayout) rootView);
  }

  public static TagViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TagViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
