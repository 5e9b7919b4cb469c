/*
 * Shows collect lists as selectable rows in a RecyclerView. The caller fills items itself. It also
 * passes the origin list id and the already-added ids, which every view holder receives when it is
 * created. On each bind, those ids and the item's isChecked flag decide whether the row is dimmed,
 * checked, highlighted or masked. Row clicks go through the holder to mListener, and
 * getSelectedIds later reads back the checked flags.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.Factory.CollectColorEnum
import com.dalvoza.chicTrip.databinding.CollectListItemBinding
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListItemClickHandler

class CollectListItemAdapter(val context: Context,
                             val originCollectListId: String,
                             val addedListIds: ArrayList<String>,
                             private val mListener: CollectListItemClickHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutable backing list read by getItemCount and bind. Changing it does not notify the view, so
     * the caller must call a notify method afterwards.
     */
    val items: ArrayList<CollectListItemObject> = arrayListOf()

    // Ids of checked lists that were not already added before
    fun getSelectedIds(): ArrayList<String> =
        items.filter { it.isChecked && !addedListIds.contains(it.id) }.map { it.id } as ArrayList<String>

    /**
     * Unchecks every list and redraws the rows.
     */
    fun clearSelection() {
        items.forEach { it.isChecked = false }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as CollectListItemViewHolder).apply {
            mItem = items[position]
            // The origin list is shown dimmed and never marked as selected
            itemView.alpha = if (mItem.id == mOriginCollectListId) 0.5F else 1F
            binding.nameText.text = mItem.name
            // The literal placeholder %i is swapped by plain text replacement rather than format
            // rules. A totalCount of 7 puts "7" where "%i" stood.
            binding.countText.text = mContext.getString(R.string.collect_item_format).replace("%i", mItem.totalCount.toString())
            // If no enum entry matches the item's color, the row uses COLLECT_COLOR_DC9389's main
            // colour.
            binding.colorImage.setBackgroundColor(
                ContextCompat.getColor(mContext,
                    (CollectColorEnum.entries.firstOrNull { it.color == mItem.color } ?: CollectColorEnum.COLLECT_COLOR_DC9389).mainColor)
            )
            binding.checkImage.isSelected = mItem.isChecked && mItem.id != mOriginCollectListId
            // The row is highlighted when the list is already added or is checked, but the origin
            // list is never highlighted.
            binding.itemLayout.isSelected = (mAddedListIds.contains(mItem.id) || mItem.isChecked) && mItem.id != mOriginCollectListId
            // The mask depends only on addedListIds, so the origin list can show it too.
            binding.addedMask.visibility = if (mAddedListIds.contains(mItem.id)) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every holder shares the same addedListIds list, so later changes to it appear on the next
     * bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CollectListItemViewHolder(context,
            mListener,
            CollectListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            originCollectListId,
            addedListIds
        )
}
