/*
 * Routes a tap on an overview tool item to its action by matching the item's string resource id,
 * and ignores ids that match no branch. Every branch works through the parent detail fragment and
 * does nothing when that fragment is null. The airport transfer, coupon and find flight branches
 * require login and start the login flow instead. The branches that open a web page or dialog then
 * send a tool-click analytics event and a click-log API call carrying a link and an entrance code.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryCouponDialogFragment.ItineraryCouponDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showCollectListDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showFindHotelDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.openCarRental
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showMemberFileDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showShareOrCollaborationDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.showTransferSmallBookDialog
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.ItineraryFindFlightFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.startYoxiPolling
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationEnum
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.OverviewPageFragment.OverviewPageFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleDetailBuryPoint.TravelScheduleDetailBuryPointFactory
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint.TravelScheduleFindFlightBuryPointFactory
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter.ItineraryDetailOverviewToolsItemAdapter.ItineraryDetailOverviewToolsItem

/**
 * Keeps only the overview fragment and reads its detailFragment on each tap, so every click acts
 * on the parent that is current at that time.
 */
internal class ToolItemClickHandler(
    private val fragment: ItineraryDetailOverviewFragment,
) : Function1<ItineraryDetailOverviewToolsItem, Unit> {
    override fun invoke(toolsItem: ItineraryDetailOverviewToolsItem) {
        when (toolsItem.nameResId) {
            // Airport transfer requires login. The base URL falls back to the default when the
            // config or its URL is missing, then the member id is appended, e.g. member 42 gives
            // "<base>?YID=42", or "<base>&YID=42" when the base already has a query string.
            R.string.adfoot -> {
                // The return exits invoke itself, not just the also block, so a logged-out user
                // gets no URL, page or logs.
                fragment.detailFragment?.also {
                    if (it.viewModel.checkIsLogin().not()) {
                        (it.requireActivity() as BaseActivity).loginAction()
                        return
                    }
                    (it.viewModel.mAppConfig.value?.peekContent()?.run {
                        irentAirportTransferUrl ?: STR_AIRPORT_TRANSPORT_URL
                    } ?: STR_AIRPORT_TRANSPORT_URL).let { base -> base + (if (base.contains('?')) "&" else "?") }
                        .plus("YID=${it.viewModel.mMyProfileDao.getMemberId()}")
                        .also { url ->
                            FunctionService.openWebUrl(it.requireContext(), url, true)
                            // The analytics event and the click log are sent only after the page
                            // opens, and the log records the full URL including the YID parameter.
                            OverviewPageFragmentGABuilder().onTravelToolItemClick(
                                travelId = it.itineraryId,
                                clickType = OverviewPageFragmentEnum.AIRPORT_TRANSFER.type
                            )
                            it.viewModel.callPostRecordOnClickLineLogApi(
                                PostRecordOnClickLinkLogRequest(
                                    linkUrl = url,
                                    entrance = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_AIRPORT_TRANSFER").code
                                )
                            )
                        }
                }
            }

            // The coupon page needs login, a loaded app config and a non-null couponUrl; if any is
            // missing, nothing opens and nothing is logged. The auth token is always appended with
            // "?", so a coupon URL of "<couponUrl>" becomes "<couponUrl>?user=<token>", unlike the
            // airport branch, which checks for an existing query string.
            R.string.adcoupon -> {
                fragment.detailFragment?.also {
                    if (it.viewModel.checkIsLogin().not()) {
                        (it.requireActivity() as BaseActivity).loginAction()
                        return
                    }
                    it.viewModel.mAppConfig.value?.peekContent()?.also { appConfigTable ->
                        appConfigTable.couponUrl?.also { couponPage ->
                            "$couponPage?user=${AppConfig.authToken}".also { url ->
                                (it.requireActivity() as BaseActivity).showDialogFragment(
                                    ItineraryCouponDialogFragment().apply {
                                        // The dialog receives its full URL, token included, under
                                        // the mCouponUrl key, and is shown with the code 4097.
                                        arguments = bundleOf("mCouponUrl" to url)
                                    },
                                    4097
                                )
                                OverviewPageFragmentGABuilder().onTravelToolItemClick(
                                    travelId = it.itineraryId,
                                    clickType = OverviewPageFragmentEnum.COUPON.type
                                )
                                it.viewModel.callPostRecordOnClickLineLogApi(
                                    PostRecordOnClickLinkLogRequest(
                                        linkUrl = url,
                                        entrance = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_TOOLS_COUPON").code
                                    )
                                )
                            }
                        }
                    }
                }
            }

            // Starts Yoxi polling with the current login state and the itinerary id; unlike the
            // other login-gated items, this one also runs for logged-out users.
            R.string.advotaitrip -> {
                fragment.detailFragment?.also {
                    val activity = it.requireActivity() as MainActivity
                    activity.startYoxiPolling(
                        it.viewModel.checkIsLogin(),
                        null,
                        it.itineraryId,
                        false
                    )
                    OverviewPageFragmentGABuilder().onTravelToolItemClick(
                        travelId = it.itineraryId,
                        clickType = OverviewPageFragmentEnum.INSTANT_SEDAN.type
                    )
                    // The click log takes both its link and its entrance code from the bury point,
                    // not from a URL built here.
                    val buryPoint = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_TAXI_YOXI")
                    it.viewModel.callPostRecordOnClickLineLogApi(
                        PostRecordOnClickLinkLogRequest(
                            linkUrl = buryPoint.externalLink,
                            entrance = buryPoint.code
                        )
                    )
                }
            }

            // The hotel, collaboration, car rental, member file, collect list and e-card items
            // only call detail fragment helpers and send no analytics or click log from this
            // handler.
            R.string.foldhotel -> {
                fragment.detailFragment?.showFindHotelDialog()
            }

            R.string.foladd -> {
                fragment.detailFragment?.also {
                    it.showShareOrCollaborationDialog(
                        MyShareAndCollaborationEnum.COLLABORATION_PAGE
                    )
                }
            }

            R.string.foldrent -> {
                fragment.detailFragment?.openCarRental()
            }

            R.string.foladd_itinerary -> {
                fragment.detailFragment?.also {
                    it.showMemberFileDialog()
                }
            }

            R.string.adadd -> {
                fragment.detailFragment?.also {
                    it.showCollectListDialog("PLAYLIST_TRAVEL_SCHEDULE_DETAIL_CREATE_LIST")
                }
            }

            // The tax-free URL is read from the stored app config DAO rather than the live
            // mAppConfig value, and a null or empty URL skips the page and both logs.
            R.string.adtaxfree_go -> {
                fragment.detailFragment?.also {
                    it.viewModel.mAppConfigDao.getAppConfig()?.taxFreeGoUrl
                        ?.takeIf(String::isNotEmpty)?.also { url ->
                        FunctionService.openWebUrl(it.requireContext(), url, true)
                        OverviewPageFragmentGABuilder().onTravelToolItemClick(
                            travelId = it.itineraryId,
                            clickType = OverviewPageFragmentEnum.TAX_FREE_GO.type
                        )
                        // As in the Yoxi branch, the logged link is the bury point's externalLink,
                        // not the URL that was opened.
                        val buryPoint = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_TAX_FREE_GO")
                        it.viewModel.callPostRecordOnClickLineLogApi(
                            PostRecordOnClickLinkLogRequest(
                                linkUrl = buryPoint.externalLink,
                                entrance = buryPoint.code
                            )
                        )
                    }
                }
            }

            R.string.adasia_e_card -> {
                fragment.detailFragment?.also {
                    it.showTransferSmallBookDialog()
                }
            }

            // Needs no login. When the config or hotaiInsurancelUrl is missing, the URL falls back
            // to the same constant the airport branch uses.
            R.string.adtravel_insurance -> {
                fragment.detailFragment?.also {
                    val url =
                        it.viewModel.mAppConfig.value?.peekContent()?.hotaiInsurancelUrl
                            ?: STR_AIRPORT_TRANSPORT_URL
                    FunctionService.openWebUrl(it.requireContext(), url, true)
                    OverviewPageFragmentGABuilder().onTravelToolItemClick(
                        travelId = it.itineraryId,
                        clickType = OverviewPageFragmentEnum.TRAVEL_INSURANCE.type
                    )
                    // Logs the URL that was actually opened, including the fallback when it was
                    // used.
                    it.viewModel.callPostRecordOnClickLineLogApi(
                        PostRecordOnClickLinkLogRequest(
                            linkUrl = url,
                            entrance = TravelScheduleDetailBuryPointFactory.invoke("TRAVEL_SCHEDULE_DETAIL_BOOK_INSURANCE").code
                        )
                    )
                }
            }

            // Find flight requires login and opens ItineraryFindFlightFragment with the itinerary
            // id under mItineraryId, using the code 4100.
            R.string.adflight_entrance -> {
                fragment.detailFragment?.also {
                    if (it.viewModel.checkIsLogin().not()) {
                        (it.requireActivity() as BaseActivity).loginAction()
                        return
                    }
                    (it.requireActivity() as BaseActivity).showDialogFragment(
                        ItineraryFindFlightFragment().apply {
                            arguments = bundleOf(
                                "mItineraryId" to it.itineraryId,
                            )
                        }, 4100
                    )
                    // Uses the find-flight bury point factory instead of the detail one, and sends
                    // the click log before the analytics event.
                    val buryPoint = TravelScheduleFindFlightBuryPointFactory.invoke("FLIGHT_ENTRANCE_TRAVEL_SCHEDULE_DETAIL")
                    it.viewModel.callPostRecordOnClickLineLogApi(
                        PostRecordOnClickLinkLogRequest(
                            linkUrl = buryPoint.externalLink,
                            entrance = buryPoint.code
                        )
                    )
                    OverviewPageFragmentGABuilder().onTravelToolItemClick(
                        travelId = it.itineraryId,
                        clickType = OverviewPageFragmentEnum.FIND_FLIGHT.type
                    )
                }
            }
        }
    }
}

// Fallback link when the app config has no airport transfer or insurance URL
private const val STR_AIRPORT_TRANSPORT_URL =
    "https://travel.insurance.example/travel/overseas?referralCode=TripApp&utm_source=tripapp&utm_medium=icon&utm_campaign=GTL"
