/*
 * Supplies a one-row RecyclerView footer whose confirm button reports taps through the onClick
 * callback given to each new holder. Binding does nothing, because the row carries no data from
 * any model.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment.Adapters.TSDEditFooterAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.MultiTaskRunnable
import com.dalvoza.chicTrip.databinding.TsdEditFooterItemBinding

class TSDEditFooterAdapter(val context: Context, val onClick: (() -> Unit)): RecyclerView.Adapter<TSDEditFooterViewHolder>() {
    override fun getItemCount(): Int {
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TSDEditFooterViewHolder {
        val binding = TsdEditFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TSDEditFooterViewHolder(context, binding, onClick)
    }

    override fun onBindViewHolder(holder: TSDEditFooterViewHolder, position: Int) {

    }

    override fun onViewAttachedToWindow(holder: TSDEditFooterViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Each time the row is attached, a MultiTaskRunnable built from 14, this holder and this
        // adapter is queued on the row view's message queue rather than run inline, so it runs
        // again on every re-attach.
        holder.itemView.post(MultiTaskRunnable(14, holder, this))
    }
}
