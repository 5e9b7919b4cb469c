/*
 * Wraps the inflated loading-footer binding so the footer adapter can reach both progress
 * indicators when binding.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.Adapters.PoiFooterAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.HomePoiLoadingItemBinding

class PoiFooterViewHolder(mContext: Context, val binding: HomePoiLoadingItemBinding) : RecyclerView.ViewHolder(binding.root)
