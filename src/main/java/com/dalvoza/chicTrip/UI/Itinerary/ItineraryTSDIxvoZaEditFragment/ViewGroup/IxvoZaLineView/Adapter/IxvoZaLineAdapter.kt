/*
 * Adapter that shows a list of transit line models, each as a mode icon plus either a duration
 * text or a colored line button. updateLines diffs the new list against the adapter's current
 * copy, replaces the copy and then sends the changes to the RecyclerView. onBindViewHolder chooses
 * what to show by comparing the line's travel mode with the TrafficModeEnum modes. Clicks go
 * through the view holder, which passes the item's adapter position to clickListener.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.ViewGroup.IxvoZaLineView.Adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.DataModel.TrafficModeEnum
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.DataModel.IxvoZaTransitLineModel
import com.dalvoza.chicTrip.databinding.IxvoZaLineItemBinding
import diff.ListDiffCallback

class IxvoZaLineAdapter(
    private val mContext: Context,
    private val clickListener: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy of the data; getItemCount and onBindViewHolder read only this list.
     */
    private val lines = arrayListOf<IxvoZaTransitLineModel>()

    fun updateLines(data: List<IxvoZaTransitLineModel>) {
        // olds is the same list object as lines, not a copy, so the diff on the next line must be
        // computed before the clear below empties it.
        val olds = lines
        // data must be an ArrayList at runtime, or this cast throws ClassCastException.
        val result = DiffUtil.calculateDiff(ListDiffCallback(olds, data as ArrayList<IxvoZaTransitLineModel>, 4))
        this.lines.clear()
        this.lines.addAll(data)
        // The computed updates are dispatched only after the swap, so the notify calls match the
        // new size of lines.
        result.dispatchUpdatesTo(this)
    }

    override fun getItemCount():Int = lines.size

    override fun onCreateViewHolder(parent:ViewGroup, viewType:Int):RecyclerView.ViewHolder{
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = IxvoZaLineItemBinding.inflate(layoutInflater, parent, false)
        // The holder gets the adapter's mContext, while the binding is inflated with the parent's
        // context.
        return IxvoZaLineViewHolder(mContext, binding, clickListener)
    }

    override fun onBindViewHolder(holder:RecyclerView.ViewHolder, position:Int){

        // The cast holds because onCreateViewHolder only ever creates IxvoZaLineViewHolder.
        val viewHolder = holder as IxvoZaLineViewHolder

        val line = lines[position]
        // lastFlag is 1 only for the final position; with 3 lines, position 2 gets 1 and positions
        // 0 and 1 get 0.
        val lastFlag = when(position){lines.size-1->1 else-> 0}
        // mLine is set before its fields are read below, and it is reset on every bind because
        // holders are recycled.
        viewHolder.mLine = line

        viewHolder.binding.let{binding->

            binding.separatorImage.visibility = when(lastFlag){
                0->View.VISIBLE
                1->View.GONE
                else->View.GONE
            }


            // Get the right travel mode to use
            val travelMode = viewHolder.mLine.travelMode
            val duration = viewHolder.mLine.duration
            val icon = viewHolder.mLine.iconUrl
            val name = viewHolder.mLine.name
            val bgc = viewHolder.mLine.color
            val txc = viewHolder.mLine.textColor
            // A travel mode that matches none of the branches below leaves the icon, text and
            // button as an earlier bind of this holder set them.
            val stc = viewHolder.mLine.borderColor

            // If mode == driving
            if (travelMode == TrafficModeEnum.DRIVING.mode) {
                // Set icon
                binding.modeIcon.load(R.drawable.car_for_s2s)
                // Set text
                binding.durationText.visibility = View.VISIBLE
                // The raw duration value is shown as it is, without units or formatting.
                binding.durationText.text = duration.toString()
                // Set line button visibility
                binding.lineButton.visibility = View.GONE
            }
            // Else if mode == walking
            else if (travelMode == TrafficModeEnum.WALKING.mode) {
                // Set icon
                binding.modeIcon.load(R.drawable.pedestrian_for_s2s)
                // Set text
                binding.durationText.visibility = View.VISIBLE
                binding.durationText.text = duration.toString()
                // Set line button visibility
                binding.lineButton.visibility = View.GONE
            }
            // Else if mode == bicycle
            else if (travelMode == TrafficModeEnum.BICYCLING.mode) {
                // Set icon
                binding.modeIcon.load(R.drawable.bicycle_for_s2s)
                // Set text
                binding.durationText.visibility = View.VISIBLE
                binding.durationText.text = duration.toString()
                // Set line button visibility
                binding.lineButton.visibility = View.GONE
            }
            // Else if mode == transit
            else if (travelMode == TrafficModeEnum.TRANSIT.mode) {
                // Set icon
                try {
                    // Coil loads the icon URL asynchronously, shows the loading animation until it
                    // arrives and then fades the image in over 250 ms.
                    binding.modeIcon.load(icon.toString()) {
                        crossfade(250)
                        placeholder(R.drawable.loading_animation)
                    }
                    // Set text
                    binding.durationText.visibility = View.GONE
                    // Set line button visibility
                    binding.lineButton.visibility = View.VISIBLE
                    binding.lineButton.text = name
                    // An empty color string falls back to the holder's default, so an empty txc
                    // gives defaultTextColor. Color.parseColor throws on a string it can't parse,
                    // which skips the remaining color settings.
                    binding.lineButton.setTextColor(Color.parseColor(if (txc.isEmpty()) viewHolder.defaultTextColor else txc))
                    binding.lineButton.setBackgroundColor(Color.parseColor(if (bgc.isEmpty()) viewHolder.defaultBackgroundColor else bgc))
                    binding.lineButton.strokeColor =
                        ColorStateList.valueOf(Color.parseColor(if (stc.isEmpty()) viewHolder.defaultStrokeColor else stc))
                }catch(e:Exception){
                    // The exception is only logged, and any button settings after the failing call
                    // are left as they were.
                    e.printStackTrace()
                }
            }
            // Else if mode == rented
            else if (travelMode == TrafficModeEnum.RENTED.mode) {
                // Set icon
                try {
                    // Rented lines are shown exactly like transit lines: a remote icon, no
                    // duration, and the named button with fallback colors.
                    binding.modeIcon.load(icon.toString()) {
                        crossfade(250)
                        placeholder(R.drawable.loading_animation)
                    }
                    // Set text
                    binding.durationText.visibility = View.GONE
                    // Set line button visibility
                    binding.lineButton.visibility = View.VISIBLE
                    binding.lineButton.text = name
                    binding.lineButton.setTextColor(Color.parseColor(if (txc.isEmpty()) viewHolder.defaultTextColor else txc))
                    binding.lineButton.setBackgroundColor(Color.parseColor(if (bgc.isEmpty()) viewHolder.defaultBackgroundColor else bgc))
                    binding.lineButton.strokeColor =
                        ColorStateList.valueOf(Color.parseColor(if (stc.isEmpty()) viewHolder.defaultStrokeColor else stc))
                }catch(e:Exception){
                    e.printStackTrace()

                }
            }
            // Else if mode == taxi
            else if (travelMode == TrafficModeEnum.TAXI.mode) {

                try {
                    // Taxi lines follow the same steps as the transit and rented branches.
                    binding.modeIcon.load(icon.toString()) {
                        crossfade(250)
                        placeholder(R.drawable.loading_animation)
                    }
                    // Set text
                    binding.durationText.visibility = View.GONE
                    // Set line button visibility
                    binding.lineButton.visibility = View.VISIBLE
                    binding.lineButton.text = name
                    binding.lineButton.setTextColor(Color.parseColor(if (txc.isEmpty()) viewHolder.defaultTextColor else txc))
                    binding.lineButton.setBackgroundColor(Color.parseColor(if (bgc.isEmpty()) viewHolder.defaultBackgroundColor else bgc))
                    binding.lineButton.strokeColor =
                        ColorStateList.valueOf(Color.parseColor(if (stc.isEmpty()) viewHolder.defaultStrokeColor else stc))

                }catch(e:Exception){
                    // Only logged, as in the other branches.
                    e.printStackTrace()
                }

            }

        }

    }

}
