/*
 * Routes a click on a POI grid cell by action code: 0 calls the item callback with the adapter
 * position and view, and 1 calls the secondary callback with the POI. Any other code calls the
 * favorite callback.
 */
package app.explore.poi

import android.view.View
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiGridAdapter.PoiGridViewHolder

class PoiGridClickListener(
    private val holder: PoiGridViewHolder,
    private val action: Int,
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                // A click delivered with a null view falls back to the holder's item view.
                holder.itemClickListener(holder.absoluteAdapterPosition, v ?: holder.itemView)
            }
            1 -> {
                holder.secondaryClickListener(holder.mPoi, holder.absoluteAdapterPosition)
            }
            else -> {
                // Tags the favorite view with the POI id before the callback receives it.
                holder.binding.favoriteView.updateIdentityCode(holder.mPoi.id)
                holder.favoriteClickListener(holder.mPoi, holder.binding.favoriteView)
            }
        }
    }
}
