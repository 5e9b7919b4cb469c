/*
 * Shows a list of ItineraryDestinationObject rows in a RecyclerView. Each holder is built with the
 * context and both click callbacks. Each bind stores the item in its holder and styles the row by
 * whether the item's location key is empty: an empty key gets a red pin, a white name and a
 * selected root, and any other key gets a blue pin and a light_80 name.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ItineraryDestinationItemBinding
import app.ui.itinerary3.ItineraryDestinationObject

class ItineraryDestinationAdapter(
    private val mContext: Context,
    private val onEmptyClick: (() -> Unit)?,
    private val onItemClick: ((ItineraryDestinationObject) -> Unit)?
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill and change this list, and nothing here sends change notifications, so the
     * caller must notify the adapter; mode 0 or 6 of ItineraryDestinationDiffCallback compares
     * these items by location key.
     */
    val items = ArrayList<ItineraryDestinationObject>()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItineraryDestinationItemBinding.inflate(
           LayoutInflater.from(parent.context),parent,false)
        return ItineraryDestinationViewHolder(
            mContext = mContext,
            binding = binding,
            onItemClick = onItemClick,
            onEmptyClick = onEmptyClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder builds only ItineraryDestinationViewHolder.
        holder as ItineraryDestinationViewHolder
        val item = items[position]
        // The holder's click listener reads this field at click time, so it must be reset on every
        // bind of a recycled holder.
        holder.mItineraryDestinationObject = item
        with(holder.binding) {
            name.text = item.getName()
            pin.apply {
                visibility = View.VISIBLE
                // Both branches set the image, tint and text colour, so a recycled row never keeps
                // the other case's look.
                if (holder.mItineraryDestinationObject.getLocationKey().isEmpty()) {
                    setImageResource(R.drawable.ic_pin_red)
                    setColorFilter(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.light_80
                        ),
                        PorterDuff.Mode.MULTIPLY
                    )
                    name.setTextColor(ContextCompat.getColor(holder.mContext, R.color.white))
                } else {
                    setImageResource(R.drawable.ic_pin_blue)
                    setColorFilter(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.light_70
                        ),
                        PorterDuff.Mode.MULTIPLY
                    )
                    name.setTextColor(ContextCompat.getColor(holder.mContext, R.color.light_80))
                }
            }
            root.isSelected = holder.mItineraryDestinationObject.getLocationKey().isEmpty()
        }
    }
}
