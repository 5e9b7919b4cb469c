/*
 * Prepares the footer row of the vertical schedule-detail list. At construction the footer card is
 * made fully transparent, and its text is set from the tsd_footer_add_spot string resource.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailVerticalTSDItemAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.databinding.TravelDetailVerticalTsdFooterItemBinding

/**
 * listener is a plain constructor parameter, not a property, so it is usable only during
 * construction and is not kept by the holder.
 */
class TravelDetailVerticalTSDItemFooterHolder(
    private val context: Context,
    private val binding: TravelDetailVerticalTsdFooterItemBinding,
    listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root) {

    // [item] =========================
    private var itemData: MyTravelScheduleTSDDetailTable? = null

    // [INIT]] =========================
    init {
        // Alpha 0 hides the card but, unlike GONE, keeps its size in layout and still lets it
        // receive touches.
        binding.footerCard.alpha = 0.0f

        // The string is resolved once, through the context, at construction, so it uses that
        // context's locale.
        val result = context.getString(R.string.tsd_footer_add_spot)
        binding.footerText.text = result
    }

}
