/*
 * A single-row adapter that renders the overview's passing locations as wrapped yellow tags inside
 * a FlexboxLayout. Each bind empties the layout and builds one styled MaterialTextView per
 * location string in a list. It then adds every tag to the layout and sets FLEX_START alignment on
 * each. The holder carries the context and itinerary object from the adapter, and all tag sizes
 * come from that context's resources.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.databinding.ItineraryOverviewPassingAreaViewBinding

class ItineraryOverviewPassingAreaViewAdapter(val context: Context, val mItineraryObject: ItineraryObject, val onItemClick: (String) -> Unit) : RecyclerView.Adapter<ItineraryOverviewPassingAreaViewHolder>() {

    /**
     * There is always exactly one row holding every tag, so position is not used when binding.
     */
    override fun getItemCount()
    = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryOverviewPassingAreaViewHolder {
        val binding = ItineraryOverviewPassingAreaViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItineraryOverviewPassingAreaViewHolder(context, mItineraryObject, binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ItineraryOverviewPassingAreaViewHolder, position: Int) {
        // Rebinding the same holder would otherwise stack a second copy of every tag after the
        // first.
        holder.binding.flexLayout.removeAllViews()

        val itineraryPassingLocationList = arrayListOf<MaterialTextView>()
            .apply {
                // When the list is null, no tags are built and the flex layout stays empty after
                // the clear above.
                if(holder.mItineraryObject.overview?.simplePassingLocationList != null) {
                    holder.mItineraryObject.overview?.simplePassingLocationList?.run {
                        forEach { it ->
                            this@apply.add(holder.mContext.run {
                                MaterialTextView(holder.mContext).apply {
                                    text = it
                                    setTextColor(ContextCompat.getColor(holder.mContext, R.color.black))
                                    typeface = ResourcesCompat.getFont(holder.mContext, R.font.montserrat_font)
                                    setBackgroundResource(R.drawable.rounded_corner_small_yellow)
                                    // The size is given in raw pixels as density times 14, for
                                    // example 28px at density 2.0, so it scales with screen
                                    // density but not with the user's font-size setting.
                                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.displayMetrics.density * 14)
                                    includeFontPadding = false
                                    // The width wraps the text and the height is fixed at _24sdp.
                                    // The right and top margins of _6sdp space the tags apart when
                                    // they wrap onto new lines.
                                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, resources.getDimensionPixelSize(R.dimen._24sdp)).apply {
                                        rightMargin = resources.getDimensionPixelSize(R.dimen._6sdp)
                                        topMargin = resources.getDimensionPixelSize(R.dimen._6sdp)
                                    }
                                    // Horizontal padding of _7sdp goes on both sides with none
                                    // vertically, and CENTER gravity keeps the text centred inside
                                    // the fixed-height tag.
                                    resources.getDimensionPixelSize(R.dimen._7sdp).run {
                                        gravity = android.view.Gravity.CENTER
                                        setPadding(this, 0, this, 0)
                                    }

                                    setOnClickListener {
                                    }
                                }
                            })

                        }
                    }
                }
            }

        itineraryPassingLocationList.forEach {
            // addView converts the LinearLayout params into FlexboxLayout.LayoutParams, keeping
            // width, height and margins, which is why the cast below succeeds; casting before this
            // call would throw.
            holder.binding.flexLayout.addView(it)
            (it.layoutParams as FlexboxLayout.LayoutParams).apply {
                // Aligns this tag to the start of its flex line's cross axis, overriding the
                // container's alignItems for this child only.
                alignSelf = AlignSelf.FLEX_START
            }.run {
                // Assigning the params back requests a new layout so the alignSelf change is
                // applied.
                it.layoutParams = this
            }
        }
    }
}
