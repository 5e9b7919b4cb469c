package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment

import android.view.View
import com.dalvoza.chicTrip.R

/**
 * The find-flight page's buttons, by code: 0 the search button (both airports must be picked and
 * differ; the search then runs with the page's request), 1 the departure tab, 2 the arrival tab
 * (each selects its mode and redraws the header).
 */
class FindFlightBtnCallback(
    private val fragment: TravelScheduleFindFlightDialogFragment,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                val request = fragment.mRequest
                val departure = request.departureEntity?.iata.orEmpty()
                val arrival = request.arrivalEntity?.iata.orEmpty()
                if (departure.isEmpty() || arrival.isEmpty()) return
                if (departure == arrival) {
                    fragment.showMessageSnackBar(R.drawable.yellow_snackbar, fragment.getString(R.string.find_flight_add_success))
                    return
                }
                fragment.showWaitDialog()
                fragment.mViewModel.callGetFindFlightsByLocation(request)
            }
            else -> {
                fragment.mode = code
                FindFlightHeaderRunnable(fragment, 1).run()
                FindFlightHeaderRunnable(fragment, 2).run()
                FindFlightHeaderRunnable(fragment, 0).run()
            }
        }
    }
}
