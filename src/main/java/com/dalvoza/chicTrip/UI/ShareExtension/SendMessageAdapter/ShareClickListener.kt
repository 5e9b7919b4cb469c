package com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter

import android.view.View

/** The no-data row's search button (the holder passes a fixed value, which changes nothing). */
class ShareClickListener(private val holder: SendMessageNoDataHolder, private val value: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.mListener.onSearchClick()
    }
}
