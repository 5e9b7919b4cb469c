/*
 * Handles the two buttons of the find-flight dialog, chosen by the index given at construction:
 * index 0 checks the shared search request and opens the results page, and any other index closes
 * the dialog. The search path first marks the request for verification and redraws the options
 * row. It stops if either airport code is empty or both codes match. Only then does it store the
 * itinerary id, open the results dialog with the request, and send a click log and an analytics
 * event.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightOptionsAdapter.ItineraryFindFlightOptionsAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.FlightSearchResultFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.ItineraryFindFlight.ItineraryFindFightFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.LogService.TravelScheduleFindFlightBuryPoint.TravelScheduleFindFlightBuryPointFactory

class ItineraryFindFlightClickListener(
    private val index: Int,
    private val fragment: ItineraryFindFlightFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.run {
            when (index) {
                0 -> {
                    // The flag is set and the row redrawn before the checks below, so the options
                    // row is refreshed even when the search is then abandoned.
                    viewModel.findFlightRequest.isVerifyData = true
                    mConcatAdapter
                        .adapters
                        .firstOrNull { it is ItineraryFindFlightOptionsAdapter }
                        ?.let {
                            (it as ItineraryFindFlightOptionsAdapter).run {
                                findFlightRequest = viewModel.findFlightRequest
                                notifyItemChanged(0)
                            }
                        }

                    // An empty IATA code on either side ends the click quietly after the redraw,
                    // with no message and no navigation.
                    if (viewModel.findFlightRequest.run { departureEntity.iata.length == 0 || arrivalEntity.iata.length == 0 }) return@run

                    /**
                     * 若出發地與目的地相同, 提示錯誤訊息
                     */
                    if (viewModel.findFlightRequest.run { departureEntity.iata == arrivalEntity.iata }) {
                        // Equal codes, such as the same airport picked for departure and arrival,
                        // show a snackbar with the alert icon and open nothing.
                        showMessageSnackBar(
                            R.drawable.ic_alert_default,
                            requireContext().getString(R.string.find_flight_add_success),
                        )
                        return@run
                    } else {
                        // A missing argument yields an empty id rather than null, and it is
                        // written into the request before the request is bundled below.
                        viewModel.findFlightRequest.itineraryId = requireArguments().getString("mItineraryId", "")

                        /**
                         * 開啟航班搜尋結果頁
                         */
                        (requireActivity() as BaseActivity).showDialogFragment(
                            FlightSearchResultFragment().also {
                                it.arguments = bundleOf(
                                    "mFindFlightRequest" to viewModel.findFlightRequest
                                )
                            },
                            4100,
                        )

                        // Logs the click with the FLIGHT_SEARCH entry's link and code, then
                        // records an analytics event whose trip type is the one-way label when
                        // isSingleWay is true and the round-trip label otherwise.
                        viewModel.callPostRecordOnClickLineLogApi(
                            TravelScheduleFindFlightBuryPointFactory("FLIGHT_SEARCH").run {
                                PostRecordOnClickLinkLogRequest(
                                    externalLink,
                                    code
                                )
                            })

                        /**
                         * GA_Log 查詢機票
                         */
                        ItineraryFindFightFragmentGABuilder().onFindFlightSearch(
                            requireArguments().getString("mItineraryId", ""),
                            if (viewModel.findFlightRequest.isSingleWay) "單程" else "去回",
                            viewModel.findFlightRequest.departureEntity.airportName,
                            viewModel.findFlightRequest.arrivalEntity.airportName,
                            viewModel.findFlightRequest.departureDate,
                            viewModel.findFlightRequest.returnDate
                        )
                    }
                }
                else -> {
                    dismissDialogFragment()
                }
            }
        }
    }
}
