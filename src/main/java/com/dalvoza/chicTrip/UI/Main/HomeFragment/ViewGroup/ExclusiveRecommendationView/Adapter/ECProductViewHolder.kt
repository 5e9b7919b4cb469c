/*
 * Holds one product row's binding and reports taps: the handler set in init reads the bound
 * mProductObject and the holder's adapter position at tap time.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.ExclusiveRecommendationView.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.EcProductItemBinding

class ECProductViewHolder(
    val mContext: Context,
    val binding: EcProductItemBinding,
    private val clickListener: ((ECProductObject, Int) -> Unit)?,
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Must be assigned by onBindViewHolder before any tap; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mProductObject: ECProductObject
    init {
        itemView.setOnSingleClickListener {
            clickListener?.invoke(mProductObject, absoluteAdapterPosition)
        }
    }
}
