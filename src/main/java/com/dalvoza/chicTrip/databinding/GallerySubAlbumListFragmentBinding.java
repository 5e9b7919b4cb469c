/*
 * Wraps gallery_sub_album_list_fragment, whose root is the RecyclerView itself. Only bind is
 * offered, so the caller inflates the view.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

public final class GallerySubAlbumListFragmentBinding implements DialogViewBinding {
    public final RecyclerView list;
    public final RecyclerView rootView;

    public GallerySubAlbumListFragmentBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.list = recyclerView2;
    }

    @Override // binding.DialogViewBinding
    public final View getRoot() {
        return this.rootView;
    }

  /** gallery_sub_album_list_fragment holds no required child, so any view of the root type binds. */
  public static GallerySubAlbumListFragmentBinding bind(View rootView) {
    // Both fields get the same RecyclerView, so list and rootView name one view. A root of another
    // class throws ClassCastException.
    return new GallerySubAlbumListFragmentBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
