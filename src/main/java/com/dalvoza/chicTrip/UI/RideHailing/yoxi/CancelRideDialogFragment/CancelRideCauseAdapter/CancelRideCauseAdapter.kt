/*
 * Lists every CancelRideCauseItemEnum entry as a card and highlights the selected ones. Selection
 * is stored in each enum constant's isSelected flag, not in the adapter. Because enum constants
 * are single instances, that state is shared across adapters, which is why init clears it.
 * selectedCauseText turns the first selected entry into display text. Each row holder receives the
 * dialog fragment as its listener.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideCauseAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.CancelRideDialogFragment
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.CancelRideDialogFragment.DataModel.CancelRideCauseItemEnum
import com.dalvoza.chicTrip.databinding.CancelRideCauseItemBinding
import androidx.core.content.ContextCompat

class CancelRideCauseAdapter internal constructor(
    val mContext: Context,
    private val mListener: CancelRideDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 陣列
    val items = ArrayList<CancelRideCauseItemEnum>()

    // 勾選項目
    var selectedItem: CancelRideCauseItemEnum? = null

    /**
     * Without this reset, a selection made in an earlier adapter would still show, because the
     * flags live on the shared enum constants.
     */
    init {
        // 匯入資料
        items.clear()
        // 取消選取
        CancelRideCauseItemEnum.entries.forEach { it.isSelected = false }
        items.addAll(CancelRideCauseItemEnum.entries)
    }

    // 取得選取項目之cause
    val selectedCauseText: String
        get() {
            // Returns the text of the first selected entry in declaration order, and "" when
            // nothing is selected. For example, with WAIT_SO_LONG selected it returns that entry's
            // string.
            val foundCause = items.find { it.isSelected }?.cause
            return foundCause?.let { mContext.getString(it) } ?: ""
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CancelRideCauseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CancelRideCauseViewHolder(mContext, mListener, binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds only because onCreateViewHolder always creates a
        // CancelRideCauseViewHolder.
        val mHolder = viewHolder as CancelRideCauseViewHolder
        mHolder.mItem = items[position]

        mHolder.binding.apply {
            causeTextView.text = mContext.getString(mHolder.mItem.cause)
            // Both colours are set on every bind, because recycled holders would otherwise keep
            // the colours of a previously selected row.
            cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    if (mHolder.mItem.isSelected) {
                        R.color.pitaya
                    } else {
                        R.color.plainBackground
                    },
                )
            )
            causeTextView.setTextColor(
                mContext.getColor(
                    if (mHolder.mItem.isSelected) {
                        R.color.onPitaya
                    } else {
                        R.color.darkText
                    },
                )
            )
        }
    }
}
