/*
 * Wraps gallery_sub_recent_list_fragment, whose root is a RecyclerView used as both rootView and
 * list.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

public final class GallerySubRecentListFragmentBinding implements DialogViewBinding {
    public final RecyclerView list;
    public final RecyclerView rootView;

    public GallerySubRecentListFragmentBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.list = recyclerView2;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** gallery_sub_recent_list_fragment holds no required child, so any view of the root type binds. */
  public static GallerySubRecentListFragmentBinding bind(View rootView) {
    // No child is looked up. The one cast, applied twice, throws ClassCastException if the root is
    // not a RecyclerView.
    return new GallerySubRecentListFragmentBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }

  public static GallerySubRecentListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RecyclerView root itself, which bind needs. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.gallery_sub_recent_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
