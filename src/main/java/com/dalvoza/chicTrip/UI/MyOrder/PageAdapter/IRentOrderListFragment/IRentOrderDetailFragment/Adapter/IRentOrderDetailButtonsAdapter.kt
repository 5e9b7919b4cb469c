/*
 * Shows a single row holding two bottom buttons and passes the two optional click callbacks
 * straight to the view holder, which wires them up when it is built, so binding has no
 * per-position work.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.IRentOrderListFragment.IRentOrderDetailFragment.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.IrentOrderDetailButtonItemBinding

class IRentOrderDetailButtonsAdapter (
    val context: Context,
    val onButton1Click: (() -> Unit)?,
    val onButton2Click: (() -> Unit)?
): RecyclerView.Adapter<IRentOrderDetailButtonsViewHolder>(){
    /**
     * Creates the only row: the layout is inflated with the parent's context, while the holder
     * receives the adapter's own context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IRentOrderDetailButtonsViewHolder {
       return IRentOrderDetailButtonsViewHolder(
           mContext = context,
           binding = IrentOrderDetailButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
           onButton1Click = onButton1Click,
           onButton2Click = onButton2Click
       )
    }
    override fun onBindViewHolder(holder: IRentOrderDetailButtonsViewHolder, position: Int) {
    }

    /**
     * Fixed at one row whatever the callbacks, so RecyclerView only ever asks for position 0.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onViewAttachedToWindow(holder: IRentOrderDetailButtonsViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.itemView.post {
            when(holder){
                is IRentOrderDetailButtonsViewHolder -> {

                }
            }
        }
    }


}
