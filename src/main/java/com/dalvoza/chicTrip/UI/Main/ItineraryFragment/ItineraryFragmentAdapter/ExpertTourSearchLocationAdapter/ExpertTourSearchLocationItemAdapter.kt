/*
 * Shows location search results in a RecyclerView, and shows one placeholder row whenever the list
 * is empty. updateResults replaces the keyword and items, then reports a shadow colour to the
 * caller. The item count and view type decide between result rows and the placeholder. The keyword
 * is stored here and handed to each row when it is bound.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationEmptyItemBinding
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationItemBinding

/**
 * 行程-搜尋目的地結果
 *
 * @param context 當前Context
 */

class ExpertTourSearchLocationItemAdapter(
    val context: Context, // 當前Context
    private val onItemClick: (ExpertTourLocationObject) -> Unit, // 點擊事件
    private val onColorChanged: ((color: Int) -> Unit)?, // 邊圍陰影顏色改變
    private val onEmptyClick: () -> Unit // 點擊事件
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 城市名稱
    var keyword: String = ""

    // 地區物件組
    val items: MutableList<ExpertTourLocationObject> = mutableListOf()

    /**
     * Matches by locationKey rather than by object identity, so an equal copy from elsewhere
     * works. A key that is not in the list is ignored, and only the first match is cleared and
     * redrawn.
     */
    fun deselectItem(item: ExpertTourLocationObject) {
        val position = items.indexOfFirst { it.locationKey == item.locationKey }
        if (position < 0) return

        items[position].isSelect = false
        notifyItemChanged(position)
    }

    /**
     * 更新Adapter子項目
     *
     * @param keyword 搜尋關鍵字
     * @param data 新的地區物件組
     */
    fun updateResults(
        keyword: String,
        data: List<ExpertTourLocationObject>
    ) {
        this.keyword = keyword
        // 清理目前的資料
        this.items.clear()
        notifyDataSetChanged()

        // 將新的資料放入
        this.items.addAll(data)
        // Inserts at least one row, because an empty list still shows the placeholder. With three
        // results it inserts positions 0 to 2.
        notifyItemRangeInserted(0, if (this.items.isEmpty()) 1 else this.items.size)

        // 根據情況改變陰影顏色
        val shadowColor = if (this.items.isEmpty() && keyword.isEmpty()) {
            ContextCompat.getColor(context, R.color.black_60)
        } else {
            ContextCompat.getColor(context, R.color.white)
        }
        onColorChanged?.invoke(shadowColor)
    }

    override fun getItemCount(): Int {
        // Never returns 0: an empty list still reports the single placeholder row.
        return if (items.isEmpty()) 1 else this.items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, since the list holds either all results or only the
        // placeholder. A type of 1 falls to the result-row branch in onCreateViewHolder.
        return if (this.items.isNotEmpty()) 1
        else ExpertTourSearchLocationEmptyItemViewHolder.EMPTY_VIEW_TYPE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holder) {
                is ExpertTourSearchLocationItemViewHolder -> {
                    val item = items[position]
                    holder.bind(item, this.keyword)
                }

                is ExpertTourSearchLocationEmptyItemViewHolder -> {
                    holder.keyword = this.keyword
                    // The overlay is hidden while no keyword is typed. It is shown once a typed
                    // search has returned nothing.
                    holder.binding.overlayView.alpha = if (this.keyword.isEmpty()) 0f else 1f
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * 創建View Holder
     *
     * @param parent 建立的容器
     * @param viewType View種類
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder: RecyclerView.ViewHolder
        when (viewType) {
            ExpertTourSearchLocationEmptyItemViewHolder.EMPTY_VIEW_TYPE -> {
                val emptyItemBinding =
                    ExpertTourSearchLocationEmptyItemBinding.inflate(inflater, parent, false)

                viewHolder = ExpertTourSearchLocationEmptyItemViewHolder(
                    mContext = context, binding = emptyItemBinding, onItemClick = onEmptyClick
                )
            }

            else -> {
                // Creating a result row also reports white, the same colour updateResults picks
                // when results exist.
                onColorChanged?.invoke(ContextCompat.getColor(context, R.color.white))

                val itemBinding =
                    ExpertTourSearchLocationItemBinding.inflate(inflater, parent, false)

                viewHolder = ExpertTourSearchLocationItemViewHolder(
                    mContext = context, binding = itemBinding, onItemClick = onItemClick
                )
            }
        }
        return viewHolder
    }
}
