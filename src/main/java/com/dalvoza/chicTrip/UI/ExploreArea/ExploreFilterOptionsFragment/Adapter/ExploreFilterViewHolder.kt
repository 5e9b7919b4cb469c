/*
 * Holds one filter row's binding together with the context and option callback passed in by
 * ExploreFilterAdapter. The bound item is set on each bind, so reading mTourFilterOptionsObject
 * before the first bind throws.
 */
package com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourFilterOptionsObject
import com.dalvoza.chicTrip.databinding.ExploreFilterItemBinding

class ExploreFilterViewHolder(val mContext: Context,
    val binding: ExploreFilterItemBinding,
    val onOptionClick: (Any?, Any?) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    lateinit var mTourFilterOptionsObject: TourFilterOptionsObject

    val context: Context get() = mContext

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
