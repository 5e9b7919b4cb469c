/*
 * Holds the generated binding so the adapter can reach the row's views without looking them up
 * again.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.BottomSheet.OpeningHours.Adapter

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.OpeningHoursItemBinding

class OpeningHoursViewHolder(val binding: OpeningHoursItemBinding) : RecyclerView.ViewHolder(binding.root)
