/*
 * Forwards a click on a POI list row to one of the holder's optional callbacks: kind 0, 1 or 2
 * picks the first three, and any other kind picks the fourth; each callback gets the row's POI and
 * current adapter position.
 */
package app.ui.poi

import android.view.View
import com.dalvoza.chicTrip.UI.Main.HomeFragment.Adapters.PoiListAdapter.PoiListViewHolder

/**
 * PoiListClickListener
 *
 * Leitet einen Klick je nach kind an den passenden Callback weiter.
 *
 */
class PoiListClickListener(
    private val holder: PoiListViewHolder,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                holder.itemClickListener?.invoke(holder.mPoi, holder.absoluteAdapterPosition)
            }
            1 -> {
                holder.secondaryClickListener?.invoke(holder.mPoi, holder.absoluteAdapterPosition)
            }
            2 -> {
                holder.thirdClickListener?.invoke(holder.mPoi, holder.absoluteAdapterPosition)
            }
            else -> {
                // The favorite view is given this POI's id before the fourth callback is invoked.
                holder.binding.favoriteView.updateIdentityCode(holder.mPoi.id)
                holder.fourthClickListener?.invoke(holder.mPoi, holder.absoluteAdapterPosition)
            }
        }
    }
}
