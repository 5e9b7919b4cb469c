/*
 * Routes taps on a recommendation row to the view holder's callbacks. POI_CLICK_TYPE sends the
 * bound item and its position to the POI handler. Any other type first updates the favorite view's
 * identity code to the item id, then calls the favorite handler.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.NearByRecommendView.Adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(
    private val holder: NearByRecommendPOIViewHolder,
    private val clickType: Int  // 用來區分點擊類別的參數
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            NearByRecommendPOIViewHolder.POI_CLICK_TYPE -> {
                // bindingAdapterPosition is NO_POSITION while the row is being removed or is not
                // yet laid out, so taps at that moment are dropped.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    holder.currentItem?.let {
                        holder.onPOIClickListener(it, position)
                    }
                }
            }

            else -> {
                holder.currentItem?.let { item ->
                    holder.binding.favoriteView.updateIdentityCode(item.id)
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        holder.onFavoriteClickListener(item, position)
                    }
                }
            }
        }
    }
}
