/*
 * A search result row that shows a location's full name with the typed keyword coloured, and marks
 * its photo when the location is selected. bind stores the location that the click listener passes
 * back, so a click depends on bind having run first.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragmentAdapter.ExpertTourSearchLocationAdapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.DataModel.ExpertTourLocationObject
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationItemBinding

class ExpertTourSearchLocationItemViewHolder(
    val mContext: Context, // 當前Context
    val binding: ExpertTourSearchLocationItemBinding, // 容器
    val onItemClick: (ExpertTourLocationObject) -> Unit // 點擊事件
) : RecyclerView.ViewHolder(binding.root) {
    // 地區物件
    lateinit var mExpertTourLocationObject: ExpertTourLocationObject

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

    init {
        // 點擊手勢事件
        itemView.setOnClickListener { onItemClick(mExpertTourLocationObject) }
    }

    fun bind(locationItem: ExpertTourLocationObject, keyword: String) {
        // 更新地區物件
        mExpertTourLocationObject = locationItem
        // 移除空白字元
        val regex = Regex("[\\s]+")
        // Whitespace is removed only from the keyword. So "New York" becomes "NewYork", which
        // matches "NewYork City" at index 0 but does not match "New York City".
        val mKeyword = keyword.replace(regex, "")

        val name = mExpertTourLocationObject.fullName
        val sp = name.indexOf(mKeyword)
        val ss = SpannableString(name)

        // 部份字體高亮
        if (mKeyword.isNotEmpty() && sp >= 0) {
            // Colours only the first match, from sp up to sp plus the keyword length. A keyword
            // that is absent from the name leaves plain text.
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(mContext, R.color.hex_089CF7)
                ), sp, sp + mKeyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.nameText.text = ss
        binding.photoImage.isSelected = mExpertTourLocationObject.isSelect
    }
}
