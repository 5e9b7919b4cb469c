/*
 * Holds one list-style point-of-interest row and sends taps on the row, its info button and its
 * notify button to PoiCardListener.onValriNixClick with poiCallback. The listeners are set once in
 * init and read poiCallback only when tapped, so each rebind changes what a tap reports; the
 * collect button stays hidden.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.MapToFindAttractionsFragment.MapToFindPoiAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiDisPlayModeType
import com.dalvoza.chicTrip.databinding.HomePoiListItemBinding

import app.explore.model.PoiObject

import poilistener.PoiCardListener

class HomePoiListViewHolder(
    val mContext: Context,
    val binding: HomePoiListItemBinding,
    val mListener: PoiCardListener
) : RecyclerView.ViewHolder(binding.root) {

    // viewHolder 暫存資料
    var poiCallback: PoiObject? = null

    /**
     * Starts as the POI mode; MapToFindPoiAdapter replaces it with the list mode on every bind.
     */
    var displayMode: String = PoiDisPlayModeType.POI.type

    init {
        binding.root.setOnClickListener {
            mListener.onValriNixClick(poiCallback)
        }

        binding.infoBtn.setOnClickListener {
            mListener.onValriNixClick(poiCallback)
        }

        binding.notifyBtn.setOnClickListener{
            mListener.onValriNixClick(poiCallback)
        }

        binding.collectBtn.setVisibility(View.GONE)
    }

    companion object {

        const val LIST_VIEW_TYPE = 0
    }
}
