package com.dalvoza.chicTrip.UI.ShareExtension.SendMessageAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ShareExtension.CollectListCallback
import com.dalvoza.chicTrip.databinding.SendMessageNoDataItemBinding


/**
 * The holder for the single placeholder row. Its only setup happens in init, which binds the
 * search button to a ShareClickListener built from this holder and the fixed value 22.
 */
class SendMessageNoDataHolder(mContext: Context, binding: SendMessageNoDataItemBinding, val mListener: CollectListCallback) : RecyclerView.ViewHolder(binding.root) {

    init {
        val DEFAULT_VALUE = 22
        binding.searchButton.setOnClickListener(ShareClickListener(this, DEFAULT_VALUE))
    }
}
