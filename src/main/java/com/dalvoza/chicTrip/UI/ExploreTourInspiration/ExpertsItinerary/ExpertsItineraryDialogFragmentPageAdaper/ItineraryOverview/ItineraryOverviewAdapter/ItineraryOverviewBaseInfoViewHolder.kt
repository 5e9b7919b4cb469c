/*
 * Binds the base-info row of an itinerary overview. Every text view and the cover forward a tap to
 * one shared optional callback, so the whole row acts as a single click target.
 * setItineraryTimeContent separately loads the itinerary introduction into the
 * componentTsdItineraryTitle view. It sets that view's line limit only after the view has been
 * laid out.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.ItineraryOverview.ItineraryOverviewAdapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.ItineraryObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.setOnSingleClickListener
import com.dalvoza.chicTrip.databinding.ItineraryOverviewBaseInfoViewBinding

class ItineraryOverviewBaseInfoViewHolder(
    val mContext: Context,
    val mItineraryObject: ItineraryObject,
    val binding: ItineraryOverviewBaseInfoViewBinding,
    val onClickCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    init {

        // A null onClickCallback leaves these listeners attached, but then each tap does nothing.
        binding.itineraryTitleTextView.setOnSingleClickListener {
            onClickCallback?.invoke()
        }

        binding.itineraryContentTextView.setOnSingleClickListener {
            onClickCallback?.invoke()
        }

        binding.itineraryTimeTextView.setOnSingleClickListener {
            onClickCallback?.invoke()
        }

        binding.itineraryTimeContentTextView.setOnSingleClickListener {
            onClickCallback?.invoke()
        }

        binding.passLocationTextView.setOnSingleClickListener {
            onClickCallback?.invoke()
        }

        binding.passLocationCountTextView.setOnSingleClickListener {
            onClickCallback?.invoke()
        }

        binding.apply {
            coverTextView.setOnSingleClickListener {
                onClickCallback?.invoke()
            }
        }
    }

    fun setItineraryTimeContent()
    {
        // A missing overview or introduction falls back to an empty string rather than skipping
        // the update.
        val docText = mItineraryObject.overview?.introduction ?: ""
        // Posted so the text layout is measured before the line count is read
        binding.componentTsdItineraryTitle.post {
            // The ellipsis check and the line count read the text already in the view when the
            // post runs, before docText replaces it. If that text's first line was cut off, the
            // limit becomes three lines. Otherwise it matches the lines shown: for example, 2
            // lines give maxLines 2.
            if (binding.componentTsdItineraryTitle.layout.getEllipsisCount(0) > 0) {
                binding.componentTsdItineraryTitle.maxLines = 3
                binding.componentTsdItineraryTitle.text = docText

            } else {
                val getLineCount = binding.componentTsdItineraryTitle.lineCount
                binding.componentTsdItineraryTitle.maxLines = getLineCount
                binding.componentTsdItineraryTitle.text = docText
            }

        }
    }
}
