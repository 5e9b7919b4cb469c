/*
 * Binds the tsd_info_dialog_fragment layout to typed fields. Inflate creates the view tree and
 * hands its root to bind, which resolves every child view by resource id before it constructs the
 * binding. If any lookup fails, bind throws, so a constructed binding always holds every
 * reference. The root ConstraintLayout is reachable two ways, through getRoot and through the
 * public rootLayout field, and both point to the same object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TsdInfoDialogFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because the constructor fills both from one argument. It has no
   * lookup of its own and can never differ from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView playTimeText;

  @NonNull
  public final RecyclerView materialRecyclerView;

  @NonNull
  public final RecyclerView infoRecyclerView;

  /**
   * There is no rootLayout parameter, because the root is the layout's own top view rather than a
   * child found by bind.
   */
  private TsdInfoDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView nameText, @NonNull ImageView collectButton, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ImageView coverImage, @NonNull TextView playTimeText, @NonNull RecyclerView materialRecyclerView, @NonNull RecyclerView infoRecyclerView) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.collectButton = collectButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.coverImage = coverImage;
    this.playTimeText = playTimeText;
    this.materialRecyclerView = materialRecyclerView;
    this.infoRecyclerView = infoRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsdInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsdInfoDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False here keeps the inflater from attaching the view while still letting a non-null parent
    // produce its layout parameters. Attaching happens only through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tsd_info_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsdInfoDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the failing view. For example,
    // if coverImage is absent, the four earlier lookups have passed and id holds R.id.coverImage
    // when control leaves the block.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.collectButton;
      ImageView collectButton = ViewBindings.findChildViewById(rootView, id);
      if (collectButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.playTimeText;
      TextView playTimeText = ViewBindings.findChildViewById(rootView, id);
      if (playTimeText == null) {
        break missingId;
      }

      id = R.id.materialRecyclerView;
      RecyclerView materialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (materialRecyclerView == null) {
        break missingId;
      }

      id = R.id.infoRecyclerView;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose top view is not a ConstraintLayout throws
      // ClassCastException here.
      return new TsdInfoDialogFragmentBinding((ConstraintLayout) rootView, closeButton, nameText, collectButton, swipeRefreshLayout, coverImage, playTimeText, materialRecyclerView, infoRecyclerView);
    }
    // getResourceName expands the failing id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
