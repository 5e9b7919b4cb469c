/*
 * Feeds a RecyclerView with itinerary POI items for a preview list, keeping them in one private
 * list that positions index into directly. Callers swap the whole list through replaceUiUnits,
 * which notifies the removal of the old rows and then the insertion of the new ones.
 * onCreateViewHolder inflates each row into an ItineraryPreviewTSDViewHolder that carries the
 * adapter's context and listener. onBindViewHolder stores the item on the holder and fills the
 * title, the arrival text and an icon tinted by the item's day.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewAdapter.ItineraryPreviewTSDAdapter

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryPreviewDialogFragment.ItineraryPreviewDialogFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ResourceService.classificationIconSize16
import com.dalvoza.chicTrip.databinding.ItineraryPreviewTsdItemBinding
import androidx.core.content.ContextCompat
import itinerary.ItineraryPoiItem

class ItineraryPreviewTSDAdapter(
    val mContext: Context,
    val mListener: ItineraryPreviewDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Items currently shown by this adapter
    private val uiUnits = arrayListOf<ItineraryPoiItem>()

    // Replaces the shown items with the given list
    fun replaceUiUnits(uiUnits: ArrayList<ItineraryPoiItem>) {
        // The old size must be read before clear(), or the removal range would be empty. With 5
        // old and 3 new items, rows 0 to 4 are removed, then 3 rows are inserted at 0.
        val temp = this.uiUnits.size
        this.uiUnits.clear()
        notifyItemRangeRemoved(0, temp)
        this.uiUnits.addAll(uiUnits)
        notifyItemRangeInserted(0, this.uiUnits.size)
    }

    // Returns the number of shown items
    override fun getItemCount(): Int = uiUnits.size

    /**
     * With a single item, position 0 is both first and last, so that row gets the top margin and
     * no divider.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemCount = uiUnits.size
        val isLastItem = (position == itemCount - 1)
        val isFirstItem = (position == 0)
        when (holder) {
            is ItineraryPreviewTSDViewHolder -> {
                // Binds the item at the current position
                holder.mUIUnit = uiUnits[position]
                // Margins and visibilities are set in both branches because recycled views keep
                // the values from their previous row.
                holder.binding.run {
                    // Controls the visibility of the last divider
                    divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
                    // Adjusts the top margin of the cardView when it is the first item
                    (cardView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        0, if (isFirstItem) holder.mContext.resources.getDimensionPixelSize(R.dimen.agoda_points_policy_margin) else 0, 0, 0
                    )
                    titleView.text = holder.mUIUnit.name
                    subtitleView.text = holder.mUIUnit.arrivalText
                    // An empty category hides the subtitle together with the icon.
                    // setImageResource(0) clears any image left on a recycled view.
                    if (holder.mUIUnit.categoryIcon.isEmpty()) {
                        iconView.run {
                            visibility = View.GONE
                            subtitleView.visibility = View.GONE
                            setImageResource(0)
                        }
                    } else {
                        // The same day value picks both colors: the primary one tints the icon and
                        // its stroke, and the secondary one fills the background.
                        iconView.run {
                            visibility = View.VISIBLE
                            subtitleView.visibility = View.VISIBLE
                            val iconResource = classificationIconSize16(holder.mUIUnit.categoryIcon)
                            val dayPrimaryColor = FunctionService.dayPrimaryColorCycle(holder.mUIUnit.day)
                            val daySecondaryColor = FunctionService.daySecondaryColorCycle(holder.mUIUnit.day)
                            val iconDrawable = ContextCompat.getDrawable(holder.mContext, iconResource)
                            // The inset leaves 4 pixels on each side between the icon and its
                            // frame.
                            iconDrawable.let { setImageDrawable(InsetDrawable(iconDrawable, 4, 4, 4, 4)) }
                            setColorFilter(ContextCompat.getColor(holder.mContext, dayPrimaryColor))
                            setStrokeColorResource(dayPrimaryColor)
                            setBackgroundResource(daySecondaryColor)
                        }
                    }
                }
            }
        }
    }

    /**
     * The holder gets the adapter's mContext rather than parent.context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates the layout for the item view
        val view = LayoutInflater.from(parent.context).inflate(R.layout.itinerary_preview_tsd_item, parent, false)
        // Binds the view using ItineraryPreviewTsdItemBinding
        val binding = ItineraryPreviewTsdItemBinding.bind(view)
        // Returns an instance of the view holder for ItineraryPreviewTSDAdapter
        return ItineraryPreviewTSDViewHolder(mContext, binding, mListener)
    }
}
