/*
 * Routes a click on a name-edit row to one of the holder's two callbacks: action 0 passes the
 * model's name to onItemClick, and any other action passes its categoryIcon to onLocationClick.
 */
package gg

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditNameAdapter.TSDEditNameViewHolder

class TSDEditNameClickListener(val holder: TSDEditNameViewHolder, val action: Int) :
        View.OnClickListener {

    override fun onClick(v: View) {
        val holder = this.holder
        when (action) {
            //itemClick
            0 -> {
                val onItemClickProxy = holder.onItemClick
                // If the matching callback is null, the click does nothing.
                if (onItemClickProxy != null) {
                    val nameItem = holder.mItineraryTSDEditModel.name
                    onItemClickProxy.invoke(nameItem)
                }
            }
            //itemTypeClick
            else -> {
                val onLocationClickProxy = holder.onLocationClick
                if (onLocationClickProxy != null) {
                    val iconType = holder.mItineraryTSDEditModel.categoryIcon
                    onLocationClickProxy.invoke(iconType)
                }
            }
        }
    }
}
