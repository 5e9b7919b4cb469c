/*
 * Plain holder that wraps the header row view and adds no state of its own.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDIxvoZaEditFragment.IxvoZaRouteDetailFragment.Adapters.TSDRouteDetailHeaderAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TSDRouteDetailHeaderViewHolder(view: View): RecyclerView.ViewHolder(view)
