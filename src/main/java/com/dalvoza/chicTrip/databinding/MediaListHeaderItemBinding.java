/*
 * Binds media_list_header_item, whose root is a single MaterialTextView. bind stores that root
 * both as rootView and as titleText, and inflate builds and optionally attaches it before binding.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import binding.DialogViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class MediaListHeaderItemBinding implements DialogViewBinding {
    public final MaterialTextView rootView;

    /**
     * The same object as rootView when built by bind, so setting its text changes the root itself.
     */
    public final MaterialTextView titleText;

    public MediaListHeaderItemBinding(MaterialTextView rootView,
                                      MaterialTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** media_list_header_item holds no required child, so any view of the root type binds. */
  public static MediaListHeaderItemBinding bind(View rootView) {
    // No child lookup is made; the cast fails with ClassCastException if the root is not a
    // MaterialTextView.
    return new MediaListHeaderItemBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
  }

  public static MediaListHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
