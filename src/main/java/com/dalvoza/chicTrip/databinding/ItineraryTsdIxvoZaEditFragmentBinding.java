/*
 * Binds the itinerary_tsd_ixvo_za_edit_fragment layout, resolving seven required views beneath a
 * ConstraintLayout root. These are a ViewPager2, an inner root ConstraintLayout, a tools bar bound
 * through ToolsBarViewBinding, start and end name TextViews, an IxvoZaEditDestinationsView and a
 * RecyclerView. inflate produces the view tree and hands it to bind, which looks the ids up in
 * that order and constructs the instance only when each one resolves. The first id that comes back
 * null is reported in a NullPointerException, and no partial binding is returned.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaEditDestinationsView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ViewGrop.ItineraryDestinationsNineGridView;

public final class ItineraryTsdIxvoZaEditFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A ConstraintLayout found under the root by its own id. It is distinct from rootView, which is
   * the layout's top view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final TextView startName;

  @NonNull
  public final TextView endName;

  @NonNull
  public final IxvoZaEditDestinationsView destinationsView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItineraryTsdIxvoZaEditFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout rootConstraintLayout, @NonNull ToolsBarViewBinding toolsBar, @NonNull TextView startName, @NonNull TextView endName, @NonNull IxvoZaEditDestinationsView destinationsView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.rootConstraintLayout = rootConstraintLayout;
    this.toolsBar = toolsBar;
    this.startName = startName;
    this.endName = endName;
    this.destinationsView = destinationsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItineraryTsdIxvoZaEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItineraryTsdIxvoZaEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The same layout is inflated whatever the parent. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.itinerary_tsd_ixvo_za_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItineraryTsdIxvoZaEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // The tools bar binding is created before the name TextViews are checked, so
      // ToolsBarViewBinding.bind has already run even when startName or endName turns out to be
      // missing.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.startName;
      TextView startName = ViewBindings.findChildViewById(rootView, id);
      if (startName == null) {
        break missingId;
      }

      id = R.id.endName;
      TextView endName = ViewBindings.findChildViewById(rootView, id);
      if (endName == null) {
        break missingId;
      }

      id = R.id.destinationsView;
      // The lookup result is cast to IxvoZaEditDestinationsView when assigned. A view of another
      // class under this id therefore raises ClassCastException rather than the missing-id
      // NullPointerException.
      IxvoZaEditDestinationsView destinationsView = ViewBindings.findChildViewById(rootView, id);
      if (destinationsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItineraryTsdIxvoZaEditFragmentBinding((ConstraintLayout) rootView, viewPager, rootConstraintLayout, binding_toolsBar, startName, endName, destinationsView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
