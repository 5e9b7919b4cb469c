/*
 * Holds one row of the itinerary overview list and wires taps on the name and content text to
 * optional callbacks passed in by whoever creates it. The itinerary shown is kept in mItinerary,
 * which that creator must assign before the companion's bindDates extension is called, since
 * bindDates reads it to fill the date text.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryDataModel
import com.dalvoza.chicTrip.databinding.ItineraryDetailOverviewInfoItemBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ItineraryDetailOverviewInfoViewHolder(
    mContext: Context,
    private val binding: ItineraryDetailOverviewInfoItemBinding,
    val onNameClick: (() -> Unit)? = null,
    val onContentClick: (() -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    private val context: Context

    lateinit var mItinerary: ItineraryDataModel
    private val disposables = CompositeDisposable()

    init {
        with(FunctionService) {
            // ✅ 單次點擊
            binding.nameTextView.setOnSingleClickListener {
                this@ItineraryDetailOverviewInfoViewHolder.onNameClick?.invoke()
            }

            // ✅ 單次點擊
            binding.contentTextView.setOnSingleClickListener {
                this@ItineraryDetailOverviewInfoViewHolder.onContentClick?.invoke()
            }
        }

        // Lets links inside the content text respond to touches; it is set once, when the holder
        // is created.
        binding.contentTextView.movementMethod = LinkMovementMethod.getInstance()

        this.context = mContext
    }

    companion object {
        const val VIEW_TYPE = 0

        @JvmStatic
        @SuppressLint("SetTextI18n")
        fun ItineraryDetailOverviewInfoViewHolder.bindDates() {
            binding.dateTextView.text = "${mItinerary.startDate} - ${mItinerary.endDate}"
        }
    }
}
