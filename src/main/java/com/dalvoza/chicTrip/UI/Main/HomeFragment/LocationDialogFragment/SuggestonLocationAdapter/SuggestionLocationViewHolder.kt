/*
 * Renders one location suggestion row, colouring the first case-sensitive match of the keyword in
 * the location name, and reports taps to the listener. setItem stores the item that onClick later
 * passes on, so a row must be bound before a tap is handled. Each bind of a recycled holder
 * overwrites the stored item and keyword.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationDialogFragment.SuggestonLocationAdapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.DataBase.Table.CountryLocation.SearchLocationTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SuggestionListItemBinding
import nc.LocationSuggestionListener

class SuggestionLocationViewHolder (
    private val mContext: Context,
    private val binding: SuggestionListItemBinding,
    private val mListener: LocationSuggestionListener
):RecyclerView.ViewHolder(binding.root), View.OnClickListener{
    /**
     * lateinit, so reading it in onClick before setItem has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchLocation: SearchLocationTable
    private var keyword: String = ""

    init {
        binding.root.setOnClickListener(this)
    }
    fun setItem(searchLocation: SearchLocationTable, keyword: String) {
        this.searchLocation = searchLocation
        this.keyword = keyword

        val target = searchLocation.name
        // Only the first match counts and case must agree: for name "Paris", keyword "ar" gives 1
        // and the span covers indices 1 to 3, while "AR" gives -1.
        val first = target.indexOf(this.keyword, startIndex = 0, ignoreCase = false)
        val targetText = SpannableString(target)
        // Highlight only when the keyword actually occurs in the name
        if(this.keyword.isNotEmpty() && first >= 0){
            // The end index is exclusive, so first plus the keyword length covers exactly the
            // matched characters.
            targetText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.accent)),
                first, first + this.keyword.count(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.titleTv.text = targetText
    }


    override fun onClick(v: View) {
        // Only a view with id container forwards the item, so the layout root must carry that id
        // for taps to reach the listener.
        when(v.id){
            R.id.container ->{
                mListener.onClickListener(searchLocation)
            }

        }

    }
}
