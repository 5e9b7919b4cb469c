/*
 * Handles a tap in the itinerary sort dialog according to the index the listener was built with.
 * Indexes 0 to 2 store a sort type string under "sortType" in the dialog's arguments and highlight
 * that choice. Any other index reads the stored type back, reports it to the dialog's callback and
 * slides the dialog's root view down. A choice therefore only reaches the callback once the
 * other-index listener fires.
 */
package app.itinerary.event

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortDialogFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItinerarySortDialogFragment.MyItinerarySortForViewType

class ItinerarySortClickListener(
    val fragment: MyItinerarySortDialogFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                // Safe call: when the dialog has no arguments bundle, the choice is silently not
                // recorded, but the highlight still changes.
                fragment.arguments?.putString(
                    "sortType",
                    MyItinerarySortForViewType.UPDATE_TIME.type,
                )
                fragment.highlightUpdateTime()
            }

            1 -> {
                fragment.arguments?.putString(
                    "sortType",
                    MyItinerarySortForViewType.CREATE_TIME_DSEC.type,
                )
                fragment.highlightCreateTimeDesc()
            }

            2 -> {
                fragment.arguments?.putString(
                    "sortType",
                    MyItinerarySortForViewType.CREATE_TIME_ASC.type,
                )
                fragment.highlightCreateTimeAsc()
            }

            else -> {
                // requireArguments throws if the bundle is missing. With no stored choice,
                // UPDATE_TIME is sent, so tapping index 2 then confirming sends CREATE_TIME_ASC.
                fragment.mCallback?.onSortTypeChanged(
                    fragment.requireArguments().getString("sortType")
                        ?: MyItinerarySortForViewType.UPDATE_TIME.type
                )

                fragment.mBinding.root.let {
                    fragment.slideDownAnimate(it)
                }
            }
        }
    }
}
