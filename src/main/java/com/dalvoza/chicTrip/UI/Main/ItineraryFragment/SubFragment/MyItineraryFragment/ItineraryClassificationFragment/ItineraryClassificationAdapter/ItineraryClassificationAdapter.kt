/*
 * Feeds a RecyclerView with one header row followed by one row per entry of mLabels.
 * getItemViewType returns 0 for position 0 and 1 for every other position. onCreateViewHolder
 * picks the header or item holder by that type. onBindViewHolder fills only item rows, reading
 * mLabels at position - 1 to skip the header. Header rows get nothing per position, so their setup
 * happens in the holder itself.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.databinding.ItineraryClassificationHeaderItemBinding
import com.dalvoza.chicTrip.databinding.ItineraryClassificationItemBinding

@Suppress("SpellCheckingInspection")
class ItineraryClassificationAdapter(
    private val context: Context,
    private val mListener: ItineraryClassificationFragment,
    val mLabels: ArrayList<ItineraryClassificationDataModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            // Only view type 0 builds a header; any other type value builds an item holder.
            0 -> ItineraryClassificationHeaderHolder(
                context,
                mListener,
                ItineraryClassificationHeaderItemBinding.inflate(inflater, parent, false)
            )
            else -> ItineraryClassificationItemHolder(
                context,
                mListener,
                ItineraryClassificationItemBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * The safe cast skips header holders, so binding position 0 does nothing; position 3, for
     * example, shows mLabels[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ItineraryClassificationItemHolder)?.let { labelHolder ->
            labelHolder.mLabel = mLabels[position - 1]
            with(labelHolder.binding) {
                classificationName.text = "# ${mLabels[position - 1].name}"
                // Shows the schedule count followed by a localized word, e.g. "5 " plus the string
                // resource text.
                packageAmount.text = "${mLabels[position - 1].travelScheduleCount} ${labelHolder.mContext.getString(R.string.string_facility_items)}"
                // Both branches set visibility and the click listener because holders are
                // recycled. Without the reset, a system label could inherit a visible edit button
                // and listener from a user label shown earlier in the same holder.
                if(mLabels[position - 1].isSystem) {
                    classificationEditBtn.visibility = View.GONE
                    classificationEditBtn.setOnClickListener(null)
                }
                else {
                    classificationEditBtn.visibility = View.VISIBLE
                    classificationEditBtn.setOnClickListener(ClickActionListener(labelHolder, 29))
                }
            }
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int = mLabels.size + 1

    /**
     * Must stay consistent with the 0 check in onCreateViewHolder and the extra row counted in
     * getItemCount.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == 0) 0 else 1
    }

}
