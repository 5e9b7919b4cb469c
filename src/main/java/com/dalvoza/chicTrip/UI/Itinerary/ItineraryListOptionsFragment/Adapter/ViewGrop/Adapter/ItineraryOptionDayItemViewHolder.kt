/*
 * Shows one itinerary day as a row with a title, date and entry-count text, a selection mark and a
 * divider. The click handler is attached once in init but reads mItem and clickDayItemListener at
 * click time. Because of that, bindInfoDayModel must run before any click; mItem is lateinit.
 * Rebinding also swaps the listener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.Adapter.ViewGrop.Adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.ItineraryOptionDayItemBinding
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryListOptionsFragment.DataModel.ItineraryItem

class ItineraryOptionDayItemViewHolder(
    mContext: Context,
    mItineraryListOptionItemModel: ItineraryItem,
    binding: ItineraryOptionDayItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val binding: ItineraryOptionDayItemBinding = binding
    val context: Context = mContext
    lateinit var mItem: ItineraryInfoDayDataModel
    val itineraryOptionItemModel: ItineraryItem = mItineraryListOptionItemModel
    var clickDayItemListener: ((ItineraryItem, ItineraryInfoDayDataModel) -> Unit)? = null

    init {
        itemView.setOnClickListener {
            clickDayItemListener?.invoke(itineraryOptionItemModel, mItem)
        }
    }

    /**
     * The selection mark is shown when the day equals chooseDay's value, or 0 when that value is
     * null, so a null choice matches only a day numbered 0.
     */
    fun bindInfoDayModel(
        infoTsdModel: ItineraryInfoDayDataModel,
        clickDayItemListener: ((ItineraryItem, ItineraryInfoDayDataModel) -> Unit)?,
    ) {
        //設定元件
        mItem = infoTsdModel
        this.clickDayItemListener = clickDayItemListener
        // The literal "%i" in the string resource is replaced by the day number, so day 3 puts "3"
        // there.
        binding.dayTitle.text = context.getString(R.string.itinerary_itineraryListOptions_dayTitle)
            .replace("%i", mItem.day.toString())
        // The count covers only entries whose viewType is 1; for viewTypes [1, 2, 1] the text gets
        // "2".
        binding.dayName.text = mItem.dayByDate + "・" + context.getString(
            R.string.faci_faciItemCountName
        ).replace("%i", mItem.tsdList.filter { it.viewType == 1 }.size.toString())
        //設定面板
        binding.isChese.visibility =
            if (mItem.day == itineraryOptionItemModel.chooseDay.value ?: 0) View.VISIBLE else View.GONE
        // The divider is hidden only on the day equal to totalDay; with totalDay 3, days 1 and 2
        // show it and day 3 does not.
        binding.dayIndicator.visibility =
            if (mItem.day == itineraryOptionItemModel.itineraryInfo.totalDay) View.GONE else View.VISIBLE
    }
}
