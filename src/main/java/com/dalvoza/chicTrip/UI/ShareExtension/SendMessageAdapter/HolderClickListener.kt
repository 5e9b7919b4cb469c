package com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter

import android.view.View

/** A card's buttons: type 0 the collect button, any other type the add-to-itinerary button. */
class HolderClickListener(private val holder: SendMessageHolder, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> holder.mListener.onCollectClick(holder.mPoi)
            else -> holder.mListener.onAddItineraryClick(holder.mPoi)
        }
    }
}
