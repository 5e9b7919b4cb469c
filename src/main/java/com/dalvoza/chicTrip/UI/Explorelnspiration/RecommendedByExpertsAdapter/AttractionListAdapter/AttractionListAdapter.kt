/*
 * Shows AttractionListObject rows in a RecyclerView, and ListAdapter diffs each submitted list
 * through ItemDiffCallback. Each holder gets both click callbacks when it is created. On bind it
 * gets its item and a flag for the last row. Under a StaggeredGridLayoutManager, every row spans
 * all columns.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.databinding.AttractionListItemBinding

/**
 * [Tour 景點列表]
 * @param mContext Context
 * @param onItemClick 清單點擊
 * @param onItemAction 收藏點擊
 */
class AttractionListAdapter(
    private val mContext: Context,
    private val onItemClick: ((AttractionListObject, Int) -> Unit)?,
    private val onExpertClick: ((String) -> Unit)?
): ListAdapter<AttractionListObject, AttractionListViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AttractionListViewHolder = AttractionListViewHolder(
        mContext = mContext,
        binding = AttractionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemClick = onItemClick,
        onExpertClick = onExpertClick
    )

    override fun onViewAttachedToWindow(holder: AttractionListViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Only StaggeredGridLayoutManager params are changed. Under other layout managers the safe
        // cast gives null and nothing happens.
        holder.itemView.layoutParams?.let { params ->
            (params as? StaggeredGridLayoutManager.LayoutParams)?.run { this.isFullSpan = true }
        }
    }


    override fun onBindViewHolder(holder: AttractionListViewHolder, position: Int) {
        // With 5 items, size is 4, so only position 4 binds with isLastItem true.
        val size = itemCount -1
        val isLastItem = if(position == size) true else false
        val item = getItem(position)

        item?.let {
            holder.run {
                // The item is assigned before bindView so the holder draws the current row's data.
                this.mAttractionListObject = it
                this.bindView(isLastItem)
            }
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<AttractionListObject>() {
        //oldItem原資料、newItem剛收到的資料 比對兩個物件ID是否一樣，來決定item是否改變了，其餘資料改變則會交由areContentsTheSame()判斷
        override fun areItemsTheSame(oldItem: AttractionListObject, newItem: AttractionListObject): Boolean {
            // Rows with the same playlistId count as one item, so a changed row is updated in
            // place rather than removed and reinserted.
            return oldItem.playlistId == newItem.playlistId
        }
        //oldItem原資料、newItem剛收到的資料 比對兩資料內容是否相同
        override fun areContentsTheSame(oldItem: AttractionListObject, newItem: AttractionListObject): Boolean {
            // Contents count as unchanged when the hash codes match, so whatever
            // AttractionListObject.hashCode covers decides whether a row is rebound.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }
}
