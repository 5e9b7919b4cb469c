/*
 * Opens the detail dialog for one itinerary when a list row is clicked. The holder's listener is
 * cast to MyItineraryFragment, and the fragment's activity shows an ItineraryDetailFragment for
 * travelId. The analytics event is sent only after that call returns.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.fetchMemberSettings
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGABuilder

internal class ItineraryDetailClickAction(private val holder: MyItineraryItemHolder, private val travelId: String) : () -> Unit {
    /**
     * The cast to MyItineraryFragment is outside the try, so a ClassCastException from it is not
     * caught here.
     */
    override fun invoke() {
        (holder.listener as MyItineraryFragment).run {
            // The detail dialog gets the itinerary id and an initial focus day of 0. The hosting
            // activity must be a BaseActivity.
            try {

                ((requireActivity())as BaseActivity).showDialogFragment(
                    ItineraryDetailFragment().apply { arguments = bundleOf("mItineraryId" to travelId, "mInitFocusDay" to 0) },
                    // request code
                    4100
                )

                /**
                 * GA
                 * @see MyItineraryFragmentGABuilder.onItineraryItemClick
                 */
                MyItineraryFragmentGABuilder().onItineraryItemClick(travelId)
            } catch (e: IndexOutOfBoundsException) {
                // All three handlers log the exception and reload member settings through
                // fetchMemberSettings. No analytics event is sent on these paths.
                e.printStackTrace()
                fetchMemberSettings()


            } catch (e: java.lang.IllegalStateException) {
                e.printStackTrace()
                fetchMemberSettings()


            } catch (e: RuntimeException) {
                e.printStackTrace()
                fetchMemberSettings()

            }
        }
    }
}
