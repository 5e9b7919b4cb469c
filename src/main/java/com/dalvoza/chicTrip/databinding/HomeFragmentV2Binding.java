/*
 * Holds direct references to the child views of the home_fragment_v2 layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the layout and passes its root to bind, which
 * looks up seven child views by id and fails on the first one that is absent. The result keeps
 * those views in public final fields, so callers do not repeat findViewById lookups. getRoot hands
 * back the layout root for a host to display.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup.HomeCategoryBarView;
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.ViewGroup.HomeSearchView;

public final class HomeFragmentV2Binding implements DialogViewBinding {
  /**
   * The layout root passed to bind; it is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainerView;

  @NonNull
  public final HomeSearchView searchBar;

  @NonNull
  public final HomeSearchView searchView;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  /** The category chips under the search bar (id categoryBar). */
  @NonNull
  public final HomeCategoryBarView categoryView;

  /** The POI cards over the bottom of the map. */
  @NonNull
  public final RecyclerView cardRecyclerView;

  private HomeFragmentV2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mapContainerView,
      @NonNull HomeSearchView searchBar, @NonNull HomeSearchView searchView, @NonNull TextView sortTextView,
      @NonNull ContentLoadingProgressBar loadingView, @NonNull HomeCategoryBarView categoryView,
      @NonNull RecyclerView cardRecyclerView) {
    this.rootView = rootView;
    this.mapContainerView = mapContainerView;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.sortTextView = sortTextView;
    this.loadingView = loadingView;
    this.categoryView = categoryView;
    this.cardRecyclerView = cardRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies LayoutParams
    // and the call returns the layout's own root instead of the parent. The root is then added by
    // hand, so bind always receives the ConstraintLayout.
    View root = inflater.inflate(R.layout.home_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentV2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // means all seven views were found, which is what makes the fields non-null.
    missingId: {
      id = R.id.mapContainerView;
      FrameLayout mapContainerView = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerView == null) {
        break missingId;
      }
      id = R.id.searchBar;
      HomeSearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.searchView;
      HomeSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      id = R.id.sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }
      id = R.id.loadingView;
      ContentLoadingProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.categoryBar;
      HomeCategoryBarView categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }
      id = R.id.cardRecyclerView;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }
      // Casts the root to ConstraintLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new HomeFragmentV2Binding((ConstraintLayout) rootView, mapContainerView, searchBar, searchView,
          sortTextView, loadingView, categoryView, cardRecyclerView);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. For
    // example, a missing search bar is reported by its searchBar resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
