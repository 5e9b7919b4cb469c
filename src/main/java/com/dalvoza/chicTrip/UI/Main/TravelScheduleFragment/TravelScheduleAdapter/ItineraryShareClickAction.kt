/*
 * Starts sharing an itinerary after a row's share button is clicked. If the user is not logged in,
 * it opens login and stops there. Otherwise it finds the row's data model and requests the
 * itinerary detail from the API, keyed by id and update time. The response goes to
 * MyItineraryDeleteApiCallback, which wraps a MyItineraryActionRunnable.
 */
package com.dalvoza.chicTrip.UI.Main.TravelScheduleFragment.TravelScheduleAdapter

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryActionRunnable
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryDeleteApiCallback
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyItineraryFragment.MyItineraryFragmentGABuilder

internal class ItineraryShareClickAction(private val holder: MyItineraryItemHolder, private val travelId: String) : () -> Unit {
    override fun invoke() {
        (holder.listener as MyItineraryFragment).run {
            if (viewModel.checkIsLogin().not()) {
                (requireActivity() as BaseActivity).loginAction()
                // The early return skips both the request and the analytics event.
                return
            }
            (viewModel.itemsSubject.value ?: listOf())
                .filter {
                    // Only the first item whose id equals travelId is used. With no match, nothing
                    // happens.
                    it.id == travelId
                }
                .getOrNull(0)?.let { dataModel ->
                    val action = MyItineraryActionRunnable(this, dataModel, 0)
                    // The request carries the cached updateTime together with the id.
                    val call = AppClientManager.create(ApiRepositories::class.java)
                        .getTravelScheduleDetailAPI(dataModel.id, dataModel.updateTime)

                    val runnable = MyItineraryDeleteApiCallback(2, action, this)
                    // The call is sent through ApiService with the fragment's TAG as the class
                    // name. The analytics event below is sent right after dispatch, without
                    // waiting for the response.
                    ApiService().httpResponseData(call, runnable, className = TAG)


                    /**
                     * GA
                     * @see MyItineraryFragmentGABuilder.onItineraryItemShareClick
                     */
                    MyItineraryFragmentGABuilder().onItineraryItemShareClick(travelId)
                }
        }
    }
}
