/*
 * Binds the travel_book_stickers_fragment layout to typed fields: two ConstraintLayouts, two
 * MaterialButtons and the sticker and category RecyclerViews. inflate builds the tree and calls
 * bind. bind resolves six ids in order and returns a binding only when all six are present;
 * otherwise it throws a NullPointerException naming the first missing id. Of the seven public
 * fields, the two sticker list fields are filled from a single lookup.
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
import com.google.android.material.button.MaterialButton;

public final class TravelBookStickersFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final MaterialButton loginSyncButton;

  @NonNull
  public final RecyclerView stickersRecyclerView;

  /**
   * Refers to the same RecyclerView object as stickersRecyclerView, because bind looks up
   * R.id.stickerRecyclerView once and passes the result for both constructor parameters.
   */
  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final ConstraintLayout coverConstraintLayout;

  @NonNull
  public final MaterialButton toUpgradeButton;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  private TravelBookStickersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loadingLayout, @NonNull MaterialButton loginSyncButton, @NonNull RecyclerView stickersRecyclerView, @NonNull RecyclerView stickerRecyclerView, @NonNull ConstraintLayout coverConstraintLayout, @NonNull MaterialButton toUpgradeButton, @NonNull RecyclerView categoryRecyclerView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.loginSyncButton = loginSyncButton;
    this.stickersRecyclerView = stickersRecyclerView;
    this.stickerRecyclerView = stickerRecyclerView;
    this.coverConstraintLayout = coverConstraintLayout;
    this.toUpgradeButton = toUpgradeButton;
    this.categoryRecyclerView = categoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelBookStickersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelBookStickersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout root. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.travel_book_stickers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelBookStickersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null result breaks out with id naming the missing view, so
    // later lookups are skipped.
    missingId: {
      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loginSyncButton;
      MaterialButton loginSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (loginSyncButton == null) {
        break missingId;
      }

      // one sticker list: the sheet fills it as stickerRecyclerView and scrolls it back to the top as stickersRecyclerView
      id = R.id.stickerRecyclerView;
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.coverConstraintLayout;
      ConstraintLayout coverConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toUpgradeButton;
      MaterialButton toUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (toUpgradeButton == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      // The same local fills both sticker list parameters. The cast needs a ConstraintLayout root
      // and runs only after all six lookups succeed.
      return new TravelBookStickersFragmentBinding((ConstraintLayout) rootView, loadingLayout, loginSyncButton, stickerRecyclerView, stickerRecyclerView, coverConstraintLayout, toUpgradeButton, categoryRecyclerView);
    }
    // Example: if toUpgradeButton is absent, the first four lookups pass, categoryRecyclerView is
    // never searched, and the message ends with the full name of R.id.toUpgradeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
