/*
 * Holds the footer row, marks its send button selected and sends the button's clicks to a
 * ViewClickDispatcher that is given this holder.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment
import com.dalvoza.chicTrip.databinding.YoxiRideGalnoLixFooterItemBinding
import app.ui.listeners.ViewClickDispatcher

class YOXIRideGalnoLixFooterViewHolder(
    mContext: Context,
    mListener: GalnoLixDialogFragment,
    binding: YoxiRideGalnoLixFooterItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Keeps the fragment passed in, so code holding this holder can reach the dialog.
     */
    val dialogFragment = mListener

    init {
        with(binding) {
            sendButton.apply {
                // Selection is set once at construction, so it lasts for the holder's whole life.
                this.isSelected = true
                this.setOnClickListener(ViewClickDispatcher(this@YOXIRideGalnoLixFooterViewHolder, 6))
            }
        }

    }

}
