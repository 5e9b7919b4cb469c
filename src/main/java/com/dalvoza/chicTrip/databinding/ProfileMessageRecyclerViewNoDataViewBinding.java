/*
 * Holds the ConstraintLayout root of profile_message_recycler_view_no_data_view and its
 * CustomNoDataView child. The two-argument inflate looks the child up itself and never attaches to
 * parent. The three-argument inflate optionally attaches and delegates to bind. Both require
 * R.id.noDataView and throw NullPointerException with its resource name when it is absent.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.CustomNoDataView.CustomNoDataView;

public final class ProfileMessageRecyclerViewNoDataViewBinding implements DialogViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final CustomNoDataView noDataView;

    public ProfileMessageRecyclerViewNoDataViewBinding(ConstraintLayout rootLayout, CustomNoDataView noDataView) {
        this.rootLayout = rootLayout;
        this.noDataView = noDataView;
    }

    @NonNull
    public static ProfileMessageRecyclerViewNoDataViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent
    ) {
        // parent, if non-null, only supplies layout params here; the caller must add the returned
        // root to a view tree itself.
        View root = inflater.inflate(R.layout.profile_message_recycler_view_no_data_view, parent, false);
        // id holds the view that was not found, so it can be reported by name
        int id;
        missingId: {
            CustomNoDataView noDataViewView = (CustomNoDataView) ViewBindings.findChildViewById(root, R.id.noDataView);
            if (noDataViewView == null) {
                // id is set only on the failure path, and it still names the one view this layout
                // requires.
                id = R.id.noDataView;
                break missingId;
            }

            // The root cast comes after the lookup, so a missing child is reported before a root
            // of another type throws ClassCastException.
            return new ProfileMessageRecyclerViewNoDataViewBinding((ConstraintLayout) root,
                    noDataViewView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

  /** Finds each view of profile_message_recycler_view_no_data_view in rootView; throws NullPointerException naming the first one missing. */
  public static ProfileMessageRecyclerViewNoDataViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.noDataView;
      CustomNoDataView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }
      return new ProfileMessageRecyclerViewNoDataViewBinding((ConstraintLayout) rootView, noDataView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ProfileMessageRecyclerViewNoDataViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent adds the root before bind runs, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.profile_message_recycler_view_no_data_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
