/*
 * Handles the user actions on one day page of an itinerary detail: editing transportation,
 * one-click sorting, clicks on and impressions of in-list ads, and picking a TSD for directions.
 * Each handler reads the hosting fragment's viewModel, its tsdList or its arguments, then opens a
 * sheet, dialog, alert or URL, or logs an analytics event. Transportation and sorting actions send
 * signed-out users to the login action first. The class also serves as an RxJava Predicate, and
 * the constructor's mode decides how it filters.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment

import android.view.Gravity
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.ItineraryEditIxvoZaSheetFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.ItineraryOneClickSortingFragment
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.AppLinkActions
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGAParamsObject
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.AdvertiseGA.AdvertiseGATypeEnum
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryDetail.ItineraryDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryDataService.ItineraryDataServiceExtension
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoTsdDataModel
import io.reactivex.rxjava3.functions.Predicate
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * mode only affects test(): 1 filters day models by the fragment's "mDay" argument, and every
 * other value passes items while the fragment is added.
 */
class ItineraryDetailDayFragmentHandler(
    val fragment: ItineraryDetailDayFragment,
    private val mode: Int,
) : Predicate<Any> {

    fun onTransportationClick(data: ItineraryInfoDayDataModel) {
        // Signed-out users get the login action and return here, so the sheet is never built for
        // them.
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
            return
        }

        val trafficAction = data.trafficType
        val transportationSheetFragment = ItineraryEditIxvoZaSheetFragment()
        val transportationArguments = bundleOf(
            "mTrafficAction" to trafficAction
        )
        // A null result from the sheet is ignored, so the day's traffic setting stays as it was; a
        // non-null one goes to EntryTransportationSettingAction with false and the new action.
        transportationSheetFragment.callback = { newTrafficAction ->
            if (newTrafficAction != null) {
                EntryTransportationSettingAction(fragment, data).invoke(false, newTrafficAction)
            }
        }
        // The arguments are attached before show(), so the sheet has mTrafficAction when it is
        // created.
        transportationSheetFragment.arguments = transportationArguments
        transportationSheetFragment.show(
            fragment.childFragmentManager,
            ItineraryEditIxvoZaSheetFragment::class.java.name
        )
    }

    fun onSmartSortClick(day: ItineraryInfoDayDataModel) {
        if (!fragment.viewModel.checkIsLogin()) {
            (fragment.requireActivity() as BaseActivity).loginAction()
        } else {
            val itinerary = ItineraryDataServiceExtension.getItinerary(fragment.viewModel.itineraryId)
            // Viewers only get an alert; neither the sort dialog nor the count check is reached.
            if (itinerary?.permission == MyTravelSchedulePermission.VIEWER.permission) {
                (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                    {},
                    {},
                    R.drawable.baseline_done_24,
                    fragment.requireContext().resources.getString(
                        R.string.itinerary_smart_sort_premission_perfect_alert_text
                    ),
                    "",
                    "",
                    fragment.getString(R.string.ok_text),
                    true,
                    Gravity.CENTER,
                )
            } else {
                // The itinerary is looked up again; if it or its bestSortTsdLimitCount is null,
                // the click shows nothing at all, though the analytics event below is still sent.
                ItineraryDataServiceExtension.getItinerary(
                    fragment.viewModel.itineraryId
                )?.bestSortTsdLimitCount?.let { limitCount ->
                    // Only rows of view type 1 are counted as TSDs.
                    val tsdList = fragment.tsdList.filterTo(
                        mutableListOf<ItineraryInfoTsdDataModel>()
                    ) { it.viewType == 1 }
                    val tsdCount = tsdList.size
                    // Both bounds are inclusive. With minCount 2 and maxCount 20, one TSD gives a
                    // warning about the minimum, 21 gives one about the maximum, and 5 gives null,
                    // which opens the sorting dialog.
                    val warningLimit =
                        if (tsdCount < limitCount.minCount || tsdCount > limitCount.maxCount) {
                            limitCount
                        } else {
                            null
                        }

                    if (warningLimit == null) {
                        val sortingFragment = ItineraryOneClickSortingFragment()
                        sortingFragment.arguments = bundleOf(
                            "mItineraryId" to fragment.viewModel.itineraryId,
                            "mFocusedDay" to day.day
                        )
                        (fragment.requireActivity() as BaseActivity).showDialogFragment(
                            sortingFragment,
                            4097,
                        )
                    } else {
                        // A count below the minimum puts minCount into the text; otherwise the
                        // count must be above maxCount. "%i" is replaced as plain text, not
                        // through string formatting.
                        val warningText = if (tsdCount < warningLimit.minCount) {
                            fragment.getString(R.string.itinerary_sort_warning_toofewtsds_text)
                                .replace("%i", warningLimit.minCount.toString())
                        } else {
                            fragment.getString(R.string.itinerary_sort_warning_toomanytsds_text)
                                .replace("%i", warningLimit.maxCount.toString())
                        }
                        (fragment.requireActivity() as BaseActivity).showChicTripAlert(
                            {},
                            {},
                            R.drawable.baseline_done_24,
                            warningText,
                            "",
                            "",
                            fragment.getString(R.string.ok_text),
                            true,
                            Gravity.CENTER,
                        )
                    }
                }
            }
        }

        // The auto-sort event is logged on every click, whatever the login, permission or count
        // outcome, but only while parentDetailFragment is non-null.
        fragment.parentDetailFragment?.let {

            ItineraryDetailFragmentGABuilder().onTSDAutoSort(it.itineraryId)
        }
    }

    fun onVerticalTSDAdvertiseClick(tsd: ItineraryInfoTsdDataModel) {
        val actionData = tsd.advertiseObject.appAction
        val webUrl = tsd.advertiseObject.webUrl
        // appAction is parsed as JSON; text that fails to parse gives null and takes the web URL
        // path below.
        val jObj: JSONObject? = try {
            JSONObject(actionData)
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }

        // With no JSON or no "action" key, the web URL is opened only if it is non-empty;
        // otherwise the click opens nothing.
        if (jObj == null || !jObj.has("action")) {
            if (webUrl.isNotEmpty()) {
                app.helpers.NavigatorFactory.openUrl(
                    webUrl,
                    app.helpers.NavigatorFactory.defaultOptions(),
                    fragment.requireContext(),
                )
            }
        } else {
            // handleAppActionClick runs in a coroutine tied to the fragment's lifecycle, so it
            // stops if that lifecycle ends first.
            fragment.lifecycleScope.launch {
                fragment.handleAppActionClick(jObj)
            }
        }

        // The click event is logged on every path, even when nothing was opened. The action field
        // is always INTERNAL_BROWSER, whichever path was taken.
        fragment.lifecycleScope.launch {
            val params = AdvertiseGAParamsObject(
                ad_name = tsd.advertiseObject.title,
                tab_bar = "",
                type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_AD.type,
                click_url = tsd.advertiseObject.webUrl,
                action = AppLinkActions.INTERNAL_BROWSER.action,
                page_type = "行程細節頁",
                poi_name = tsd.poiName,
                poi_id = tsd.poiId,
                country = tsd.countryName,
                country_id = tsd.countryId,
                city = tsd.cityName,
                city_id = tsd.cityId,
                area = tsd.areaName,
                area_id = tsd.areaId,
                travel_id = fragment.viewModel.itineraryId,
                ad_start_date = tsd.advertiseObject.startTime,
                ad_end_date = tsd.advertiseObject.endTime,
            )
            AdvertiseGABuilder().onAdBanner(params)
        }
    }

    /**
     * Sends the same parameter set as the click handler, but as an impression event; it is the
     * counterpart for an ad being shown.
     */
    fun onVerticalTSDAdvertiseVisible(tsd: ItineraryInfoTsdDataModel) {
        fragment.lifecycleScope.launch {
            val params = AdvertiseGAParamsObject(
                ad_name = tsd.advertiseObject.title,
                tab_bar = "",
                type = AdvertiseGATypeEnum.TRAVEL_SCHEDULE_TSD_AD.type,
                click_url = tsd.advertiseObject.webUrl,
                action = AppLinkActions.INTERNAL_BROWSER.action,
                page_type = "行程細節頁",
                poi_name = tsd.poiName,
                poi_id = tsd.poiId,
                country = tsd.countryName,
                country_id = tsd.countryId,
                city = tsd.cityName,
                city_id = tsd.cityId,
                area = tsd.areaName,
                area_id = tsd.areaId,
                travel_id = fragment.viewModel.itineraryId,
                ad_start_date = tsd.advertiseObject.startTime,
                ad_end_date = tsd.advertiseObject.endTime,
            )
            AdvertiseGABuilder().onAdBannerImpression(params)
        }
    }

    /**
     * If the location permission check fails, this returns before selectedTsd, isFirstLoad or the
     * dialog are touched.
     */
    fun selectTsdWithLocationCheck(item: ItineraryInfoTsdDataModel) {
        val activity = fragment.requireActivity() as BaseActivity
        if (activity.checkLocationPermissionState().not()) {
            return
        }
        // selectedTsd and isFirstLoad are both set before showHowToGoDialog is called.
        fragment.viewModel.selectedTsd = item
        fragment.isFirstLoad = true
        showHowToGoDialog(fragment = fragment)
    }

    /**
     * In mode 1, t is cast to ItineraryInfoDayDataModel, so any other type throws; with no "mDay"
     * argument only day 1 passes. requireArguments() throws if the fragment has no arguments.
     * Modes 2 and others return true while the fragment is added.
     */
    override fun test(t: Any): Boolean {
        return when (mode) {
            1 ->  return (t as ItineraryInfoDayDataModel).day == fragment.requireArguments()
                .getInt("mDay", 1)
            2 -> return fragment.isAdded
            else -> return fragment.isAdded
        }
    }

}
