/*
 * Holds one product row's binding and sends clicks on the whole row to the optional listener, with
 * the last bound product and its absolute adapter position.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.ViewGroup.EcProductsView.Adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.DataModel.EC.ECProductObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.PoiProductItemBinding

class PoiProductsViewHolder(val mContext: Context, val binding: PoiProductItemBinding, val itemClickListener: ((ECProductObject, Int) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Set in onBindViewHolder; a click before the first bind would throw, since lateinit is still
     * unset.
     */
    lateinit var mProductObject: ECProductObject
    
    init {
        FunctionService.setOnSingleClickListener(itemView) { itemClickListener?.invoke(mProductObject, absoluteAdapterPosition) }
    }
}
