/*
 * Holds a stop row whose expand layout starts visible. The adapter binds an entry to it and
 * collapses that layout when the entry is not expanded. Taps on the expand card go to the
 * listener.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.Adapter.SmallitineraryAdapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.SmallItineraryObject
import com.dalvoza.chicTrip.databinding.SmallItineraryItemBinding

class SmallItineraryItemViewHolder(
    mContext: Context,
    val binding: SmallItineraryItemBinding,
    val clickListener: (Any) -> Unit
) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    lateinit var mSmallItineraryObject: SmallItineraryObject
    val context = mContext

    companion object {
        const val TYPE_ITEM = 1
    }

    init {
        // New holders start expanded, and onBindViewHolder overrides this for collapsed entries.
        show()
        binding.expandCard.setOnClickListener {
            // The listener receives the bound item.
            clickListener(mSmallItineraryObject)
        }
    }

    /**
     * Restores visibility and WRAP_CONTENT width after a collapse set width 0. The end margin is
     * left as the collapse set it.
     */
    internal fun show() {

        binding.expandLayout.run {
            visibility = View.VISIBLE
            layoutParams.apply {
                width = RecyclerView.LayoutParams.WRAP_CONTENT
            }.also { layoutParams = it }
        }
    }

}
