/*
 * Renders one classification row. bind stores the item and keyword, then sets the highlighted
 * name, the icon resource and the visibility of the trailing view. The click listener, set once in
 * init, reads the stored item at tap time. So bind must run before the row can be tapped, and a
 * recycled holder reports the item it was last bound to.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.ClassificationResultAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ClassificationResultItemBinding
import androidx.core.content.ContextCompat
import app.explore.model.ClassificationObject

class ClassificationResultViewHolder(
    private val mContext: Context,
    private val binding: ClassificationResultItemBinding,
    val clickCallback: (ClassificationObject) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val DEFAULT_VALUE  = 0
    }

    /**
     * Unset until bind; the click listener reads it, so a tap before the first bind would throw.
     */
    lateinit var mClassificationObject: ClassificationObject

    /**
     * Kept as a field because getSpannableString reads it rather than taking a parameter, so bind
     * must assign it before building the text.
     */
    private var keyword = ""

    init {
        itemView.setOnClickListener {
            mClassificationObject.run {
                clickCallback.invoke(this)
            }
        }
    }

    fun bind(
        classification: ClassificationObject,
        keyword: String,
        isLastItem: Boolean
    ) {
        this.mClassificationObject = classification
        this.keyword = keyword
        
        binding.classificationNameTV.apply {
            text = getSpannableString()
        }
        binding.iconIV.apply {
            setImageResource(mClassificationObject.icon)
        }
        // only the last row shows the trailing view
        binding.headerCV.isVisible = isLastItem
    }
    
    // highlights the first case-insensitive match of the keyword in the name
    private fun getSpannableString(): SpannableString {
        val name = mClassificationObject.name
        // For name "Seoul Tower" and keyword "tower", start is 6. If there is no match, start is
        // -1.
        val start = name.indexOf(keyword,DEFAULT_VALUE,true)
        val spannableString = SpannableString(name)
        // indexOf returns 0 for an empty keyword, so the isNotEmpty check prevents a zero-length
        // span. In the example above, the coloured span runs from 6 up to 11.
        if (keyword.isNotEmpty() && start != -1 && start + keyword.length <= name.length) {
            spannableString.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_ff98a5)),
                    start,
                    start + keyword.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

        }
        return spannableString
    }
}
