/*
 * Routes list emissions from a flow into one of three parts of the itinerary fragment, picked once
 * by the kind given to the constructor. Kinds 0 and 1 write straight into views on the fragment's
 * binding, so their collection must run on the main thread. Any other kind posts its work to the
 * activity's UI thread instead.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.m0;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ItineraryFragmentCollector implements FlowCollector {

    // Selects which list this collector feeds into the fragment
    public final int kind;
    public final ItineraryFragment fragment;

    public ItineraryFragmentCollector(ItineraryFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("NullableProblems")
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                List expertTourLocations = (List) value;
                fragment.getBinding().expertTourLocationsView.setItems(expertTourLocations);
                return Unit.INSTANCE;
            }
            case 1: {
                List tourTypes = (List) value;
                final ItineraryFragment fragment = this.fragment;
                fragment.getBinding().tourTypesView.setItems(tourTypes);
                // An empty tour type list hides the view entirely rather than showing an empty
                // strip.
                fragment.getBinding().tourTypesView.setVisibility(tourTypes.isEmpty() ? View.GONE : View.VISIBLE);
                return Unit.INSTANCE;
            }
            default: {
                List attractionMainHotel = (List) value;
                final ItineraryFragment fragment = this.fragment;
                final Activity activity = fragment.getActivity();
                // A fragment that is not attached to an activity returns null here, and the
                // emission is then dropped with no retry.
                if (activity != null) {
                    activity.runOnUiThread(new m0(24, fragment, attractionMainHotel));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
