package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

/** The "no flight found" prompt: its single button closes the prompt, and the search page stays open. */
class NoFlightDialogCallback(private val fragment: TravelScheduleFindFlightDialogFragment) : BaseActivity.OptionAlertDialogListener {
    override fun onCancelAlertDialog() {
        fragment.dismissNoFlightAlert()
    }

    override fun onConfirmAlertDialog() {
        fragment.dismissNoFlightAlert()
    }
}
