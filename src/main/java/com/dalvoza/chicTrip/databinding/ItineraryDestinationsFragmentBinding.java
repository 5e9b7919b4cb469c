/*
 * Binds the destinations screen. inflate builds R.layout.itinerary_destinations_fragment and bind
 * resolves seven children by ID: an inner ConstraintLayout, a MySearchBarView, an
 * ItineraryDestinationsNineGridView, an ItineraryDestinationSelectedLocationOperateView, a
 * RecyclerView, a plain bottom View and a NestedScrollView. Several of these are the app's own
 * view classes, so each lookup both checks that the ID is present and, through the typed
 * assignment, that the view has the expected class. The holder is built only when all seven are
 * found.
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
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ViewGrop.ItineraryDestinationSelectedLocationOperateView;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ViewGrop.ItineraryDestinationsNineGridView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.SearchBarView.MySearchBarView;
import androidx.core.widget.NestedScrollView;

public final class ItineraryDestinationsFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final MySearchBarView search;

  /**
   * Typed as ItineraryDestinationsNineGridView; the field name follows the R.id.imageView ID that
   * bind looks up.
   */
  @NonNull
  public final ItineraryDestinationsNineGridView imageView;

  @NonNull
  public final ItineraryDestinationSelectedLocationOperateView selectedLocationOperateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View bottom;

  /**
   * Found under the root like the others, so it need not be the root itself; the root is always
   * the ConstraintLayout from getRoot.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  private ItineraryDestinationsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull MySearchBarView search, @NonNull ItineraryDestinationsNineGridView imageView, @NonNull ItineraryDestinationSelectedLocationOperateView selectedLocationOperateView, @NonNull RecyclerView recyclerView, @NonNull View bottom, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.search = search;
    this.imageView = imageView;
    this.selectedLocationOperateView = selectedLocationOperateView;
    this.recyclerView = recyclerView;
    this.bottom = bottom;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryDestinationsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.itinerary_destinations_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryDestinationsFragmentBinding bind(@NonNull View rootView) {
    // The seven lookups run in field order from mainConstraintLayout to nestedScrollView. The
    // first null breaks out with id on that view.
    int id;
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.search;
      MySearchBarView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.imageView;
      // findChildViewById returns a generic type that is cast on assignment. If the view with this
      // ID is of another class, a ClassCastException is thrown here instead of the missing-ID
      // exception.
      ItineraryDestinationsNineGridView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectedLocationOperateView;
      ItineraryDestinationSelectedLocationOperateView selectedLocationOperateView = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationOperateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new ItineraryDestinationsFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, search, imageView, selectedLocationOperateView, recyclerView, bottom, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing view leads here. For example, an absent bottom view yields a message ending
    // in the resource name of R.id.bottom.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
