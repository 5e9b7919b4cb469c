/*
 * Supplies one fixed row, built from the flight_search_result_empty_item layout, that carries no
 * data. onCreateViewHolder inflates the layout, checks that it holds its two views, then wraps the
 * root in FlightSearchResultEmptyViewHolder. Binding leaves the row as inflated.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.FlightSearchResultFragment.Adapter.FlightSearchResultEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.dalvoza.chicTrip.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class FlightSearchResultEmptyAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.flight_search_result_empty_item, parent, false)
        // The layout must hold both its image and its text, else the missing one is reported
        var missingId = R.id.emptyImage
        // The image is checked first, so if both views are absent the error names emptyImage. Only
        // an image with no text leads to headlineText being reported.
        if (ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.emptyImage) != null) {
            // The root is cast only after the image check passes, and a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            val layout = view as ConstraintLayout
            if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.headlineText) != null) {
                return FlightSearchResultEmptyViewHolder(layout)
            }
            missingId = R.id.headlineText
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    /**
     * Always exactly one row, at position 0, whether or not there are results.
     */
    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FlightSearchResultEmptyViewHolder).apply {

        }
    }


}
