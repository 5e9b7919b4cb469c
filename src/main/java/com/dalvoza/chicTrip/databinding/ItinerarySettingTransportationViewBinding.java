/*
 * Binds itinerary_setting_transportation_view, a ConstraintLayout holding one required text input
 * field. inflate builds the view and optionally attaches it, and bind finds inputField or throws
 * with its resource name.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class ItinerarySettingTransportationViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    /**
     * The only child bind looks up; any other part of the layout is reached only through rootView.
     */
    public final TextInputEditText inputField;

    public ItinerarySettingTransportationViewBinding(ConstraintLayout rootView,
                                                     TextInputEditText inputField) {
        this.rootView = rootView;
        this.inputField = inputField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

  /** Finds each view of itinerary_setting_transportation_view in rootView; throws NullPointerException naming the first one missing. */
  public static ItinerarySettingTransportationViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.inputField;
      // A view of a class other than TextInputEditText under this id fails with
      // ClassCastException, not the missing-view error.
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }
      return new ItinerarySettingTransportationViewBinding((ConstraintLayout) rootView, inputField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItinerarySettingTransportationViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.itinerary_setting_transportation_view, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    // bind checks the root the same way whether or not it was attached.
    return bind(root);
  }
}
