/*
 * Handles a tap on an advertisement in the recommend list. The ad's app action is parsed as JSON
 * and passed to the app-link service together with the login state, and then a banner-click
 * analytics event is built from the ad's fields. Nothing runs unless the host activity is
 * MainActivity and the action parses. The analytics step also needs the parent to be a
 * SelectedLocationFragment.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ItineraryMapFindAttractionFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.SelectedLocation.SelectedLocationFragment
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAActionFactory
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import org.json.JSONException
import org.json.JSONObject

class RecommendFragmentExtensionInitConcatAdapterAdvertiseAdapter1(
    private val thisInitConcatAdapter: RecommendFragment,
) : Function3<AdvertiseObject, Int, Int, Unit> {
    override fun invoke(advertise: AdvertiseObject, displayPosition: Int, orgPosition: Int) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        thisInitConcatAdapter.requireActivity().let { activity ->
            if (activity is MainActivity) {
                // A malformed action is only printed, and the null result skips both link handling
                // and analytics.
                val appActionObject = try {
                    JSONObject(advertise.appAction)
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                    null
                }

                appActionObject?.let {
                    // The login flag is read at click time from the activity's view model.
                    BranchIoAppLinkService(activity).receiveAppLink(it, activity.viewModel.checkIsLogin())

                    if (thisInitConcatAdapter.parentFragment is SelectedLocationFragment) {
                        val parentLocationFragment = thisInitConcatAdapter.parentFragment as SelectedLocationFragment
                        val fragments = parentLocationFragment.requireActivity().supportFragmentManager.fragments
                        // The second fragment from the end tells which page opened this one
                        val previousFragment: Any = try {
                            // With fewer than two fragments the catch block's value, Unit, becomes
                            // previousFragment, so neither type check matches and the second label
                            // is used. Example: fragments [A, ItineraryDetailFragment, B] has size
                            // 3, so index 1 is read and the first label is used.
                            fragments[fragments.size - 2]
                        } catch (ex: IndexOutOfBoundsException) {
                            ex.printStackTrace()
                        }
                        // total_index is the size of the parent's listFlow value, which must be a
                        // non-null list or the cast throws.
                        AdvertiseGABuilder().onAdBanner(
                            AdvertiseGAParamsObject(
                                ad_name = advertise.title,
                                ad_id = advertise.id,
                                type = AdvertiseGATypeEnum.SELECT_LOCATION_AD.type,
                                click_url = advertise.webUrl,
                                action = AdvertiseGAActionFactory().invoke(advertise.appAction),
                                index = orgPosition,
                                page_type = if (previousFragment is ItineraryMapFindAttractionFragment
                                    || previousFragment is ItineraryDetailFragment) "地圖找景點-選地區" else "找附近-選地區",
                                total_index = (parentLocationFragment.getViewModel().listFlow.value as List<*>).size,
                                ad_start_date = advertise.startTime,
                                ad_end_date = advertise.endTime
                            )
                        )
                    }
                }
            }
        }
    }
}
