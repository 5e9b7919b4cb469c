/*
 * Turns a list of Places autocomplete predictions into rows showing each prediction's full text.
 * SearchDestinationResultsUpdater refills results in place and sends the range notifications. Each
 * bound holder keeps its prediction so that a tap can act on it.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationFragment
import com.dalvoza.chicTrip.databinding.SearchDestinationItemBinding

class SearchDestinationItemAdapter(val context: Context, val fragment: SearchDestinationFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is changed from outside, so every change needs a matching notify call, or
     * RecyclerView's item count goes stale.
     */
    val results = arrayListOf<AutocompletePrediction>()

    override fun getItemCount(): Int = results.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SearchDestinationItemViewHolder(context , fragment , SearchDestinationItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as SearchDestinationItemViewHolder).apply {
            val prediction = results[position]
            this.prediction = prediction
            // Passing null applies no style to the matched characters, so plain text is shown.
            binding.addressTextView.text = prediction.getFullText(null).toString()
        }
    }

}
