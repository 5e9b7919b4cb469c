/*
 * Wraps the header row binding and the context used to load the date template. It also keeps the
 * year and month last bound by SelteTorListHeaderAdapter; both stay 0 until onBindViewHolder sets
 * them.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.YoxiSelteTorListHeaderItemBinding

class SelteTorListHeaderViewHolder(val mContext: Context,
                                    val binding: YoxiSelteTorListHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var year: Int = 0
    private var month: Int = 0

    fun getYear(): Int {
        return year
    }

    fun setYear(year: Int) {
        this.year = year
    }

    fun getMonth(): Int {
        return month
    }

    fun setMonth(month: Int) {
        this.month = month
    }
}
