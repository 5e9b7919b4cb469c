/*
 * Bare holder for the transit header row, since the adapter fills its views when creating it.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteTransitHeaderAdapter

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

@SuppressLint("DefaultLocale")
class TSDRouteTransitHeaderViewHolder(itemView: View): RecyclerView.ViewHolder((itemView)) {}
