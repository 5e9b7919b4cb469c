/*
 * Lists TravelBookOptionsItem entries from the public items list as icon-and-title tabs and tracks
 * one selected entry. Items are matched by titleResId, not by object identity. setSelectedItem
 * flips the matching item's isSelected flag, clears the previously selected one and notifies both
 * positions, so onBindViewHolder redraws them with the right icon state and text color. Holders
 * receive the listener and their bound item, and they report taps themselves.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookOptionsAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelBookTabItemBinding

class TravelBookOptionsAdapter(

    /** 上下文 */
    private val context: Context,

    /** 監聽器 */
    private val listener: TravelBookOptionsListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** 項目列表 */
    val items = ArrayList<TravelBookOptionsItem>()

    /**
     * Last item passed to setSelectedItem whose titleResId was found in items. It stays null until
     * then, and while it is null no previous position is found.
     */
    private var selectedItem: TravelBookOptionsItem? = null

    /**
     * 設定選定項目
     *
     * @param newSelectedItem 新的選定項目
     */
    fun setSelectedItem(newSelectedItem: TravelBookOptionsItem) {
        var previousSelectedPosition = -1
        run {

            // return@run leaves this loop at the first item whose titleResId matches the stored
            // selection; if nothing matches, previousSelectedPosition stays -1.
            items.forEachIndexed { index, item ->
                if (item.titleResId == selectedItem?.titleResId) {
                    previousSelectedPosition = index

                    return@run
                }
            }
        }
        // Index of the first item with the new item's titleResId, or -1 if there is none. An item
        // not in the list makes the method return with nothing changed, including selectedItem.
        val newSelectedPosition = run {
            val selectedItemTextResId = newSelectedItem.titleResId
            var nSelectedPosition = -1
            items.forEachIndexed { index, item ->
                if (item.titleResId == selectedItemTextResId) {
                    nSelectedPosition = index
                    return@run nSelectedPosition
                }
            }
            nSelectedPosition
        }
        if (newSelectedPosition < 0) {
            return
        }
        // The flag is flipped rather than set. Example with items A, B, C and A selected: choosing
        // C gives previous 0 and new 2, so C turns on, C is stored and A turns off. Choosing C
        // again gives previous 2 and new 2, so C turns off and the method returns before the else
        // branch.
        items[newSelectedPosition].isSelected =
            !items[newSelectedPosition].isSelected
        notifyItemChanged(newSelectedPosition)
        selectedItem = newSelectedItem
        if (
            previousSelectedPosition < 0
            || items[previousSelectedPosition].titleResId
            == newSelectedItem.titleResId) {
            /** 初始情況，或是重複選取 */

            return
        }
        else {
            // This runs only when a different item was selected before, so the old row is cleared
            // and redrawn.
            items[previousSelectedPosition].isSelected = false
            notifyItemChanged(previousSelectedPosition)
        }
    }

    /**
     * 取得項目數量
     *
     * @return 項目數量
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * 繫結 ViewHolder
     *
     * @param holder ViewHolder
     * @param position 位置
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder is TravelBookOptionsViewHolder) {
            val item = items[position]
            // The holder keeps the bound item so its click handler can report it. mItem is
            // lateinit, so it must be set here before the row can be tapped.
            holder.mItem = item
            holder.binding.run {
                /** 項目文字 */
                val itemText = holder.mContext.getString(
                    item.titleResId
                )
                titleText.text = itemText
                val item1 = holder.mItem

                /**
                 * 設定項目圖片狀態
                 */
                iconImage.apply {
                    setImageResource(item1.iconResId)
                    // Sets the view's selected state, which a state-list drawable on the icon can
                    // use to show its selected look.
                    isSelected = item1.isSelected
                }
                /** 一般顏色 */
                val normalColor = ContextCompat.getColor(holder.mContext, R.color.white)
                /** 選擇顏色 */
                val selectedColor = ContextCompat.getColor(holder.mContext, R.color.textSelect)
                // Selected items get the textSelect color and all others get white, so the text
                // follows the same isSelected flag as the icon.
                val textColor = if (item1.isSelected) {
                    selectedColor
                }
                else {
                    normalColor
                }
                titleText.setTextColor(textColor)
            }
        }
    }

    /**
     * 建立 ViewHolder
     *
     * @param parent 父群組
     * @param viewType 視圖類型
     *
     * @return 項目 ViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        /** 項目佈局膨脹器 */
        val itemLayoutInflater = LayoutInflater.from(parent.context)

        /** 膨脹項目佈局 */
        val binding = TravelBookTabItemBinding.inflate(
            itemLayoutInflater, parent, false
        )

        return TravelBookOptionsViewHolder(
            context,
            listener,
            binding
        )
    }
}
