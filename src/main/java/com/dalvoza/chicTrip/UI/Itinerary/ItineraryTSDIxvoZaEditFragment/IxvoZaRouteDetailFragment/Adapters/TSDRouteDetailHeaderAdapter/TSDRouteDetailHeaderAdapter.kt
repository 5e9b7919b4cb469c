/*
 * Shows a single header row with the point name, a tag and a background colour. All three are
 * fixed by the constructor's `selected` flag and point model. Everything is set once in
 * onCreateViewHolder, so onBindViewHolder has nothing left to fill in.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailHeaderAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.TrafficTSDPointModel
import com.dalvoza.chicTrip.databinding.TsdRouteDetailHeaderItemBinding

class TSDRouteDetailHeaderAdapter(val context: Context, val selected: Boolean ,val tsdPointModel: TrafficTSDPointModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TsdRouteDetailHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = TSDRouteDetailHeaderViewHolder(binding.root)
        binding.tsdNameText.text = tsdPointModel.tsdName
        // When `selected` is true the row uses the lemongrass colour, the start label and the
        // start_flat drawable. Otherwise it uses yellow, the end label and the end drawable.
        binding.root.setBackgroundColor((if (selected) {
            ContextCompat.getColor(context, R.color.brandLemongrass)
        } else ContextCompat.getColor(context, R.color.brandYellow)))
        binding.tagText.text = if (selected) {
            ContextCompat.getString(context, R.string.start)
        } else ContextCompat.getString(context, R.string.end)
        binding.tagText.setBackgroundDrawable(if(selected){
            ContextCompat.getDrawable(context,R.drawable.start_flat)
        }else ContextCompat.getDrawable(context,R.drawable.end))
        return viewHolder
    }

    override fun getItemCount(): Int {
        // There is one header row, no matter what the flag or the point model holds.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This only casts the holder. A rebind leaves the views as they were set at creation,
        // which is correct only because the constructor values never change.
        holder as TSDRouteDetailHeaderViewHolder
    }
}
