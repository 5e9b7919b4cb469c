/*
 * Binds the travel_schedule_member_file_dialog_fragment layout: a ConstraintLayout root, a
 * RecyclerView, SwipeRefreshLayouts, other child views and an included toolbar with its own nested
 * binding, Toolsbarview. inflate always ends in bind, which looks the children up in declaration
 * order. When it reaches the toolbar, it immediately delegates to Toolsbarview.bind on the found
 * view. The nested binding is stored in place of the raw toolbar view, so callers reach the
 * toolbar's back, close and title views through toolsbarview. A missing child in either the outer
 * layout or the toolbar aborts binding with a NullPointerException that names the id.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TravelScheduleMemberFileDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View d;

  @NonNull
  public final View g;

  @NonNull
  public final SwipeRefreshLayout f;

  @NonNull
  public final View b;

  @NonNull
  public final View e;

  @NonNull
  public final View a;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * Holds the nested binding, not the View found under R.id.toolsbarview. Its getRoot returns that
   * view cast to ConstraintLayout.
   */
  @NonNull
  public final Toolsbarview toolsbarview;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  @NonNull
  public final View fileupload;

  @NonNull
  public final RecyclerView recyclerview;

  private TravelScheduleMemberFileDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View d, @NonNull View g, @NonNull SwipeRefreshLayout f, @NonNull View b, @NonNull View e, @NonNull View a, @NonNull ConstraintLayout mainConstraintLayout, @NonNull Toolsbarview toolsbarview, @NonNull SwipeRefreshLayout swipelayout, @NonNull View fileupload, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.d = d;
    this.g = g;
    this.f = f;
    this.b = b;
    this.e = e;
    this.a = a;
    this.mainConstraintLayout = mainConstraintLayout;
    this.toolsbarview = toolsbarview;
    this.swipelayout = swipelayout;
    this.fileupload = fileupload;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelScheduleMemberFileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attachToParent false, so it returns the layout's root instead of the parent.
   * A true flag then calls parent.addView, which requires parent to be non-null.
   */
  @NonNull
  public static TravelScheduleMemberFileDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.travel_schedule_member_file_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelScheduleMemberFileDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id. A break therefore carries the failing id out of
    // the block to the error message below.
    missingId: {
      id = R.id.d;
      View d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.g;
      View g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.f;
      SwipeRefreshLayout f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.b;
      View b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.e;
      View e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.a;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsbarview;
      View toolsbarview = ViewBindings.findChildViewById(rootView, id);
      if (toolsbarview == null) {
        break missingId;
      }
      // Toolsbarview.bind runs before swipelayout, fileupload and recyclerview are looked up. A
      // child missing inside the toolbar throws with the toolbar child's id, even if outer views
      // after it are also missing.
      Toolsbarview binding_toolsbarview = Toolsbarview.bind(toolsbarview);

      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = ViewBindings.findChildViewById(rootView, id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.fileupload;
      View fileupload = ViewBindings.findChildViewById(rootView, id);
      if (fileupload == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The constructor's Toolsbarview slot receives binding_toolsbarview, not the raw
      // toolsbarview View.
      return new TravelScheduleMemberFileDialogFragmentBinding((ConstraintLayout) rootView, d, g, f, b, e, a, mainConstraintLayout, binding_toolsbarview, swipelayout, fileupload, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Binding for the included toolbar. It has a private constructor and no inflate methods, so it
   * can only be built from an existing view through bind, as the outer bind does.
   */
  public static final class Toolsbarview implements DialogViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View back;

    @NonNull
    public final View close;

    @NonNull
    public final TextView txtTitle;

    private Toolsbarview(@NonNull ConstraintLayout rootView, @NonNull View back, @NonNull View close, @NonNull TextView txtTitle) {
      this.rootView = rootView;
      this.back = back;
      this.close = close;
      this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * Searches only within the toolbar view passed in, so R.id.back, R.id.close and R.id.txtTitle
     * are resolved inside the toolbar's own subtree.
     */
    @NonNull
    public static Toolsbarview bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.back;
        View back = ViewBindings.findChildViewById(rootView, id);
        if (back == null) {
          break missingId;
        }

        id = R.id.close;
        View close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
          break missingId;
        }

        id = R.id.txtTitle;
        TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
        if (txtTitle == null) {
          break missingId;
        }

        // The toolbar's root must itself be a ConstraintLayout. Any other type throws
        // ClassCastException here, after all three children were found.
        return new Toolsbarview((ConstraintLayout) rootView, back, close, txtTitle);
      }
      // Same failure path as the outer bind. When called from there, this exception leaves the
      // outer bind unchanged, so the outer throw is not reached.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
