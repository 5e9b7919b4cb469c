/*
 * Holds the inflated loading-footer binding so PoiFooterAdapter can toggle its progress and
 * loading views.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.Adapters.PoiFooterAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.HomePoiLoadingItemBinding

class PoiFooterViewHolder(mContext: Context, internal val binding: HomePoiLoadingItemBinding) : RecyclerView.ViewHolder(binding.root)
