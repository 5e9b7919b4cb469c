package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectListItemBinding
import listener.ApiResponseHandler

class CollectListItemViewHolder(
    val mContext: Context,
    val mListener: ApiResponseHandler,
    val binding: CollectListItemBinding,
    val mOriginCollectListId: String,
    val mAddedListIds: ArrayList<String>) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mItem: CollectListItemObject
    /**
     * mItem is set in onBindViewHolder, so a click reports the item this holder was last bound to.
     */
    init { itemView.setOnClickListener { mListener.onItemClick(mItem) } }
}
