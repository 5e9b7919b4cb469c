/*
 * Holds one label row together with its binding, context and owning fragment. The adapter reads
 * mContext for string lookups and writes mLabel on every bind. Reading mLabel before the first
 * bind throws, because it is lateinit.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationDataModel
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryClassificationFragment.ItineraryClassificationFragment
import com.dalvoza.chicTrip.databinding.ItineraryClassificationItemBinding

/**
 * The binding is public because the adapter writes the row's texts, visibility and listeners
 * through it directly.
 */
class ItineraryClassificationItemHolder(
    val mContext: Context,
    val classificationFragment: ItineraryClassificationFragment,
    val binding: ItineraryClassificationItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    // Set by the adapter when the row is bound
    lateinit var mLabel: ItineraryClassificationDataModel

    companion object {
        internal const val DEFAULT_VALUE = 0
    }
}
