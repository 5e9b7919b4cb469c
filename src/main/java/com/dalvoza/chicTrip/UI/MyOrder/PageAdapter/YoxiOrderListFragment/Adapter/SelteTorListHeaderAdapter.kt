/*
 * Shows one header row whose year and month are fixed when the adapter is built.
 * onCreateViewHolder inflates the header layout and pairs it with the constructor's context.
 * onBindViewHolder then stores year and month on the holder and writes a date string built from a
 * string-resource template into the row's date text.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.YoxiSelteTorListHeaderItemBinding

/**
 * 這個物件的用處是顯示在訂單的列表內，並且浮在 item 的上方
 * 目前是用於顯示年月
 *
 */
class SelteTorListHeaderAdapter(private val context: Context,
                                 private val year: Int,
                                 private val month: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {

        val viewBinding =
            YoxiSelteTorListHeaderItemBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

        return SelteTorListHeaderViewHolder(context,
            viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,
                                  position: Int) {

        val headerViewHolder = holder as SelteTorListHeaderViewHolder
        // Stored on the holder so they can be read back through getMonth and getYear; the visible
        // text is built separately below.
        headerViewHolder.setMonth(month)
        headerViewHolder.setYear(year)

        val dateString = headerViewHolder.mContext.getString(R.string.yoxi_or_date_text)
        // These are literal text replacements, not format specifiers: "%i" becomes the month
        // padded to two digits and "%y" the unpadded year. For example, month 3 turns "%i" into
        // "03" and year 7 turns "%y" into "7".
        val formatString = dateString.replace("%i", String.format("%02d", month))
            .replace("%y", year.toString())

        headerViewHolder.binding.dateText.text = formatString
    }

    /**
     * Always one row; the same year and month are bound to it each time.
     */
    override fun getItemCount(): Int = ONLY_ONE_ITEM

    companion object {
        private const val ONLY_ONE_ITEM = 1
    }
}
