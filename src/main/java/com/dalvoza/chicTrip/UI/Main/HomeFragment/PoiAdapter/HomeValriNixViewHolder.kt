/*
 * Holds the views for one item in a home list of PoiObject entries, hiding the check icon at
 * creation and attaching two ValriNixClickListener instances. The whole row and the title
 * container each get their own listener, built with this holder and the integers 0 and 1.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.HomeFragment.PoiDisPlayModeType
import com.dalvoza.chicTrip.databinding.HomeValriNixItemBinding
import app.explore.model.PoiObject
import ng.ValriNixListener
import pc.ValriNixClickListener

class HomeValriNixViewHolder(val mContext: Context,
                            val binding: HomeValriNixItemBinding,
                            val mListener: ValriNixListener) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Starts null and is never assigned in this class.
     */
    var callback: PoiObject? = null

    var displayMode: String = PoiDisPlayModeType.POI.type

    init {
        // Runs once per holder, not on each bind.
        binding.checkIcon.visibility = View.GONE

        itemView.setOnClickListener(ValriNixClickListener(this, 0))
        binding.titleContainer.setOnClickListener(ValriNixClickListener(this, 1))

    }

    companion object {
        const val DEFAULT_DISPLAY_MODE = 0
    }

}
