/*
 * Binds the location_fragment layout to typed fields. inflate creates the view tree, and bind
 * looks up each required child by id, then either returns a holder with every view filled in or
 * throws when one is absent. The top search bar is an included layout, so bind passes that child
 * to the nested SearchBar.bind, which looks up its own three views the same way. The outer holder
 * keeps the nested holder rather than the raw view, and callers reach widgets through the public
 * final fields and the tree through getRoot.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.google.android.material.button.MaterialButton;

public final class LocationFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder for the included search bar, built by SearchBar.bind from the view with id
   * searchBar.
   */
  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final RecyclerView rvSuggestion;

  @NonNull
  public final RecyclerView rvLocation;

  @NonNull
  public final TextView tvNoResult;

  private LocationFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SearchBar searchBar, @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView rvCountry, @NonNull RecyclerView rvSuggestion, @NonNull RecyclerView rvLocation, @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.constraintLayout = constraintLayout;
    this.rvCountry = rvCountry;
    this.rvSuggestion = rvSuggestion;
    this.rvLocation = rvLocation;
    this.tvNoResult = tvNoResult;
  }

  /**
   * Returns the view that bind was given; bind casts it, so a root of any type other than
   * ConstraintLayout fails there with a ClassCastException.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root parent's layout
    // params without attaching it. Attaching happens in the next step, so bind always receives the
    // layout's own root, never parent.
    View root = inflater.inflate(R.layout.location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if rvSuggestion is absent, the three earlier lookups succeed and id is left at
    // R.id.rvSuggestion for the message; rvLocation and tvNoResult are never looked up.
    int id;
    missingId: {
      id = R.id.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // A failure inside SearchBar.bind throws from there, naming the nested id (such as
      // btnReset), before any later outer lookup runs.
      SearchBar binding_searchBar = SearchBar.bind(searchBar);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.rvCountry;
      RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rvCountry == null) {
        break missingId;
      }

      id = R.id.rvSuggestion;
      RecyclerView rvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestion == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResult == null) {
        break missingId;
      }

      return new LocationFragmentBinding((ConstraintLayout) rootView, binding_searchBar, constraintLayout, rvCountry, rvSuggestion, rvLocation, tvNoResult);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binds the contents of the included search bar. It has no inflate of its own and is built only
   * through bind, from a view already in the tree.
   */
  public static final class SearchBar implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnClose;

    @NonNull
    public final MaterialButton btnReset;

    @NonNull
    public final SearchView searchView;

    private SearchBar(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnClose, @NonNull MaterialButton btnReset, @NonNull SearchView searchView) {
      this.rootView = rootView;
      this.btnClose = btnClose;
      this.btnReset = btnReset;
      this.searchView = searchView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Checks btnClose, btnReset and searchView in that order and throws on the first absent one;
     * the given view must be a ConstraintLayout for the cast below.
     */
    @NonNull
    public static SearchBar bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.btnClose;
        MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
        if (btnClose == null) {
          break missingId;
        }

        id = R.id.btnReset;
        MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
        if (btnReset == null) {
          break missingId;
        }

        id = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
          break missingId;
        }

        return new SearchBar((ConstraintLayout) rootView, btnClose, btnReset, searchView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
