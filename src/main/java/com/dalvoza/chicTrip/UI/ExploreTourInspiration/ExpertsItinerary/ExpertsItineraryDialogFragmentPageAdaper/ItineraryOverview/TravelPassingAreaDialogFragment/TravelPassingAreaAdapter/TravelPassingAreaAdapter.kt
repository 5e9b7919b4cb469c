/*
 * Shows each passing city as a row with its name, a connector line that is hidden on the last row,
 * and a wrapping flexbox of chip-styled text views, one per location name. setItems replaces the
 * backing list. onBindViewHolder rebuilds all of a row's chips on every bind because rows are
 * recycled. onBindViewHolder casts to TravelPassingAreaViewHolder, so it works only with the
 * holders that onCreateViewHolder makes.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.TravelPassingAreaDialogFragment.TravelPassingAreaAdapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.databinding.TravelPassingAreaItemBinding

class TravelPassingAreaAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = arrayListOf<FullPassingLocationListObject>()

    override fun getItemCount() = items.size

    // Replaces all items with the given list
    fun setItems(list: List<FullPassingLocationListObject>) {
        // The list is cleared and announced before the new items are added, so the RecyclerView
        // first sees an empty list and then a single insert of the whole new range; replacing 5
        // items with 3 ends in notifyItemRangeInserted(0, 3).
        items.clear()
        notifyDataSetChanged()
        items.addAll(list)
        notifyItemRangeInserted(0, items.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, p: Int) {

        // A holder of any other type would throw ClassCastException here; onCreateViewHolder only
        // creates this type.
        holder as TravelPassingAreaViewHolder

        // With a single item, both flags are true: the row gets no top margin and no connector
        // line.
        val isFirstItem = p == 0

        val isLastItem = p == itemCount - 1

        holder.mFullPassingLocationListObject = items[p]

        with(holder){
            
            with(itemViewBinding) {

                // The margin is set on every bind, in both branches, because a recycled row keeps
                // whatever margin it had for its previous position.
                constraintLayout.updateLayoutParams<RecyclerView.LayoutParams> {
                    topMargin = if (isFirstItem) 0 else mContext.resources.getDimensionPixelSize(R.dimen._14sdp)
                }
                
                lineArea.isVisible = !isLastItem

                with(mFullPassingLocationListObject) {

                    areaNameTextView.text = cityName
                    // The container is emptied before chips are added, because a recycled row
                    // still holds the chips of the city it showed before; without this, chips
                    // would pile up across binds.
                    flexboxLayout.run {

                        // 清除現有的子視圖
                        removeAllViews()

                        val listOfLocationNames = locationList
                            .map { locationName -> locationName }

                        val scenicSpotsList = listOfLocationNames.map { spotsName ->
                            MaterialTextView(mContext).apply {
                                text = spotsName
                                setTextColor(ContextCompat.getColor(mContext, R.color.Common_Primary))
                                typeface = ResourcesCompat.getFont(mContext, R.font.PingFangMedium)
                                setBackgroundResource(R.drawable.graph_chip_background)
                                // The size is given in raw pixels as 14 × density, so it follows
                                // screen density but not the user's font scale; at density 3.0 it
                                // is 42px.
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, 14 * mContext.resources.displayMetrics.density)
                                includeFontPadding = false
                                // Width wraps the text and height is fixed at _24sdp; the shared
                                // _6sdp value is used for both the right and top margins, which
                                // spaces chips within a line and between wrapped lines.
                                layoutParams = LinearLayout.LayoutParams(
                                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                    mContext.resources.getDimensionPixelSize(R.dimen._24sdp)
                                ).apply {
                                    mContext.resources.getDimensionPixelSize(R.dimen._6sdp).also {
                                        rightMargin = it
                                        topMargin = it
                                    }
                                }
                                mContext.resources.getDimensionPixelSize(R.dimen._7sdp).also {
                                    gravity = Gravity.CENTER
                                    setPadding(it, 0, it, 0)
                                }
                            }
                        }
                        // Add the MaterialTextViews as children of the FlexboxLayout
                        scenicSpotsList.forEach { addView(it) }

                        // Setting alignSelf to FLEX_START on each chip overrides the container's
                        // alignItems, so every chip sits at the top of its flex line.
                        for (i in 0 until childCount) {
                            val child = getChildAt(i)
                            child.updateLayoutParams<FlexboxLayout.LayoutParams> {
                                alignSelf = AlignSelf.FLEX_START
                            }
                        }

                    }

                }

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = TravelPassingAreaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The holder gets the adapter's own context, not parent.context; that context is what the
        // chips are built with.
        return TravelPassingAreaViewHolder(context, binding)
    }

}
