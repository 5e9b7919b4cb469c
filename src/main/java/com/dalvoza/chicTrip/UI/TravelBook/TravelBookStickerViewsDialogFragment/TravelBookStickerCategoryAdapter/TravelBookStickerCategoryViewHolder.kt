/*
 * Holds one category cell and the object last bound to it, and a tap on the cell passes that
 * object to selectCategory.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.TravelBookStickerCategoryItemBinding
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryObject
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryListener

class TravelBookStickerCategoryViewHolder (
    val mContext: Context,
    val mListener: TravelBookStickerCategoryListener,
    val binding: TravelBookStickerCategoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener {
            mListener.selectCategory(mItem)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This is set in onBindViewHolder; a tap before any bind would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var mItem: TravelBookStickerCategoryObject
}
