/*
 * Binds the ixvo_za_driving_type_fragment layout, whose root is a SwipeRefreshLayout holding an
 * action button and a RecyclerView. Two inflate overloads exist: the two-argument one inflates and
 * does its own lookups, while the three-argument one inflates and delegates to bind, which repeats
 * the same checks on any root it is given. Both paths also require a child with the linearLayout
 * id, which is checked for presence only. Both store the cast root as refreshLayout, and a missing
 * child ends in a NullPointerException naming its id.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

/**
 * Both factory paths pass the same SwipeRefreshLayout as rootView and refreshLayout, so either
 * field reaches the root.
 */
public final class IxvoZaDrivingTypeFragmentBinding implements DialogViewBinding {
    @NonNull
    public final SwipeRefreshLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public IxvoZaDrivingTypeFragmentBinding(@NonNull SwipeRefreshLayout rootView,
        @NonNull MaterialButton actionButton, @NonNull RecyclerView recyclerView,
        @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IxvoZaDrivingTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent) {
        // Inflated detached, with parent only supplying layout params; this overload never
        // attaches the view, so the caller must add getRoot to a container itself.
        View root = inflater.inflate(R.layout.ixvo_za_driving_type_fragment, parent, false);

        int id;
        missingId: {
            // The linearLayout child must exist for binding to succeed; if it is absent the
            // message names it, though the binding keeps no field for it.
            id = R.id.linearLayout;
            CircularRevealLinearLayout linearLayout = (CircularRevealLinearLayout) ViewBindings.findChildViewById(root, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.drivingActionButton;
            MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast only after all three children were found, so a wrong root type
            // shows up as a ClassCastException only for an otherwise complete tree.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) root;

            return new IxvoZaDrivingTypeFragmentBinding(refreshLayout, actionButton, recyclerView, refreshLayout);
        }
        // Example: a layout lacking recyclerView leaves id at R.id.recyclerView, so the message
        // names that view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** Finds each view of ixvo_za_driving_type_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static IxvoZaDrivingTypeFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.linearLayout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }
      id = R.id.drivingActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.refreshLayout;
      // refreshLayout is the root cast to SwipeRefreshLayout, not a looked-up child, so a root of
      // another type throws ClassCastException here rather than reporting a missing id.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;
      if (refreshLayout == null) {
        break missingId;
      }
      return new IxvoZaDrivingTypeFragmentBinding((SwipeRefreshLayout) rootView, actionButton, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IxvoZaDrivingTypeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Same detached inflation as the two-argument overload; this one adds the root to parent on
    // request and then runs the checks in bind.
    View root = inflater.inflate(R.layout.ixvo_za_driving_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
