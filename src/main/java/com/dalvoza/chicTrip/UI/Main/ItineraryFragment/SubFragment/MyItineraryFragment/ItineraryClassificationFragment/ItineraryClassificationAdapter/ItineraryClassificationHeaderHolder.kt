/*
 * Holds the single header row of the classification list. Its only job is to attach a click
 * listener to the header layout once, when the holder is created, passing the holder itself to
 * ClickActionListener.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.databinding.ItineraryClassificationHeaderItemBinding

class ItineraryClassificationHeaderHolder(
    mContext: Context,
    val classificationFragment: ItineraryClassificationFragment,
    binding: ItineraryClassificationHeaderItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Set here rather than in onBindViewHolder, because the adapter binds nothing for the
        // header.
        binding.classificationLayout.setOnClickListener(ClickActionListener(this, 28))
    }

    companion object {
        /**
         * Equals the view type that the adapter's getItemViewType returns for position 0.
         */
        internal const val HEADER_VIEW_TYPE = 0
    }
}
