/*
 * Shows a single footer row under the search results. When a session token is set, its button asks
 * the dialog fragment to search again with that token.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.TravelSchedule.TravelScheduleFindFlightDialogFragment.FlightSearchByLocationDialogFragment.FlightSearchByLocationDialogFragment
import com.dalvoza.chicTrip.databinding.FlightSearchByLocationFooterItemBinding

internal class FlightSearchByLocationFooterAdapter(val context: Context, private val mListener : FlightSearchByLocationCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Empty means no token, and the next bind hides the button. A new value shows only after the
     * row is rebound, because visibility is decided in onBindViewHolder.
     */
    var sessionToken : String = ""

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FlightSearchByLocationFooterViewHolder
        if (sessionToken.isEmpty()){
            holder.binding.b.visibility = View.GONE
        } else {
            holder.binding.b.visibility = View.VISIBLE
            // The lambda reads sessionToken from the adapter when tapped, so it sends the token
            // current at click time rather than at bind time. The search runs only when the
            // callback is the FlightSearchByLocationDialogFragment; with any other listener the
            // tap does nothing.
            holder.binding.b.setOnClickListener {
                if (holder.mListener is FlightSearchByLocationDialogFragment){
                    holder.mListener.doSearchByLocationSessionToken(sessionToken)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FlightSearchByLocationFooterItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FlightSearchByLocationFooterViewHolder(context, binding, mListener)
    }

    override fun getItemCount(): Int { // footer item count
        return 1
    }

}
