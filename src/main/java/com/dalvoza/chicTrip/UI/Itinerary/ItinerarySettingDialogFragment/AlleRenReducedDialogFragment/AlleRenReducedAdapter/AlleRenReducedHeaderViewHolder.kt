/*
 * Wraps the header row's root view, with no fields or behavior of its own.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.AlleRenReducedDialogFragment.AlleRenReducedAdapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AlleRenReducedHeaderViewHolder(rootLayout: View) : RecyclerView.ViewHolder(rootLayout) {
}
