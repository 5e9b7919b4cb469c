/*
 * Supplies a RecyclerView with a single footer row, built from the footer item binding and given
 * this adapter's context and dialog fragment. Each time that row is attached to the window, a
 * runnable is posted to it.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ViewGroup.ExpertCollectListBottomOptionsBarView.MultiTaskRunnable
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment
import com.dalvoza.chicTrip.databinding.YoxiRideGalnoLixFooterItemBinding

class YOXIRideGalnoLixFooterAdapter(
    val context: Context,
    val dialogFragment: GalnoLixDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException if a holder from another adapter is passed in.
        // Binding sets nothing, because the row is configured once in its holder's init.
        val viewHolder = holder as YOXIRideGalnoLixFooterViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = YoxiRideGalnoLixFooterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YOXIRideGalnoLixFooterViewHolder(context, dialogFragment, binding)
    }

    /**
     * There is exactly one row, so position is always 0.
     */
    override fun getItemCount(): Int { return 1 }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val viewHolder = holder as YOXIRideGalnoLixFooterViewHolder

        super.onViewAttachedToWindow(viewHolder)

        // The runnable is queued on the view's message queue instead of running inside this
        // callback, and it is queued again on every re-attach, such as after scrolling back.
        viewHolder.itemView.post(MultiTaskRunnable(27, viewHolder, this))
    }

}
