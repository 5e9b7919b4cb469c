/*
 * Binds system_keywords_item, a ConstraintLayout root holding one SystemKeywordsView under the
 * keywordsView id; inflate builds the tree and bind checks for that view before wrapping it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.SystemKeywordsAdapter.ViewGroup.SystemKeywordsView;

public final class SystemKeywordsItemBinding implements DialogViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SystemKeywordsView keywordsView;

    public SystemKeywordsItemBinding(@NonNull ConstraintLayout rootView,
        @NonNull SystemKeywordsView keywordsView) {
        this.rootView = rootView;
        this.keywordsView = keywordsView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of system_keywords_item in rootView; throws NullPointerException naming the first one missing. */
  public static SystemKeywordsItemBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    // A single lookup: success returns the binding, failure leaves id at R.id.keywordsView for the
    // message.
    missingId: {
      id = R.id.keywordsView;
      // The view under this id must be a SystemKeywordsView; any other type fails with
      // ClassCastException on this assignment rather than with the missing-view message.
      SystemKeywordsView keywordsView = ViewBindings.findChildViewById(rootView, id);
      if (keywordsView == null) {
        break missingId;
      }
      // The root cast follows the lookup, so a missing child is reported first.
      return new SystemKeywordsItemBinding((ConstraintLayout) rootView, keywordsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SystemKeywordsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent-derived layout params; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.system_keywords_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
