/*
 * Holds the header binding and the overview last bound to it, and wires taps once when the holder
 * is created. Taps on the detail text and on the whole row are forwarded to optional callbacks,
 * and a null callback makes that tap do nothing.
 */
package com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.Adapter.ExpertCollectListHeaderAdapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertCollectListHeaderItemBinding

class ExpertCollectListHeaderViewHolder(
    val mContext: Context,
    val binding: ExpertCollectListHeaderItemBinding,
    val onTextClick: (() -> Unit)?,
    val onItemClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Assigned only when the adapter binds with a non-empty member id. Reading it before that
     * throws `UninitializedPropertyAccessException`.
     */
    lateinit var mOverviewObject: ExpertCollectListDetailOverviewObject

    init {
        binding.detailText.setOnSingleClickListener {
            onTextClick?.invoke()
        }
        itemView.setOnSingleClickListener {
            onItemClick?.invoke()
        }
    }

}
