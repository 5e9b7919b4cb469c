package listener

import android.view.View
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.DataModel.RouteOrderByDataModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransitRecommendFilterDialogFragment.TransitRecommendFilterDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.IxvoZaDialogFragment.TransitRecommendFilterDialogFragment.TransitRecommendFilterEnum

/**
 * Click dispatcher of the transit-preference sheet (TransitRecommendFilterDialogFragment). Codes
 * 0 to 3 pick an option in on-screen order (recommended, cheapest, fastest, minimum transfers) and
 * redraw the selection; 4 is the confirm button: the chosen order goes back to the opener as a
 * fragment result under the sheet's argument key "mRouteOrderByTable" (a RouteOrderByDataModel with
 * only the chosen flag set), and the sheet closes.
 */
class FilterClickListener(
    private val fragment: TransitRecommendFilterDialogFragment,
    private val code: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (code) {
            0 -> select(TransitRecommendFilterEnum.RECOMMENDED)
            1 -> select(TransitRecommendFilterEnum.CHEAPEST)
            2 -> select(TransitRecommendFilterEnum.FASTEST)
            3 -> select(TransitRecommendFilterEnum.MINIMUMTRANSFERS)
            4 -> {
                val condition = fragment.selectedCondition
                val routeOrder = RouteOrderByDataModel(
                    condition == TransitRecommendFilterEnum.RECOMMENDED.condition,
                    condition == TransitRecommendFilterEnum.FASTEST.condition,
                    condition == TransitRecommendFilterEnum.MINIMUMTRANSFERS.condition,
                    condition == TransitRecommendFilterEnum.CHEAPEST.condition
                )
                fragment.parentFragmentManager.setFragmentResult(
                    "mRouteOrderByTable", bundleOf("mRouteOrderByTable" to routeOrder)
                )
                fragment.dismiss()
            }
        }
    }

    private fun select(filter: TransitRecommendFilterEnum) {
        fragment.selectedCondition = filter.condition
        fragment.updateFilterSelection()
    }
}
