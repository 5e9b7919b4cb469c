/*
 * Handles clicks on the custom-route page, where each listener instance is bound to one action
 * code given at construction. Codes 0, 2, 3 and 4 change the route duration by assigning a new
 * CustomRouteModel to the view model's endPointFlow, carrying the trimmed note from inputOne and
 * the fragment's current action. Code 1 stores the note on the current model and hands it to
 * IxvoZaRouteActions.confirmRouteSelection. Any other code opens driving directions between the
 * parent editor's start and end points.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaCustomTypeFragment

import android.content.Intent
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteActions
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaSpeedTimeSettingFragment.IxvoZaSpeedTimeSettingFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.CustomRouteModel

class IxvoZaCustomTypeClickListener(val fragment: IxvoZaCustomTypeFragment, val actionType: Int): View.OnClickListener{
    override fun onClick(view: View?) {

        when (actionType) {
            // opens the hour/minute picker dialog
            0 -> {
                fragment.apply {
                    // The stored duration is split so the picker opens at the current value, for
                    // example 135 minutes gives hour 2 and minute 15.
                    val minuteValue = mViewModel.endPointFlow.value.duration
                    val mHour = minuteValue / 60
                    val mMinute = minuteValue % 60
                    IxvoZaSpeedTimeSettingFragment().apply {
                        // The chosen time is turned back into minutes, so 2 hours 15 gives 135.
                        // The note is read from the input when the time is picked, not when the
                        // dialog opened.
                        onTimeSelected = { hour, minute ->
                            val mMinute = (hour * 60) + minute
                            fragment.mViewModel.endPointFlow.value = CustomRouteModel().apply {
                                duration = mMinute
                                note = fragment.binding.inputOne.text?.trim().toString()
                                trafficAction = fragment.action
                            }
                        }
                        arguments = bundleOf("mHour" to mHour, "mMinutes" to mMinute)
                        // Shown with the activity's fragment manager and tagged with the dialog's
                        // class name.
                        this.show(fragment.requireActivity().supportFragmentManager, IxvoZaSpeedTimeSettingFragment::class.java.name)
                    }
                }
            }

            // adds ten minutes
            3 -> {
                fragment.apply {
                    mViewModel.endPointFlow.value = CustomRouteModel().apply {
                        // The new duration is read from the current model before it is replaced.
                        // For example, 20 becomes 30, and no upper limit is applied.
                        duration = mViewModel.endPointFlow.value.duration + 10
                        note = binding.inputOne.text?.trim().toString()
                        trafficAction = fragment.action
                    }
                }
            }

            // adds thirty minutes
            4 -> {
                fragment.apply {
                    mViewModel.endPointFlow.value = CustomRouteModel().apply {
                        duration = mViewModel.endPointFlow.value.duration + 30
                        note = binding.inputOne.text?.trim().toString()
                        trafficAction = fragment.action
                    }
                }
            }

            // adds sixty minutes
            2 -> {
                fragment.apply {
                    mViewModel.endPointFlow.value = CustomRouteModel().apply {
                        duration = mViewModel.endPointFlow.value.duration + 60
                        note = binding.inputOne.text?.trim().toString()
                        trafficAction = fragment.action
                    }
                }
            }

            // confirms the current selection
            1 -> {
                fragment.apply {
                    // The note is set on the existing model rather than on a new copy, and that
                    // same object is what gets confirmed.
                    mViewModel.endPointFlow.value.note = binding.inputOne.text?.trim().toString()
                    // Confirmation happens only while the page has a parent editor; otherwise the
                    // tap does nothing beyond saving the note.
                    parentEditFragment?.let { IxvoZaRouteActions.confirmRouteSelection(it, mViewModel.endPointFlow.value) }
                }
            }
            else ->{
                fragment.apply {
                    parentEditFragment?.apply {
                        // Each point is written as "latitude,longitude" to fill the saddr and
                        // daddr query parameters.
                        val startLatLong = "${startTsd.latLng.latitude},${startTsd.latLng.longitude}"
                        val endLatLong = "${endTsd.latLng.latitude},${endTsd.latLng.longitude}"
                        val navigationUri = "http://maps.google.com/maps?saddr=$startLatLong&daddr=$endLatLong&dirflg=d"
                        val uri = Uri.parse(navigationUri)
                        val mIntent = Intent(Intent.ACTION_VIEW, uri)
                        // Limits the intent to the Google Maps app package, so no other handler
                        // for the link is used.
                        mIntent.setPackage("com.google.android.apps.maps")
                        this.startActivity(mIntent)
                        // The opened URI is recorded with the driving action, whatever the page's
                        // own action is.
                        trackRouteMore(uri.toString(), TrafficActionEnum.DRIVING.action)
                    }
                }
            }
        }
    }
}
