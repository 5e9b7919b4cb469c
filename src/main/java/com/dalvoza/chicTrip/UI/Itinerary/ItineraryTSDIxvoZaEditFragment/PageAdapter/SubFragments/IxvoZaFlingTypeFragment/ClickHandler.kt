/*
 * Turns taps on the flight-time page into changes to the view model's start point, with one
 * handler per fragment and action type. Type 0 opens a time picker, type 1 confirms the route, and
 * every other type adds a fixed number of minutes. Each time change replaces the model with a
 * fresh CustomRouteModel. That model carries the new duration, the trimmed note text and the
 * fragment's action, so the note typed so far survives the update.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaFlingTypeFragment

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaSpeedTimeSettingFragment.IxvoZaSpeedTimeSettingFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel

/**
 * Chooses the branch in onClick: 0, 1, 2 and 3 are handled explicitly, and any other value adds 30
 * minutes.
 */
class ClickHandler(
    private val fragment: IxvoZaFlingTypeFragment,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (actionType) {

            0 -> {
                val totalMinutes = fragment.mViewModel.startPointFlow.value.duration

                // Splits the stored total for the picker, so 135 minutes gives mHour 2 and
                // mMinutes 15, which are passed below under those keys.
                val mHour = totalMinutes / 60
                val mMinutes = totalMinutes % 60

                val speedTimeSettingFragment = IxvoZaSpeedTimeSettingFragment()
                speedTimeSettingFragment.onTimeSelected = { hour, minute ->
                    fragment.mViewModel.startPointFlow.value = CustomRouteModel().apply {
                        // Recombines the picked values, so 2 and 15 store 135; fields of the old
                        // model other than duration, note and trafficAction are not carried over.
                        this.duration = (hour * 60) + minute
                        note = fragment.binding.textInput.text?.trim().toString()
                        this.trafficAction = fragment.action
                    }
                }
                speedTimeSettingFragment.arguments = bundleOf(
                    Pair("mHour", mHour),
                    Pair("mMinutes", mMinutes)
                )
                speedTimeSettingFragment.show(
                    fragment.requireActivity().supportFragmentManager,
                    IxvoZaSpeedTimeSettingFragment::class.java.name
                )

            }

            1 -> {
                // Unlike the time branches, this writes the note into the current model in place
                // and hands that same model to confirmRouteSelection, which is skipped when
                // editFragment is null.
                fragment.mViewModel.startPointFlow.value.note = fragment.binding.textInput.text?.trim().toString()
                fragment.editFragment?.let { IxvoZaRouteActions.confirmRouteSelection(it, fragment.mViewModel.startPointFlow.value) }
            }

            2 -> {
                val currentMinutes = fragment.mViewModel.startPointFlow.value.duration
                fragment.mViewModel.startPointFlow.value = CustomRouteModel().apply {
                    // Adds an hour to the current total, so 25 minutes becomes 85.
                    duration = currentMinutes + 60
                    note = fragment.binding.textInput.text?.trim().toString()
                    this.trafficAction = fragment.action
                }
            }

            3 -> {
                val currentMinutes = fragment.mViewModel.startPointFlow.value.duration
                fragment.mViewModel.startPointFlow.value = CustomRouteModel().apply {
                    duration = currentMinutes + 10
                    note = fragment.binding.textInput.text?.trim().toString()
                    this.trafficAction = fragment.action
                }
            }

            else -> {
                val currentMinutes = fragment.mViewModel.startPointFlow.value.duration
                fragment.mViewModel.startPointFlow.value = CustomRouteModel().apply {
                    duration = currentMinutes + 30
                    note = fragment.binding.textInput.text?.trim().toString()
                    this.trafficAction = fragment.action
                }
            }

        }

    }

}
