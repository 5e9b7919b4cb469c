/*
 * Holds one day row's binding with the context and listener passed by AddAlleRenAdapter, which
 * reads mContext while binding; VIEW_TYPE is fixed at 0.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter.AddAlleRenAcapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.AddAlleRenItemBinding

import listener.ItineraryAdapterListener

class AddAlleRenItemHolder(val mContext: Context, val mListener: ItineraryAdapterListener,
                                val binding : AddAlleRenItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val VIEW_TYPE = 0
    }
}
