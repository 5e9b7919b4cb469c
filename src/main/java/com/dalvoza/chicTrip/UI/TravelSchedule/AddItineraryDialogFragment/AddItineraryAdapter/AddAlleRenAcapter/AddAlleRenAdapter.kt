/*
 * Lists trip days as rows for adding an itinerary item, but only in collaboration mode and when
 * the permission is not the viewer type; otherwise the list is empty. Each row shows a day label
 * and a date-plus-count line, both built from string resources by replacing "%i". The connecting
 * line is hidden on the last row, and a recommendation tag is toggled per day. Row taps go to an
 * ItemClickHandler built from the holder, the adapter's index and the constant 5, while each
 * holder carries the context and listener passed to the adapter.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.AddItineraryAdapter.AddAlleRenAcapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment.DataModel.dayListDataModel
import com.dalvoza.chicTrip.databinding.AddAlleRenItemBinding

import listener.ItineraryAdapterListener

import clickhandler.ItemClickHandler

class AddAlleRenAdapter(
    private val context: Context,
    private val mListener: ItineraryAdapterListener,
    private val mDayData: ArrayList<dayListDataModel>,
    private val isCollaborationMode : Boolean,
    private val mPermission : String,
    private val index : Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // A viewer, or any caller outside collaboration mode, gets zero rows even when mDayData
        // has entries, so onBindViewHolder is never reached for them.
        return if (isCollaborationMode && mPermission != CollaborationPermissionEnum.VIEWER.type)
            mDayData.size
        else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddAlleRenItemHolder) {
            // isLast is checked against the full list, so with three days only position 2 hides
            // lineView.
            val isLast = position == mDayData.size-1
            val data = mDayData[position]
            holder.run {
                binding.root.setOnClickListener(ItemClickHandler(this, index, 5))
                binding.apply {
                    if (isLast) {
                        lineView.visibility = View.GONE
                    } else {
                        lineView.visibility = View.VISIBLE
                    }
                    dayTextView.text = mContext.getString(R.string.day_index).replace("%i", data.day.toString())
                    dateTextView.text = "${data.dayByDate}・${mContext.getString(R.string.day_end_tsd).replace("%i", data.tsdCount.toString())}"
                    if (data.wisdomRecommendationTag) {
                        recommendTagTextView.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the tag's space, so rows line up
                        // whether or not it shows.
                        recommendTagTextView.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = AddAlleRenItemHolder(context, mListener, AddAlleRenItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false))
}
