/*
 * Dialog dismiss listener whose callback takes no action, so dismissing triggers nothing here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment;

import android.content.DialogInterface;

public final class ItinerarySettingDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {

    }
}
