/*
 * A RecyclerView adapter with exactly one row, which shows an empty-results panel or blank space
 * depending on the state in viewType. The caller sets viewType and then notifies item 0, as
 * SearchDestinationResultsUpdater does. onBindViewHolder copies that state onto the holder, then
 * sets the panel's visibility and the row height from it. The start state is QUERY_STRING_EMPTY.
 */
package com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyViewTypeEnum.DATA_EMPTY
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyViewTypeEnum.DATA_NOT_EMPTY
import com.dalvoza.chicTrip.UI.RideHailing.yoxi.SearchDestinationFragment.SearchDestinationAdapter.SearchDestinationEmptyViewTypeEnum.QUERY_STRING_EMPTY
import com.dalvoza.chicTrip.databinding.SearchDestinationEmptyItemBinding

 class SearchDestinationEmptyItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
     /**
      * This is read only at bind time, so a new value shows only after the row is rebound, for
      * example by notifyItemChanged(0).
      */
     var viewType = QUERY_STRING_EMPTY

    /**
     * There is always one row in every state; it is redrawn, never removed.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SearchDestinationEmptyViewHolder(
        SearchDestinationEmptyItemBinding.inflate(LayoutInflater.from(parent.context) ,parent,false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as SearchDestinationEmptyViewHolder).apply {
            // Inside apply, the later viewType reads resolve to the holder's copy set here.
            viewType = this@SearchDestinationEmptyItemAdapter.viewType
            with(binding){
                // DATA_EMPTY shows the panel, DATA_NOT_EMPTY drops it from layout, and
                // QUERY_STRING_EMPTY hides it but keeps its space.
                emptyLinearLayout.visibility = when (viewType) {
                    DATA_EMPTY -> View.VISIBLE
                    DATA_NOT_EMPTY -> View.GONE
                    else -> View.INVISIBLE
                }
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, so the row wraps its content only
                // for DATA_NOT_EMPTY (under the results) and fills the list otherwise.
                mainConstraintLayout.layoutParams = (mainConstraintLayout.layoutParams as RecyclerView.LayoutParams)
                    .apply { height = if ( viewType== DATA_NOT_EMPTY )-2 else -1 }
            }
        }
    }
}
