/*
 * Binds the auto-complete search screen layout: a root ConstraintLayout holding an inner
 * ConstraintLayout, an AutoCompleteSearchBarView and two RecyclerViews. The inflate overloads
 * build the view tree and pass its root to bind. bind resolves the four children by id and
 * constructs the binding only when all are present; otherwise it throws with the resource name of
 * the first id not found.
 */
package com.dalvoza.chicTrip.databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.ViewGrop.AutoCompleteSearchBarView;

public final class AutoCompleteSearchFragmentBinding implements DialogViewBinding {
  /**
   * Returned by getRoot; the fields below are views located under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final AutoCompleteSearchBarView autoCompleteSearchBarView;

  @NonNull
  public final RecyclerView systemKeywordsRecyclerView;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * Private; bind is the only caller, so a binding never exists with an unresolved child.
   */
  private AutoCompleteSearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull AutoCompleteSearchBarView autoCompleteSearchBarView, @NonNull RecyclerView systemKeywordsRecyclerView, @NonNull RecyclerView searchResultRecyclerView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.autoCompleteSearchBarView = autoCompleteSearchBarView;
    this.systemKeywordsRecyclerView = systemKeywordsRecyclerView;
    this.searchResultRecyclerView = searchResultRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoCompleteSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoCompleteSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params, because attachToParent is handled
    // separately. Calling with true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.auto_complete_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoCompleteSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, and the first null ends the block with id still set to
    // that lookup's id, which the message below reports.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.autoCompleteSearchBarView;
      // findChildViewById is generic, so the element with this id must be an
      // AutoCompleteSearchBarView or a subclass; any other view type fails with ClassCastException
      // on this assignment instead of reaching the null check.
      AutoCompleteSearchBarView autoCompleteSearchBarView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSearchBarView == null) {
        break missingId;
      }

      id = R.id.systemKeywordsRecyclerView;
      RecyclerView systemKeywordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (systemKeywordsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new AutoCompleteSearchFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, autoCompleteSearchBarView, systemKeywordsRecyclerView, searchResultRecyclerView);
    }
    // For example, if only searchResultRecyclerView is absent, id is R.id.searchResultRecyclerView
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
