/*
 * Displays one nine-grid destination with its name and image and keeps the row's selected state in
 * step with the destination's isSelectedObservable. Each bind replaces the click target and the
 * subscription, and the adapter clears the subscriptions again on recycle.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationsDialogFragment.ItineraryDestinationNiceGridItemAdapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.NineGridLocationItemBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import app.ui.itinerary3.ItineraryDestinationObject

internal class ItineraryDestinationNiceGridViewHolder(
    private val mContext: Context,
    private val binding: NineGridLocationItemBinding,
    val onClick: (ItineraryDestinationObject) -> Unit,
) : RecyclerView.ViewHolder(
    binding.root
) {

    /**
     * Holds only the current destination's selection subscription; cleared on every bind and on
     * recycle.
     */
    val disposables = CompositeDisposable()

    fun bindData(destination: ItineraryDestinationObject) {
        // Clearing first keeps a reused holder from applying selection changes of its previous
        // destination.
        disposables.clear()
        binding.root.setOnClickListener {
            onClick(destination)
        }
        binding.apply {
            label.text = destination.getName()
            // The URL is read once at bind time. Later emissions of imageUrlObservable are not
            // followed here.
            image2.load(destination.imageUrlObservable.blockingFirst()) {
                defaultDrawables(R.drawable.image_loading_gray_48)
                scale(Scale.FILL)
            }
        }
        // Subscribed on the io scheduler, but values are delivered on the main thread because they
        // set the root view's selected state.
        disposables.add(
            destination.isSelectedObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isSelected -> binding.root.isSelected = isSelected },
                    {
                        // Doing nothing ...
                    })
        )
    }

    companion object {
        /**
         * Matches view type 0, which the adapter reports for every row since it does not override
         * getItemViewType.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
