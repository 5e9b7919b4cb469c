/*
 * Dialog cancel listener whose callback takes no action, so canceling triggers nothing here.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment;

import android.content.DialogInterface;

public final class ItinerarySettingCancelListener implements DialogInterface.OnCancelListener {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {

    }
}
