/*
 * Sets the header's image and title once in its initializer from the given resource IDs; the
 * binding is not kept as a property, so they cannot be changed on a later bind.
 */
package com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.RecommendedByExpertsFragment.RecommendedByExpertsAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.RecommendedByExpertsHeaderItemBinding

class RecommendedByExpertsHeaderItemViewHolder(
    mContext: Context,
    binding: RecommendedByExpertsHeaderItemBinding,
    imageResId: Int,
    titleResId: Int
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.image.setImageResource(imageResId)
        binding.title.text = mContext.getString(titleResId)
    }
}
