/*
 * Shows the single footer row of the order detail list. onCreateViewHolder inflates the footer
 * layout and hands the listener to the holder, whose init does all the styling and click wiring,
 * so onBindViewHolder has nothing to do. Each time the row is attached to the window, a
 * MultiTaskRunnable built from code 26, the holder and this adapter is queued on the row's view.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.MultiTaskRunnable
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailFooterItemBinding

import app.yoxi.order.SelteTorDetailObject
import seltetor.SelteTorDetailFooterListener

class SelteTorDetailFooterAdapter(
    val context: Context,
    val mListener: SelteTorDetailFooterListener,
    mItem: SelteTorDetailObject
) : RecyclerView.Adapter<SelteTorDetailFooterViewHolder>() {

    // ============================ Override View Function ===========================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelteTorDetailFooterViewHolder {
        val binding = YoxiSelteTorDetailFooterItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.yoxi_ride_order_detail_footer_item, parent, false)
        )

        return SelteTorDetailFooterViewHolder(context, mListener, binding)
    }

    /**
     * Left empty on purpose: the only row has no per-position data, and everything it shows is set
     * up once in the holder's init.
     */
    override fun onBindViewHolder(holder: SelteTorDetailFooterViewHolder, position: Int) {}

    // ============================ Override Function ===========================
    override fun onViewAttachedToWindow(holder: SelteTorDetailFooterViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A new runnable is made on every attach, so a row that is detached and attached again
        // queues the work again.
        val handler = MultiTaskRunnable(26, holder, this)
        // post queues the runnable on the main thread's message queue, so it runs after
        // onViewAttachedToWindow has returned.
        holder.itemView.post(handler)
    }

    override fun getItemCount(): Int {
        // Always one row.
        return 1
    }
}
