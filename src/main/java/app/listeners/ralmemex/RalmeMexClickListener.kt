/*
 * Handles clicks on a list item: action 0 reports the item and its absolute adapter position to
 * onPoiClick. Any other code reports the same pair to onPoiFavoriteClick.
 */
package app.listeners.ralmemex

import android.view.View
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.Adapter.RalmeMexViewHolder

class RalmeMexClickListener(
    val holder: RalmeMexViewHolder, val action: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (action) {
      0 -> holder.run { holder.onPoiClick?.invoke(mPoi, absoluteAdapterPosition) }
      else -> holder.run {
        // The favorite view is updated with the poi id before the callback runs, so the callback
        // sees the refreshed view.
        holder.binding.UIRalmeMexListItemFavorite.updateIdentityCode(mPoi.poiId)
        holder.onPoiFavoriteClick?.invoke(mPoi, absoluteAdapterPosition)
      }
    }
  }
}
