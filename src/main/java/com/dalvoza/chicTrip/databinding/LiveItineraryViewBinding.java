package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.DialogViewBinding;

/**
 * Exposes the root and one inner ConstraintLayout, both final. getRoot returns the outer one.
 */
public final class LiveItineraryViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public LiveItineraryViewBinding(ConstraintLayout rootView,
                                    ConstraintLayout contentLayout,
                                    RecyclerView recyclerView) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of live_itinerary_view in rootView; throws NullPointerException naming the first one missing. */
  public static LiveItineraryViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      return new LiveItineraryViewBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
