/*
 * Holds a type, a target and a flag so a UI change can run later. run casts the target to the
 * class its type expects and applies the flag to one view or call. The flag means shown versus
 * gone for types 1 and 6, and refreshing or not for the refresh layouts of types 2 to 5. For type
 * 7 it fills both arguments of the activity call.
 */
package app.ui

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreAreaDialogFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaDrivingTypeFragment.IxvoZaDrivingTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTransitTypeFragment.IxvoZaTransitTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaTwoWheelerTypeFragment.IxvoZaTwoWheelerTypeFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.PageAdapter.SubFragments.IxvoZaWalkingTypeFragment.IxvoZaWalkingTypeFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

// Runs one of several posted actions, selected by type, on the captured target with the captured flag.
class DeferredUiAction(
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val enabled: Boolean
) : Runnable {
    /**
     * Types 1 to 7; any other value does nothing. A null target, or one of the wrong class for its
     * type, throws at the cast.
     */
    override fun run() {
        when (type) {
            1 -> {
                val fragment = target as ExploreAreaDialogFragment
                val coverView: View = fragment.mBinding.searchResultCoverView
                // GONE rather than INVISIBLE, so the hidden cover gives up its layout space.
                coverView.visibility = if (enabled) View.VISIBLE else View.GONE
            }

            2 -> {
                val fragment = target as IxvoZaDrivingTypeFragment
                // Types 2 to 5 differ only in the fragment class and, for type 3, in the binding's
                // property name.
                fragment.mBinding.refreshLayout.setRefreshing(enabled)
            }

            3 -> {
                val fragment = target as IxvoZaTransitTypeFragment
                fragment.binding.refreshLayout.setRefreshing(enabled)
            }

            4 -> {
                val fragment = target as IxvoZaTwoWheelerTypeFragment
                fragment.mBinding.refreshLayout.setRefreshing(enabled)
            }

            5 -> {
                val fragment = target as IxvoZaWalkingTypeFragment
                fragment.mBinding.refreshLayout.setRefreshing(enabled)
            }

            6 -> {
                val fragment = target as ItineraryFragment
                val searchBar: View = fragment.mBinding.searchBar
                // As with type 1, hiding uses GONE, so the search bar gives up its space.
                searchBar.visibility = if (enabled) View.VISIBLE else View.GONE
            }

            7 -> {
                // The target must be a MainActivity, used here through its BaseActivity type; the
                // same flag is passed for both parameters.
                val activity: BaseActivity = target as MainActivity
                activity.showSmallWhiteDotView(enabled, enabled)
            }

        }
    }
}
