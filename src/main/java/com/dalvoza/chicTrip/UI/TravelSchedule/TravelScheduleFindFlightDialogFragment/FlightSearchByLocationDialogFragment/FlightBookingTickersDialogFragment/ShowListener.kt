package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightBookingTickersDialogFragment

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Code 4: the booking agents sheet opens fully expanded, so the whole agent list is in view. */
class ShowListener(
    private val fragment: FlightBookingTickersDialogFragment,
    private val code: Int
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        if (code != 4) return
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
