/*
 * Opens TravelBookDialogFragment over the host activity, passing the given book's timeStamp in its
 * arguments under the key mTravelBookTimestamp.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.DataBase.Table.TravelBook.TravelBookTable
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

internal class ShowTravelBookAction(
    private val fragment: ItineraryDetailFragment,
    private val lastSameBook: TravelBookTable
) : () -> Unit {
    /**
     * The arguments are set before showDialogFragment runs, so the dialog has them when it is
     * created; the cast fails if the host activity is not a BaseActivity.
     */
    override fun invoke() {
        // 創建 TravelBookDialogFragment 實例
        val travelBookFragment = TravelBookDialogFragment().apply {
            // 設置參數
            arguments = bundleOf(
                "mTravelBookTimestamp" to lastSameBook.timeStamp
            )
        }
        // 顯示 Fragment
        (fragment.requireActivity() as BaseActivity)
            .showDialogFragment(travelBookFragment, 4100)
    }
}
