package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.BuildTravelBookEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 收到 BuildTravelBookEvent 時，以兩個頂部 View 的高度總和啟動 [buildTravelBookRoute]
 */
internal class BuildTravelBookHandler(
    private val event: Any,
    private val fragment: TravelDetailDialogFragment
) {
    operator fun invoke() {
        // Events of any other type are ignored without launching anything.
        if (event is BuildTravelBookEvent) {
            fragment.run {
                // Heights are read before launching, on the calling thread. A view not yet laid
                // out reports 0, so the sum can be 0; for example, 56 + 40 gives 96.
                val headHeight = binding.headerView.height + binding.subHeaderView.height
                lifecycleScope.launch(Dispatchers.c) {
                    buildTravelBookRoute(this@run, event, headHeight)
                }
            }
        }
    }
}
