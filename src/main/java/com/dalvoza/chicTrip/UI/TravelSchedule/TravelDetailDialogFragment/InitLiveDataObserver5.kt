/*
 * Closes the wait dialog on any one-shot result and, only on success, opens the travel book dialog
 * keyed by the current schedule's timeStamp.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookDialogFragment
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event

internal class InitLiveDataObserver5(
    private val fragment: TravelDetailDialogFragment,
) : (Event<Boolean>) -> Unit {
    override fun invoke(event: Event<Boolean>) {
        event.contentIfNotHandled?.let { isSuccess ->
            fragment.dismissWaitDialog()
            // A false result only closes the wait dialog; on true the host activity must be a
            // BaseActivity or the cast throws.
            if (isSuccess) {
                (fragment
                    .requireActivity() as BaseActivity)
                    .showDialogFragment(
                        TravelBookDialogFragment.newInstance(
                            booKMgrID = fragment.viewModel
                                .currentSchedule().timeStamp
                        ),
                        4100
                    )
            }
        }
    }
}
