/*
 * Holds one day's header row and sends taps on its transportation-edit and smart-sort buttons to
 * the shared ItineraryDetailDayFragmentHandler, with the current day model. Both click handlers
 * are set once in init and read mDayModel only when tapped, so the adapter must assign mDayModel
 * when binding each day, before any tap.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.VerticalTSDAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailDayFragment.ItineraryDetailDayFragmentHandler
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryInfoDayDataModel
import com.dalvoza.chicTrip.databinding.VerticalTsdHeaderItemBinding

class VerticalTSDHeaderViewHolder(
    val mContext: Context,
    val binding: VerticalTsdHeaderItemBinding,
    val mListener: ItineraryDetailDayFragmentHandler
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on each bind; a tap before the first assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDayModel: ItineraryInfoDayDataModel

    init {
        // 加入每日資訊交通按鈕
        FunctionService.setOnSingleClickListener(binding.iBtnTransportationEdit) {
            // Reads mDayModel at tap time, so after rebinding the handler gets the newly bound
            // day, not the one present when init ran.
            mListener.onTransportationClick(mDayModel)
        }

        // 加入一鍵排序按鈕
        FunctionService.setOnSingleClickListener(binding.iBtnSmartSort) {
            // Same late read as the transportation button; both buttons pass the identical day
            // model.
            mListener.onSmartSortClick(mDayModel)
        }
    }
}
