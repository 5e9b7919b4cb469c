/*
 * Binds one search result. It writes the destination's full name with the keyword highlighted,
 * then keeps the row's selected state in step with the destination's selection observable. Each
 * bind clears the previous subscription first, and the adapter clears it again on recycle. As a
 * result, a row only ever tracks the destination it currently shows.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationSearchResultItemAdapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.ExpertTourSearchLocationItemBinding
import androidx.core.content.ContextCompat
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.itinerary3.ItineraryDestinationObject
import error.logging.ErrorLogConsumer

class ItineraryDestinationSearchResultAdapterItemViewHolder(
    val mContext: Context,
    val binding: ExpertTourSearchLocationItemBinding,
    val onItemClick: (ItineraryDestinationObject) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val ITEM_TYPE = 0
    }

    lateinit var mItineraryDestinationObject: ItineraryDestinationObject
    val disposables = CompositeDisposable()

    init {
        itemView.setOnClickListener {
            onItemClick.invoke(mItineraryDestinationObject)
        }
    }

    fun bind(destination: ItineraryDestinationObject, keyword: String) {
        // Must run before the new subscription so that a reused holder drops its old destination's
        // selection stream.
        disposables.clear()

        this.mItineraryDestinationObject = destination

        // All whitespace is removed from the keyword before matching, so "new york" becomes
        // "newyork". Since indexOf is case-sensitive, it then matches only a name that contains
        // "newyork" exactly.
        val keyword = keyword.replace("[\\s]+".toRegex(), "")

        // The full name is read once, at bind time.
        val fullName = this.mItineraryDestinationObject.fullNameObservable.blockingFirst()
        // Gives -1 when the keyword is absent; for an empty keyword it gives 0, which the length
        // check below excludes.
        val startIndex = fullName.indexOf(keyword)
        val spannableString = SpannableString(fullName)

        // Highlight the typed keyword inside the name
        if (keyword.length > 0 && startIndex >= 0) {
            // For "Tokyo Tower" with the keyword "Tower", startIndex is 6 and the colour covers
            // characters 6 to 11, which is exactly the matched word.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.hex_089CF7)),
                startIndex, startIndex + keyword.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        binding.nameText.text = spannableString

        // The stream is subscribed on the io scheduler and observed on the main thread. Errors go
        // to ErrorLogConsumer, and the subscription is kept in disposables so that bind and
        // onViewRecycled can cancel it.
        disposables.add(
            destination.isSelectedObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSelected ->
                    // The view is updated on the main thread.
                    binding.root.isSelected = isSelected
                }, ErrorLogConsumer)
        )
    }
}
