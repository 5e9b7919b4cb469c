/*
 * Holds a footer row whose footerLayout starts collapsed. The adapter stores the bound entry on it
 * and either widens the layout or calls hide().
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.databinding.SmallItineraryFooterItemBinding

class SmallItineraryFooterViewHolder(
    mContext: Context,
    internal val binding: SmallItineraryFooterItemBinding
) :
    RecyclerView.ViewHolder(binding.rootView) {

    lateinit var mSmallItineraryObject: SmallItineraryObject
    val context = mContext

    companion object {
        /**
         * Must match the viewType that entries carry for footer rows.
         */
        const val TYPE_FOOTER = 2
    }

    init {
        hide()
    }

    /**
     * Collapses with width 0 as well as GONE, and clears any last-day end margin.
     */
    internal fun hide() {
        with(binding.footerLayout) {
            visibility = View.GONE
            (layoutParams as RecyclerView.LayoutParams).apply {
                width = 0
                marginEnd = 0
            }.also { layoutParams = it }
        }
    }
}
