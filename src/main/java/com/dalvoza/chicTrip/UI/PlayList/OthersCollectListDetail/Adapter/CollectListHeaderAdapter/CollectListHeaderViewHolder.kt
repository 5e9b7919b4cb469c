/*
 * Holds the header row's binding and wires its clicks once, when the holder is created. A tap on
 * the detail text runs buttonCallback, and a tap on the row runs itemCallback. A null callback
 * makes that tap do nothing.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.Adapter.CollectListHeaderAdapter

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.ExpertCollectListHeaderItemBinding

class CollectListHeaderViewHolder(
    val mContext: Context,
    val binding: ExpertCollectListHeaderItemBinding,
    private val buttonCallback: (() -> Unit)?,
    private val itemCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by the adapter only when the overview id is non-empty; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOverviewObject: CollectListDetailOverviewObject

    /**
     * Listeners are attached once here rather than on each bind, so reused holders keep the same
     * callbacks.
     */
    init {
        binding.detailText.setOnSingleClickListener { buttonCallback?.invoke() }
        itemView.setOnSingleClickListener { itemCallback?.invoke() }
    }
}
