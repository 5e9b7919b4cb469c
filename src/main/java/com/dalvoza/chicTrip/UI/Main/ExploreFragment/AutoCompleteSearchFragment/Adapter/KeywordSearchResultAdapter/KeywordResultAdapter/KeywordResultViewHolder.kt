/*
 * Shows one keyword suggestion. bind stores the model and keyword, then writes the highlighted
 * name into totalPOITV and sets the icon. The listener set in init reads mKeywordModel at tap
 * time, so the holder must be bound first, and it always reports the item it was last bound to.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.KeywordResultAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.KeywordResultItemBinding
import app.search.model.KeywordModel
import androidx.core.content.ContextCompat

class KeywordResultViewHolder(
    private val mContext: Context,
    private val binding: KeywordResultItemBinding,
    val clickCallback: (KeywordModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Uninitialized until bind; reading it earlier, as a tap would, throws.
     */
    lateinit var mKeywordModel: KeywordModel

    private var keyword = ""

    init {
        itemView.setOnClickListener {
            mKeywordModel.run {
                clickCallback.invoke(this)
            }
        }
    }

    fun bind(
        keywordModel: KeywordModel,
        keyword: String
    ) {
        this.mKeywordModel = keywordModel
        this.keyword = keyword

        // The name text, with the matched part coloured, goes into totalPOITV.
        binding.totalPOITV.apply {
            text = getSpannableString()
        }
        binding.iconIV.apply {
            setImageResource(mKeywordModel.icon)
        }
    }

    // highlights the first case-insensitive match of the keyword in the name
    private fun getSpannableString(): SpannableString {
        val name = mKeywordModel.name
        // For name "Busan Beach" and keyword "BEACH", start is 6 despite the different case.
        val start = name.indexOf(keyword, DEFAULT_VALUE, true)
        val spannableString = SpannableString(name)
        // An empty keyword would match at 0, so it is excluded to avoid an empty span. With no
        // match (-1), the name stays uncoloured; in the example above, characters 6 up to 11 are
        // coloured.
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
