/*
 * Re-runs the expert tour location search on every text change by passing the fragment to
 * searchExpertTourLocations; the before and after callbacks are empty, so only onTextChanged
 * triggers a search.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment;

import android.text.Editable;
import android.text.TextWatcher;

public final class ItineraryTextWatcher implements TextWatcher {

    public final ItineraryFragment fragment;

    public ItineraryTextWatcher(ItineraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ItineraryViewUtilsKt.searchExpertTourLocations(fragment);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

    }
}
