/*
 * Binds one search-result row. It shows the area's full name with the first case-insensitive match
 * of the keyword coloured with R.color.ORANGE, and it reports taps. bindView must run before any
 * tap, because the click handler reads the lateinit area that bindView stores.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.Adapter.SearchResultItemAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.SelectedLocationSearchResultItemBinding
import androidx.core.content.ContextCompat

class SearchResultItemViewHolder(
    private val mContext: Context,
    val binding: SelectedLocationSearchResultItemBinding,
    val clickListener: (AreaModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    lateinit var area: AreaModel
    private var keyword: String = ""

    init {
        itemView.setOnClickListener {
            // The tapped area is sent with fullName replaced by the keyword rather than the
            // displayed name. For example, keyword "par" on "Paris, France" yields a copy whose
            // fullName is "par".
            clickListener.invoke(area.copy(fullName = keyword))
        }
    }

    fun bindView(area: AreaModel, keyword: String) {
        this.area = area
        this.keyword = keyword
        val colorSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                mContext,
                R.color.ORANGE
            )
        )
        val builder = area.fullName
        // Highlight the first case-insensitive occurrence of the keyword
        val pos = builder.indexOf(keyword, ignoreCase = true)
        val spannableTitle = SpannableString(builder)
        // An empty keyword would match at index 0, so it is skipped rather than setting a
        // zero-length span. For example, "ris" in "Paris" gives pos 2 and colours indices 2 up to
        // 5, exclusive.
        if (keyword.isNotEmpty() && pos != -1 && pos + keyword.length <= builder.length)
            spannableTitle.setSpan(
                colorSpan,
                pos,
                pos + keyword.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        binding.textView.text = spannableTitle
    }
}
