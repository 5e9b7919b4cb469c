/*
 * Opens a picker for the form's trafficType, choosing the component by whether getItineraryId is
 * non-empty. With an id, it opens ItineraryEditIxvoZaSheetFragment, whose result updates
 * trafficTypeSubject and may set cachedHash. Without one, it opens IxvoZaSelectorDialogFragment,
 * which only updates trafficTypeSubject. Both receive the current action under mTrafficAction.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment

import android.os.Bundle
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.ItineraryEditIxvoZaSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.IxvoZaSelectorDialogFragment.IxvoZaSelectorDialogFragment

internal class OpenIxvoZaAction(
    private val fragment: ItinerarySettingDialogFragment
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity() as BaseActivity
        activity.closeKeyboardToolsBarView()
        if (fragment.getItineraryId().isNotEmpty()) {
            // This is captured when the sheet opens, and the callback compares against this value,
            // not against anything set later.
            val action = fragment.viewModel.formState.trafficType
            val sheet = ItineraryEditIxvoZaSheetFragment()
            // The sheet reports the chosen action; a change from the current one is stored as
            // cachedHash 1 (routes are recomputed on save); the same one keeps an earlier change's 1.
            sheet.callback = { trafficAction ->
                val isChanged = trafficAction != null && trafficAction != action
                fragment.viewModel.formState.run {
                    // A null result leaves both the traffic type and cachedHash unchanged.
                    trafficAction?.let { trafficTypeSubject.onNext(it) }
                    cachedHash = when (isChanged) {
                        true -> 1
                        false -> cachedHash
                    }
                }
            }
            val b = Bundle().apply {
                putString("mTrafficAction", action)
            }
            sheet.arguments = b
            sheet.show(fragment.childFragmentManager, sheet::class.java.name)
        } else {
            val action = fragment.viewModel.formState.trafficType
            val dialog = IxvoZaSelectorDialogFragment()
            // On this path cachedHash is never touched; the pick is stored directly.
            dialog.onPlanSelected = { action ->
                fragment.viewModel.formState.trafficTypeSubject.onNext(action.action)
            }
            val b = Bundle().apply {
                putString("mTrafficAction", action)
            }
            dialog.arguments = b
            dialog.show(fragment.childFragmentManager, dialog::class.java.name)
        }
    }
}
