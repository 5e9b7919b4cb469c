/*
 * Supplies a RecyclerView with a single header row, inflated from the header item binding and
 * given this adapter's context and dialog fragment.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.YOXIRideGalnoLixAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.GalnoLixDialogFragment.GalnoLixDialogFragment
import com.dalvoza.chicTrip.databinding.YoxiRideGalnoLixHeaderItemBinding

class YOXIRideGalnoLixHeaderAdapter(
    val context: Context,
    val dialogFragment: GalnoLixDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for a foreign holder. Binding sets nothing, because
        // the stars are wired in the holder's init.
        val viewHolder = holder as YOXIRideGalnoLixHeaderViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent's context is used for inflation, while the constructor's context goes to the
        // holder for string lookups.
        val binding = YoxiRideGalnoLixHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YOXIRideGalnoLixHeaderViewHolder(context, dialogFragment, binding)
    }

    /**
     * Exactly one row is shown, so position is always 0.
     */
    override fun getItemCount(): Int { return 1 }

}
