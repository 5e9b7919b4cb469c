package app.ui

import android.view.View
import androidx.media3.exoplayer.x_2
import app.collections.PlaybackConstants
import app.platform.MediaConstants
import app.playback.PlayerHolderSecondary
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
     * Every value of type other than 0 through 7, negatives included, falls to the last branch. A
     * null target, or one of the wrong class for its type, throws at the cast.
     */
    override fun run() {
        when (type) {
            0 -> {
                val holder = target as PlayerHolder
                val sdkInt = PlaybackConstants.sdkInt
                val player = holder.listener.a
                // The flag is written and the follow-up call made only when the flag changes, so
                // posting the same flag again does nothing.
                if (player.f2 != enabled) {
                    player.f2 = enabled
                    player.q.f(23, x_2(enabled, 3))
                }
            }

            // GONE also frees the cover view's layout space, not just hides it.
            1 -> {
                val fragment = target as ExploreAreaDialogFragment
                val coverView: View = fragment.getBinding().searchResultCoverView
                coverView.visibility = if (enabled) View.VISIBLE else View.GONE
            }

            // Types 2 to 5 do the same thing on the refresh layouts of different fragments, so the
            // type must match the fragment class passed as target.
            2 -> {
                val fragment = target as IxvoZaDrivingTypeFragment
                fragment.getBinding().swipeRefreshLayout.setRefreshing(enabled)
            }

            3 -> {
                val fragment = target as IxvoZaTransitTypeFragment
                fragment.getBinding().swipeRefreshLayout.setRefreshing(enabled)
            }

            4 -> {
                val fragment = target as IxvoZaTwoWheelerTypeFragment
                fragment.getBinding().swipeRefreshLayout.setRefreshing(enabled)
            }

            5 -> {
                val fragment = target as IxvoZaWalkingTypeFragment
                fragment.getBinding().swipeRefreshLayout.setRefreshing(enabled)
            }

            6 -> {
                val fragment = target as ItineraryFragment
                val searchBar: View = fragment.getBinding().searchBar
                searchBar.visibility = if (enabled) View.VISIBLE else View.GONE
            }

            7 -> {
                val activity: BaseActivity = target as MainActivity
                // The one flag fills both arguments, so they always agree.
                activity.showSmallWhiteDotView(enabled, enabled)
            }

            else -> {
                // Follows the type 0 pattern, but on a different holder class and field, through g
                // with 1 rather than f with 3.
                val holder = target as PlayerHolderSecondary
                val sdkInt = MediaConstants.sdkInt
                val player = holder.listener.a
                if (player.b2 != enabled) {
                    player.b2 = enabled
                    player.q.g(23, x_2(enabled, 1))
                }
            }
        }
    }
}
