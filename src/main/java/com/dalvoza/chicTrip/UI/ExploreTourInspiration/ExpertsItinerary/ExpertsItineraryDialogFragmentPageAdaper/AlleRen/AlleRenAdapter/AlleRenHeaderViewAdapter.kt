/*
 * Shows a single-row day header inside a RecyclerView. onCreateViewHolder inflates the header
 * binding into an AlleRenHeaderViewHolder, and onBindViewHolder fills its dayText from the
 * AlleRen_Header string and the day held in dayListObject.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen.AlleRenAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.DayListObject
import com.dalvoza.chicTrip.databinding.AlleRenHeaderViewBinding

import androidx.core.content.ContextCompat

class AlleRenHeaderViewAdapter(val context : Context, val dayListObject : DayListObject) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() : Int {
        return 1
    }

    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int) {
        // This cast succeeds only because onCreateViewHolder returns no other holder type.
        holder as AlleRenHeaderViewHolder
        // This is a plain text replace, not a format call, so every "%i" becomes the day number;
        // for day 3, each "%i" turns into "3".
        holder.binding.dayText.text = ContextCompat.getString(holder.mContext, R.string.AlleRen_Header).replace("%i", dayListObject.day.toString())
    }

    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder {
        with(AlleRenHeaderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            // The holder gets the adapter's constructor context, not parent.context.
            return AlleRenHeaderViewHolder(context, this)
        }
    }
}
