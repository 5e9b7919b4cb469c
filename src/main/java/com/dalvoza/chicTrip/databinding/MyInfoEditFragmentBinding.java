/*
 * Binds my_info_edit_fragment, a ConstraintLayout holding one required RecyclerView named
 * fieldList. inflate builds the tree and optionally attaches it, then bind finds that list or
 * throws with its resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

public final class MyInfoEditFragmentBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.fieldList below the root; it is never the root itself, because the lookup
     * skips the view it starts from.
     */
    public final RecyclerView fieldList;

    public MyInfoEditFragmentBinding(ConstraintLayout rootView,
                                     RecyclerView fieldList) {
        this.rootView = rootView;
        this.fieldList = fieldList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of my_info_edit_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static MyInfoEditFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.fieldList;
      // The RecyclerView variable type adds a cast, so another view class under this id fails with
      // ClassCastException.
      RecyclerView fieldList = ViewBindings.findChildViewById(rootView, id);
      if (fieldList == null) {
        break missingId;
      }
      return new MyInfoEditFragmentBinding((ConstraintLayout) rootView, fieldList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MyInfoEditFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_info_edit_fragment, parent, false);
    if (attachToParent) {
      // Needs parent non-null, since it runs only when attachToParent is true and calls addView
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
