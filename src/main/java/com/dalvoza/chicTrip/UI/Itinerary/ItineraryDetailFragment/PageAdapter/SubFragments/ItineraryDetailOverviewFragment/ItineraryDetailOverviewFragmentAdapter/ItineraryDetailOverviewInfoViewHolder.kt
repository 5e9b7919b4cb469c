/*
 * Holds the views of the itinerary info row and wires them once, at creation. The name and note
 * texts call optional click callbacks through a single-click helper, and the date text is filled
 * from mItinerary. TextBindConsumer and EllipsizeTextRunnable use binding and mContext to write
 * and reshape the texts, so mItinerary must be assigned before any date update runs.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewInfoItemBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ItineraryDetailOverviewInfoViewHolder(
    val mContext: Context,
    val binding: ItineraryDetailOverviewInfoItemBinding,
    val onNameClick: (() -> Unit)?,
    val onNoteClick: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Reads mItinerary, which throws if it has not been assigned yet; the text shows "start -
         * end" as the model's values print.
         */
        fun updateDateRange(holder: ItineraryDetailOverviewInfoViewHolder) {
            val itinerary = holder.mItinerary
            val startDate = itinerary.startDate
            val endDate = itinerary.endDate
            holder.binding.dateText.text = "$startDate - $endDate"
        }
    }

    lateinit var mItinerary: ItineraryDataModel
    val disposables = CompositeDisposable()

    init {
        FunctionService.setOnSingleClickListener(binding.nameText) {
            onNameClick?.invoke()
        }

        FunctionService.setOnSingleClickListener(binding.noteText) {
            onNoteClick?.invoke()
        }

        // LinkMovementMethod lets spans in the note handle touches, and the transparent highlight
        // hides the press colour it would draw.
        binding.noteText.highlightColor = Color.TRANSPARENT
        binding.noteText.movementMethod = LinkMovementMethod.getInstance()

        // Raising the divider to the card's elevation and dropping its outline keeps it above the
        // card without a shadow of its own.
        binding.dividerView.translationZ = binding.card.cardElevation
        binding.dividerView.outlineProvider = null
    }
}
