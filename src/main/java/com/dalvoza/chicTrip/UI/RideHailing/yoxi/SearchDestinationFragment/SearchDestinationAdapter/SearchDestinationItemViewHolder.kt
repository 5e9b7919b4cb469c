/*
 * A search-result row that keeps the prediction it was last bound to and routes taps through a
 * ClickDispatcher built with this holder and code 5.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.click2.ClickDispatcher
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragment
import com.dalvoza.chicTrip.databinding.SearchDestinationItemBinding

class SearchDestinationItemViewHolder( mContext: Context,mListener: SearchDestinationFragment,val binding: SearchDestinationItemBinding ) : RecyclerView.ViewHolder(binding.root){
    /**
     * This is null until the first bind and is replaced on every rebind, so it matches the text
     * shown.
     */
    var prediction: AutocompletePrediction? = null
    val fragment = mListener

    init {
        // Tapping a row looks up the address of its prediction.
        itemView.setOnClickListener(ClickDispatcher(this, 5))
    }
}
