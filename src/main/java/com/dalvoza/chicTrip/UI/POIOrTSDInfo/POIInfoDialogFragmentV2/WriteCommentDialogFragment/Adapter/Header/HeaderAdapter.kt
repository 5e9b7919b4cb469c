/*
 * Shows one header row with the point's name and a rating bar. The adapter keeps rating and
 * poiName as its own state and copies them into the views on bind. A user's rating change reaches
 * this adapter through HeaderRatingChangeListener and the holder's callback, updates rating, and
 * is then forwarded to ratingChangeListener.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.Header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentHeaderBinding

/** 評論標題區. */
class HeaderAdapter(
    private val ratingChangeListener: (rating: Int) -> Unit,
) : RecyclerView.Adapter<HeaderViewHolder>() {
    /**
     * Setting rating or poiName does not redraw the row by itself; the row changes only when it is
     * next bound.
     */
    var rating = 0
    var poiName = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        val binding = PoiInfoWriteCommentHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Stores the new rating before notifying outside code, so a later rebind shows the user's
        // choice rather than the old value.
        return HeaderViewHolder(binding) {
            rating = it
            ratingChangeListener(it)
        }
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        val holderName = poiName
        val holderRating = rating
        with(holder.binding) {
            poiNameTextView.text = holderName
            // The stored rating is applied first and a fresh listener tied to this holder is
            // attached afterwards, on every bind.
            ratingBar
                .also { it.rating = holderRating.toFloat() }
                .also { it.setOnRatingChangeListener(HeaderRatingChangeListener(holder)) }
        }
    }

    override fun getItemCount() = 1
}
