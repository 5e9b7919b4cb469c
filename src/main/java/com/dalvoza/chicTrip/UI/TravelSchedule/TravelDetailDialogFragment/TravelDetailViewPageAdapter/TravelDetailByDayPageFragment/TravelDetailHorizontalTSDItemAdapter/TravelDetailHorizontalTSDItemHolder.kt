/*
 * Shows one item card of the horizontal schedule-detail list and forwards taps to
 * ItemActionListener. At construction the card is made visible and wrap-content wide, and the
 * holder registers itself for clicks on the image, title, info and detail button. onClick sorts
 * taps by view id: content views report the item and its position, while the detail button reports
 * only the item. itemData is lateinit, so it must be assigned before any of those views is tapped.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.TravelDetailHorizontalTSDItemAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailViewPageAdapter.TravelDetailByDayPageFragment.ItemActionListener
import com.dalvoza.chicTrip.databinding.TravelDetailHorizontalTsdItemBinding

class TravelDetailHorizontalTSDItemHolder(
    private val context: Context,
    private val binding: TravelDetailHorizontalTsdItemBinding,
    private val listener: ItemActionListener
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    // [Item] =========================
    lateinit var itemData: MyTravelScheduleTSDDetailTable

    // [INIT] =========================
    init {

        // [view init]
        setExpandView()

        // Set OnClick Listeners
        binding.itemImage.setOnClickListener(this)
        binding.itemTitle.setOnClickListener(this)
        binding.itemInfo.setOnClickListener(this)
        binding.detailButton.setOnClickListener(this)
    }

    // [click]=========================
    override fun onClick(view: View) {
        when (view.id) {
            R.id.itemImage, R.id.itemTitle, R.id.itemInfo -> {
                // absoluteAdapterPosition is read at tap time, so it reflects later inserts and
                // moves. It is RecyclerView.NO_POSITION (-1) while the holder is being removed.
                listener.onItemClicked(
                    itemData,
                    absoluteAdapterPosition
                )
            }

            R.id.detailButton -> {
                listener.onItemDetailClicked(itemData)
            }
        }
    }

    // [expand view]=========================
    fun setExpandView() {
        binding.itemCard.visibility = View.VISIBLE
        // The cast requires the card's parent to be the RecyclerView; params of any other layout
        // type would throw ClassCastException.
        val params = binding.itemCard.layoutParams as RecyclerView.LayoutParams
        params.width = RecyclerView.LayoutParams.WRAP_CONTENT
        // Assigning the params back is what triggers a new layout pass. Changing the width field
        // alone would not.
        binding.itemCard.layoutParams = params
    }
}
