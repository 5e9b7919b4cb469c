/*
 * Feeds the assign-to-itinerary list: onCreateViewHolder inflates one item binding per row and
 * wraps it in the item view holder, and onBindViewHolder hands the matching CollectListAssignItem
 * to that holder and fills in its title, subtitle and selected state. The items list is filled
 * from outside, and the adapter calls no notify method itself.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryDialogFragment
import com.dalvoza.chicTrip.databinding.CollectListAddToAssignationItineraryItemBinding

import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAssignItem

class CollectListAddToAssignationItineraryAdapter(val context: Context, val fragment: CollectListAddToAssignationItineraryDialogFragment): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //region list & view item
    val items = arrayListOf<CollectListAssignItem>()

    override fun getItemCount(): Int = items.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CollectListAddToAssignationItineraryItemBinding = CollectListAddToAssignationItineraryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollectListAddToAssignationItineraryItemViewHolder(context, fragment, binding)
    }


    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CollectListAddToAssignationItineraryItemViewHolder).apply {
            mItem = items[position]

            val nameId = mItem.id
            // Every "%i" in the format string is replaced by the id, so an id of 7 puts 7 where
            // "%i" stood.
            val nameStr = mContext.getString(R.string.assign_name_format).replace("%i", nameId.toString())
            binding.tvTitle.setText(nameStr)
            
            val countStr = mItem.name + "・" +
                    mContext.getString(R.string.collect_list_itinerary_count).replace("%i", mItem.count.toString())
            binding.tvSubtitle.setText(countStr)

            binding.layoutItem.isSelected = mItem.isSelected
        }
    }


}
//endregion
