/*
 * Binds alle_ren_list_view, whose root is a card holding the dayList RecyclerView. inflate builds
 * the views, bind looks up the list under the root and keeps both, and getRoot gives callers the
 * card to place in a hierarchy.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.DialogViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class AlleRenListViewBinding implements DialogViewBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView dayList;

    public AlleRenListViewBinding(@NonNull MaterialCardView materialCardView, @NonNull RecyclerView recyclerView) {
        this.cardView = materialCardView;
        this.dayList = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.cardView;
    }

  /** Finds each view of alle_ren_list_view in rootView; throws NullPointerException naming the first one missing. */
  public static AlleRenListViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.dayList;
      // ViewBindings.findChildViewById searches the root's descendants; if the root is not a
      // ViewGroup it finds nothing, so bind throws naming dayList.
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, id);
      if (dayList == null) {
        break missingId;
      }
      return new AlleRenListViewBinding((MaterialCardView) rootView, dayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static AlleRenListViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the card rather than the parent,
    // which bind needs for its cast; the card is added to parent only on request.
    View root = inflater.inflate(R.layout.alle_ren_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
