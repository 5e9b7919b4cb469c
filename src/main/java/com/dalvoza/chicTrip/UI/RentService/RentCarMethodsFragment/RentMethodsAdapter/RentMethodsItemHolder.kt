/*
 * Holds one rent method card's binding, the context used to build its option rows, and the click
 * callback those rows invoke.
 */
package com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.RentMethodsAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.RentService.RentCarMethodsFragment.DataModel.RentOptionsEnum
import com.dalvoza.chicTrip.databinding.RentMothodsItemBinding
import rent.methods.RentMethodsObject

class RentMethodsItemHolder(
    val mContext: Context,
    val binding: RentMothodsItemBinding,
    val clickListener: ((RentOptionsEnum) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * It is assigned at the start of every bind, and reading it before the first bind throws.
     */
    lateinit var mRentMethodsObject: RentMethodsObject
}
