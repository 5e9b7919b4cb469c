/*
 * Keeps one row's binding together with the ids the adapter consults when binding. Each bind
 * stores the row's item in mItem, and a tap hands that item to the click handler.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.databinding.CollectListItemBinding
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListItemClickHandler

class CollectListItemViewHolder(
    val mContext: Context,
    val mListener: CollectListItemClickHandler,
    val binding: CollectListItemBinding,
    val mOriginCollectListId: String,
    val mAddedListIds: ArrayList<String>) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned by the adapter on every bind. It must be set before the row can be clicked.
     */
    lateinit var mItem: CollectListItemObject
    /**
     * The listener is installed once and reads mItem at click time, so it reports whichever item
     * was bound last.
     */
    init { itemView.setOnClickListener { mListener.onItemClick(mItem) } }
}
