package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

/**
 * The root itself is a RecyclerView; rootView and pageList are separate arguments of the same
 * type.
 */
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

  /** Finds each view of ixvo_za_page_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static IxvoZaPageFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.pageList;
      RecyclerView pageList = ViewBindings.findChildViewById(rootView, id);
      if (pageList == null) {
        break missingId;
      }
      return new IxvoZaPageFragmentBinding((RecyclerView) rootView, pageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxvoZaPageFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ixvo_za_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
