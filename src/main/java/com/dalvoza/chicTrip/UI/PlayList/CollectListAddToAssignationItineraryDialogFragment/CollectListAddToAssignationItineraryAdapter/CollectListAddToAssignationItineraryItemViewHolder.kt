/*
 * Holds one row's binding together with the item it currently shows. The adapter sets mItem on
 * each bind, and a single click listener covering the whole row is installed once, when the holder
 * is created.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryAdapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.click.ViewClickDispatcher
import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryDialogFragment
import com.dalvoza.chicTrip.databinding.CollectListAddToAssignationItineraryItemBinding

import com.dalvoza.chicTrip.UI.PlayList.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAssignItem

class CollectListAddToAssignationItineraryItemViewHolder(val mContext: Context, val mListener: CollectListAddToAssignationItineraryDialogFragment, val binding: CollectListAddToAssignationItineraryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    //region variable
    lateinit var mItem: CollectListAssignItem
    //endregion

    //region click
    init {
        val viewHandler: View.OnClickListener = ViewClickDispatcher(this, 4)
        itemView.setOnClickListener(viewHandler)
    }
    //endregion
}
