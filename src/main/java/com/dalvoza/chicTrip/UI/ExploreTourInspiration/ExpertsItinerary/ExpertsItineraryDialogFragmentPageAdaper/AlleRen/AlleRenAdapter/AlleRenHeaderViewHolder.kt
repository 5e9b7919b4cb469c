/*
 * Keeps the inflated header binding and a Context, so AlleRenHeaderViewAdapter can set the header
 * text on bind.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen.AlleRenAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.AlleRenHeaderViewBinding

class AlleRenHeaderViewHolder(val mContext : Context, val binding: AlleRenHeaderViewBinding) : RecyclerView.ViewHolder(binding.root)
