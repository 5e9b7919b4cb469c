package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;

public final class AlleRenTsdListViewBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CircularRevealLinearLayout tsdLayout;

    public AlleRenTsdListViewBinding(@NonNull MaterialCardView materialCardView, @NonNull CircularRevealLinearLayout circularRevealLinearLayout) {
        this.cardView = materialCardView;
        this.tsdLayout = circularRevealLinearLayout;
    }

    /**
     * The root is the MaterialCardView. tsdLayout is reached through its own field, never through
     * getRoot.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }

  /** Finds each view of alle_ren_tsd_list_view in rootView; throws NullPointerException naming the first one missing. */
  public static AlleRenTsdListViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tsdLayout;
      CircularRevealLinearLayout tsdLayout = ViewBindings.findChildViewById(rootView, id);
      if (tsdLayout == null) {
        break missingId;
      }
      return new AlleRenTsdListViewBinding((MaterialCardView) rootView, tsdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
