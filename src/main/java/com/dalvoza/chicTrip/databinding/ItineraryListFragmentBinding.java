/*
 * Holds the views of the itinerary_list_fragment layout as typed final fields so that callers
 * reach each one without repeated lookups. inflate inflates that layout, optionally adds it to a
 * parent, and hands the root to bind. bind looks up ten child ids one after another; the first
 * missing one ends the search with a NullPointerException carrying that id's resource name. Only
 * when all ten are present does it cast the root to ConstraintLayout and build the instance, whose
 * getRoot returns that root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.MyAppBarView.MyAppBarView;

public final class ItineraryListFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final View a;

  @NonNull
  public final MyAppBarView titleBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View e;

  @NonNull
  public final View headerLayout;

  /**
   * Declared as FrameLayout, so the view with this id must be a FrameLayout or a subclass.
   * findChildViewById is generic, and a view of another type fails with ClassCastException at the
   * assignment in bind rather than being reported as missing.
   */
  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final View listContentView;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked against
   * null.
   */
  private ItineraryListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View b, @NonNull View a, @NonNull MyAppBarView titleBar, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull View e, @NonNull View headerLayout, @NonNull FrameLayout indicatorContainer, @NonNull View indicatorView, @NonNull View listContentView) {
    this.rootView = rootView;
    this.b = b;
    this.a = a;
    this.titleBar = titleBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.e = e;
    this.headerLayout = headerLayout;
    this.indicatorContainer = indicatorContainer;
    this.indicatorView = indicatorView;
    this.listContentView = listContentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller owns placing getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the return value as the inflated root rather than parent; attaching is
    // done by hand so bind still receives that root. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.itinerary_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryListFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The view declared with this id must be a MyAppBarView, or the assignment fails with
      // ClassCastException instead of the missing-view error.
      MyAppBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.listContentView;
      View listContentView = ViewBindings.findChildViewById(rootView, id);
      if (listContentView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, which is what lets every field be
      // @NonNull.
      return new ItineraryListFragmentBinding((ConstraintLayout) rootView, b, a, titleBar, swipeRefreshLayout, recyclerView, e, headerLayout, indicatorContainer, indicatorView, listContentView);
    }
    // getResourceName turns the numeric id into a readable name, so the message reads, for
    // example, the full name of recyclerView when that is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
