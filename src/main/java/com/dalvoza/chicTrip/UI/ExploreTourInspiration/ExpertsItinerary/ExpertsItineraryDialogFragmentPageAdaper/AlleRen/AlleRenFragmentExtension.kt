/*
 * Builds the itinerary list for one day: it looks up the day chosen by the "mDay" argument
 * (default 1) in the parent fragment's itinerary and keeps it in the fragment's dayObject field.
 * Then it replaces the concatAdapter field with a fresh ConcatAdapter of one header adapter plus
 * one row adapter per TSD entry. Rows route taps, retries, advert clicks and advert impressions
 * back to the fragment and its parent. The adapter list is built on the IO dispatcher and only
 * attached to the RecyclerView afterwards on the main dispatcher.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.AppConfig
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.showSimpleMessage
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen.AlleRenAdapter.AlleRenHeaderViewAdapter
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen.AlleRenAdapter.AlleRenTSDViewAdapter
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UtilService.BranchIoAppLinkService.BranchIoAppLinkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

suspend fun AlleRenFragment.initSubscriptionFlowData(itineraryObject: ItineraryObject) {
    withContext(Dispatchers.IO) {
        // find returns the first day whose number matches, or null when none does; a null
        // dayObject makes the rebuild below skip entirely.
        dayObject = mParentFragment.viewModel.itinerary.dayList.find { it.day == requireArguments().getInt("mDay", 1) }
        // The rebuild below only starts after this 250 ms suspension has finished.
        delay(250)
    }
    mParentFragment.viewModel.itinerary.overview?.let {
        it.travelScheduleId?.let {
            // A missing or empty schedule id, or no matching day, leaves the existing adapters and
            // list untouched.
            if (it.isNotEmpty() && dayObject != null) {
                concatAdapter?.run {
                    // Detaches every child adapter from the old ConcatAdapter before a new one is
                    // built, so old rows are not kept alongside the new ones.
                    adapters?.map {
                        concatAdapter?.removeAdapter(it)
                    }
                }
                // Insertion order is display order: header first, then rows in tsdList order. For
                // example, a day with 3 TSD entries yields 4 adapters.
                val adapters: MutableList<RecyclerView.Adapter<*>> = ArrayList()
                // Runs in the fragment's lifecycleScope, so this function returns without waiting
                // for the list to be attached.
                lifecycleScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        /* header */
                        adapters.add(
                            AlleRenHeaderViewAdapter(
                                requireContext(),
                                dayObject!!
                            )
                        )
                        /* rows */
                        dayObject!!.tsdList.forEach { tsdListObject ->
                            adapters.add(
                                AlleRenTSDViewAdapter(
                                    requireContext(),
                                    tsdListObject,
                                    onTsdClick = { tsdListObject, viewHolder ->
                                        handleTsdClick(this@initSubscriptionFlowData, tsdListObject, viewHolder)
                                    },
                                    onRetry = {
                                        mParentFragment.showSimpleMessage(
                                            iconId = R.drawable.ic_warning,
                                            message = requireContext().getString(R.string.ExpertsItineraryDialogFragment_Text_TsdWithoutReffered)
                                        )
                                    },
                                    onAdvertiseClick = { tsdListObject, position ->
                                        val advertise =
                                            tsdListObject.advertise ?: return@AlleRenTSDViewAdapter
                                        val appActionJsonObject = advertise.appAction
                                        val webUrl = advertise.webUrl
                                        val url = advertise.url

                                        val jsonObject: JSONObject? = try {
                                            // A malformed appAction string is caught, giving null,
                                            // which sends the click down the web URL branch
                                            // instead.
                                            JSONObject(appActionJsonObject)
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            null
                                        }

                                        if (jsonObject != null && jsonObject.has("action")) {
                                            lifecycleScope.launch {
                                                val mainActivity =
                                                    requireActivity() as MainActivity
                                                val branchIoAppLinkService =
                                                    BranchIoAppLinkService(mainActivity)
                                                withContext(Dispatchers.IO) {
                                                    // The action is written to shared preferences off
                                                    // the main thread, then read back and cleared on the
                                                    // calling dispatcher.
                                                    branchIoAppLinkService.saveActionToSharedPreferences(
                                                        jsonObject
                                                    )
                                                }
                                                val action =
                                                    branchIoAppLinkService.getSharedPreferencesAction()
                                                // Clearing after reading means the stored action is
                                                // consumed once and not replayed by a later read.
                                                branchIoAppLinkService.clearSharedPreferencesAction()
                                                // The current login state is passed along with the
                                                // action that was read back.
                                                branchIoAppLinkService.receiveAppLink(
                                                    action,
                                                    mParentFragment.viewModel.checkIsLogin()
                                                )
                                            }
                                        } else {
                                            // webUrl wins over url when both are set. When both
                                            // are empty nothing opens, but the click is still
                                            // logged below.
                                            if (webUrl.isNotEmpty() || url.isNotEmpty()) {
                                                FunctionService.openWebUrl(
                                                    requireContext(),
                                                    if (webUrl.isEmpty()) url else webUrl,
                                                    AppConfig.isEnabled
                                                )
                                            }
                                        }
                                        // GA
                                        lifecycleScope.launch { recordVerticalTSDAdvertiseClickGALog() }
                                    },
                                    onAdvertiseImpression = { _, _ ->
                                        lifecycleScope.launch { recordVerticalTSDAdvertiseVisibleGALog() }
                                    }
                                )
                            )
                        }
                        // The concatAdapter field is replaced here, before the RecyclerView is
                        // pointed at it.
                        concatAdapter = ConcatAdapter(adapters)
                    }
                    // The layout manager and adapter are set after the IO block, back on the main
                    // dispatcher where views may be changed.
                    val linearLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    mBinding.recyclerView.run {
                        layoutManager = linearLayoutManager
                        adapter = concatAdapter
                    }
                }
            }
        }
    }
}
