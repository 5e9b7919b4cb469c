/*
 * Lists step-by-step route instructions from `items`. Each row gets a manoeuvre icon, instruction
 * text rendered from HTML and a distance line whose wording depends on the travel mode. The model
 * is stored on the holder, and the text is read back from it. Callers replace or change `items`
 * and then notify the adapter.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailItemAdapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.DataModel.TSDRouteDetailModel
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TsdRouteDetailItemBinding

class TSDRouteDetailItemAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, which gives zero rows.
     */
    var items = arrayListOf<TSDRouteDetailModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TsdRouteDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TSDRouteDetailItemViewHolder(context, binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TSDRouteDetailItemViewHolder
        // Only the final row gets extra bottom padding.
        val isLastPosition = position == (items.size -1)
        val model = items[position]
        viewHolder.mTSDRouteDetailModel = model
        val maneuverResource = with(FunctionService) { model.maneuver.navigationIndicatorIcon() }
        val binding = viewHolder.binding
        binding.detailIcon.setImageResource(maneuverResource)
        // Render block-level divs inline by turning them into spans
        val text = viewHolder.mTSDRouteDetailModel.instructions.replace("<div","<span").replace("</div>","</span>")
        // Leading and trailing newlines are trimmed before parsing, so the text does not begin or
        // end with blank lines.
        binding.detailInstructionText.text =  Html.fromHtml(text.trim('\n'), Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)

        // Only an exact match with the WALKING action string uses the walk wording. Any other mode
        // uses the drive wording.
        val isWalk = viewHolder.mTSDRouteDetailModel.travelMode == TrafficActionEnum.WALKING.action
        val recordText = (if(isWalk){
            // "%i" is swapped in as literal text, not through format, so the distance appears
            // exactly as its toString().
            viewHolder.mContext.getString(R.string.navigation_walk_place).replace("%i", viewHolder.mTSDRouteDetailModel.distance.toString())
        }else viewHolder.mContext.getString(R.string.navigation_drive_place).replace("%i", viewHolder.mTSDRouteDetailModel.distance.toString()))


        with(binding.distanceText){
            this.text = recordText
            if(isLastPosition){
                setPadding(0,0,0,viewHolder.mContext.resources.getDimensionPixelSize(R.dimen.margin_10))
            }else setPadding(0,0,0,0)

        }
    }
}
