/*
 * Binds media_list_item, whose root is itself a RecyclerView. bind stores that one view as both
 * rootView and photoList, after inflate creates and optionally attaches it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

public final class MediaListItemBinding implements DialogViewBinding {
    public final RecyclerView rootView;

    /**
     * Identical to rootView when made by bind, so an adapter or layout manager set here applies to
     * the root.
     */
    public final RecyclerView photoList;

    public MediaListItemBinding(RecyclerView rootView,
                                RecyclerView photoList) {
        this.rootView = rootView;
        this.photoList = photoList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** media_list_item holds no required child, so any view of the root type binds. */
  public static MediaListItemBinding bind(View rootView) {
    // Only the cast can fail, with ClassCastException for a root that is not a RecyclerView.
    return new MediaListItemBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }

  public static MediaListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
