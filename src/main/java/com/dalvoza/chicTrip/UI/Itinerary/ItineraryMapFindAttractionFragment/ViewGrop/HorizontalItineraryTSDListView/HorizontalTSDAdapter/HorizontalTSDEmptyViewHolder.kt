package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMapFindAttractionFragment.ViewGrop.HorizontalItineraryTSDListView.HorizontalTSDAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.HorizontalTsdEmptyItemBinding

/**
 * Wraps the empty-entry binding so the adapter can show or hide its root; the context argument is
 * accepted but never stored.
 */
class HorizontalTSDEmptyViewHolder(mContext: Context, val binding: HorizontalTsdEmptyItemBinding) : RecyclerView.ViewHolder(binding.root)
