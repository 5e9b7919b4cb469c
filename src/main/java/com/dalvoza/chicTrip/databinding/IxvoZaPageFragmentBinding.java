/*
 * Binds the ixvo_za_page_fragment layout, whose root is itself the RecyclerView, so bind passes
 * that one view as both rootView and pageList and performs no child lookup.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

public final class IxvoZaPageFragmentBinding implements DialogViewBinding {
    @NonNull
    public final RecyclerView rootView;
    @NonNull
    public final RecyclerView pageList;

    public IxvoZaPageFragmentBinding(@NonNull RecyclerView rootView,
        @NonNull RecyclerView pageList) {
        this.rootView = rootView;
        this.pageList = pageList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** ixvo_za_page_fragment holds no required child, so any view of the root type binds. */
  public static IxvoZaPageFragmentBinding bind(View rootView) {
    // No lookup can fail here; the only possible error is a ClassCastException if the root is not
    // a RecyclerView.
    return new IxvoZaPageFragmentBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }

  public static IxvoZaPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent for layout params, then optionally added, so the returned
    // binding always wraps the new root.
    View root = inflater.inflate(R.layout.ixvo_za_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
