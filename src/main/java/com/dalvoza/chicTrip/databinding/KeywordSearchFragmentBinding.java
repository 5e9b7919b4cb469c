/*
 * Binds the keyword_search_fragment layout: an inner ConstraintLayout, a
 * KeywordSearchSearchBarView and a RecyclerView for system keywords, all under a ConstraintLayout
 * root. Inflating goes through bind, which resolves the three children by ID in that order and
 * returns a binding only when all are found. A missing one produces a NullPointerException naming
 * its ID.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.KeywordSearch.ViewGrop.KeywordSearchSearchBarView;

public final class KeywordSearchFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found beneath the root; it is a different object from rootView
   * because the lookup never matches the root.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final KeywordSearchSearchBarView searchBarView;

  @NonNull
  public final RecyclerView systemKeywordsRecyclerView;

  private KeywordSearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull KeywordSearchSearchBarView searchBarView, @NonNull RecyclerView systemKeywordsRecyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.searchBarView = searchBarView;
    this.systemKeywordsRecyclerView = systemKeywordsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeywordSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeywordSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.keyword_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeywordSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.searchBarView;
      // The search bar is found like any other child; this binding does not expose the bar's own
      // inner views.
      KeywordSearchSearchBarView searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      id = R.id.systemKeywordsRecyclerView;
      RecyclerView systemKeywordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemKeywordsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new KeywordSearchFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, searchBarView, systemKeywordsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
