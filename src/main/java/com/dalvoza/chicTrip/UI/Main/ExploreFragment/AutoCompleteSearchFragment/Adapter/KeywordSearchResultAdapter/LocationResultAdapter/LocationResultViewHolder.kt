/*
 * Renders one location row. bind stores the area and keyword, writes the highlighted full name and
 * shows either the header or the divider. The stored area and the callback are exposed read-only
 * through mAreaModel and onAreaClick. The click listener from init reads the area at tap time, so
 * a holder must be bound before it is tapped.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment.Adapter.KeywordSearchResultAdapter.LocationResultAdapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.SelectedLocation.DataModel.AreaModel
import com.dalvoza.chicTrip.databinding.LocationResultItemBinding
import androidx.core.content.ContextCompat

class LocationResultViewHolder(
    private val mContext: Context,
    private val binding: LocationResultItemBinding,
    private val clickCallback: (AreaModel) -> Unit
): RecyclerView.ViewHolder(binding.root){

    companion object {
        private const val DEFAULT_VALUE  = 0
    }

    /**
     * Private backing field behind mAreaModel, so reading mAreaModel before bind throws just as a
     * tap would.
     */
    private lateinit var areaModel: AreaModel

    // The row's area and its tap callback, for the shared click dispatcher.
    val mAreaModel: AreaModel get() = areaModel
    /**
     * Never null here even though the type is nullable, because it returns the constructor's
     * callback.
     */
    val onAreaClick: ((AreaModel) -> Unit)? get() = clickCallback

    private var keyword = ""

    init {
        // A new holder starts with the header hidden until bind decides otherwise.
        binding.headerCV.isVisible = false
        itemView.setOnClickListener {
            areaModel.run {
                clickCallback.invoke(this)
            }
        }
    }

    fun bind(
            areaModel: AreaModel,
            keyword: String,
            showHeader: Boolean
    ) {
        this.areaModel = areaModel
        this.keyword = keyword

        binding.locationTV.apply {
            text = getSpannableString()
        }
        with(binding) {
            // Header and divider never show together: true shows the header and hides the divider,
            // false does the reverse.
            headerCV.isVisible = showHeader
            dividerLine.isVisible = !showHeader
        }
    }

    // highlights the first case-insensitive match of the keyword in the name
    private fun getSpannableString(): SpannableString {
        // Matching runs against fullName, so the keyword may be found anywhere in the full
        // location text.
        val name = areaModel.fullName
        // For fullName "Jeju City" and keyword "city", start is 5.
        val start = name.indexOf(keyword,DEFAULT_VALUE,true)
        val spannableString = SpannableString(name)
        // An empty keyword would give start 0, so it is excluded. In the example above, the span
        // covers 5 up to 9.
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
