package com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.Adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.IxvoZaSupport.DataModel.IxvoZaObject
import com.dalvoza.chicTrip.databinding.IxvoZaSupportItemBinding

/**
 * ViewHolder for one traffic-plan row. A click on the row passes
 * the bound [mPlan] to [onClick], once a plan has been bound.
 */
class IxvoZaSupportViewHolder(
    val mContext: Context,
    val binding: IxvoZaSupportItemBinding,
    val onClick: (IxvoZaObject) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val TYPE_DEFAULT = 0
    }

    /** The plan shown in this row. */
    lateinit var mPlan: IxvoZaObject

    // Row click
    init {
        // One listener is set per holder. It reads mPlan when clicked, so after a rebind it passes
        // the new plan.
        itemView.setOnClickListener {
            // A click before the first bind would read an uninitialized lateinit and throw.
            if (this::mPlan.isInitialized) onClick.invoke(mPlan)
        }
    }

}
