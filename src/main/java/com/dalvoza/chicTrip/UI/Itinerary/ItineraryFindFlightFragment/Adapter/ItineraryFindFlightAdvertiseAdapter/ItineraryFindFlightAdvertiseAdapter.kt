/*
 * Shows a single list row that hosts a Compose ad carousel built from advertises, or hides that
 * row when the list is empty. Nothing happens in onBindViewHolder. The carousel content is set
 * each time the row is attached to the window, and its composition is disposed when the holder is
 * recycled; the view holder also disposes it on detach. Clicks and visibility events from the
 * carousel go to the optional onAdClick and onAdView callbacks, with their arguments reordered.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryFindFlightFragment.Adapter.ItineraryFindFlightAdvertiseAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions
import com.dalvoza.chicTrip.databinding.ItineraryFindFlightAdvertiseItemBinding

/**
 * Both callbacks are optional; when one is null the matching carousel event is dropped.
 */
class ItineraryFindFlightAdvertiseAdapter (
    val context: Context,
    val onAdClick: ((module: Int, templete: Int, advertise: AdvertiseObject) -> Unit) ?= null,
    val onAdView: ((module: Int, templete: Int, advertise: AdvertiseObject) -> Unit) ?= null,
) : RecyclerView.Adapter<ItineraryFindFlightAdvertiseViewHolder>() {

    /**
     * Read only on attach, since binding does nothing, so a new list shows up the next time the
     * row attaches to the window.
     */
    var advertises: ArrayList<AdvertiseObject> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItineraryFindFlightAdvertiseViewHolder {
        val view = ItineraryFindFlightAdvertiseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ItineraryFindFlightAdvertiseViewHolder(
            mContext = context,
            binding = view,
        )
    }

    /**
     * Always one row, even with no ads; an empty list hides the row instead of removing it.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: ItineraryFindFlightAdvertiseViewHolder, position: Int) {
    }

    override fun onViewAttachedToWindow(holder: ItineraryFindFlightAdvertiseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.binding.apply{
            // Clears any earlier carousel first, so a row attached with an empty list keeps no old
            // content.
            this.secondFlightAdvertiseView.disposeComposition()
            holder.itemView.isVisible = advertises.isNotEmpty()
            if (advertises.isNotEmpty()) {

                this.flightAdvertiseView.apply {
                    this.updatePadding(
                        top = if (advertises.isEmpty()) this@ItineraryFindFlightAdvertiseAdapter.context.resources.getDimensionPixelSize(R.dimen.ad_template_horizontal_padding) else 0
                    )
                }

                // The carousel reports (ad, module, templete), and each callback receives them as
                // (module, templete, ad).
                this.secondFlightAdvertiseView.setContent{
                    AdTemplate335x100View(
                        AdTemplateViewExtensions.createMockLazyPagingItems(advertises),
                        autoScrollDuration = 3000,
                        onItemClicked = { ad: AdvertiseObject, module: Int, templete: Int ->
                            onAdClick?.invoke(module, templete, ad)
                        },
                        onItemVisible = { ad: AdvertiseObject, module: Int, templete: Int ->
                            onAdView?.invoke(module, templete, ad)
                        },
                    )
                }
            }
        }
    }

    override fun onViewRecycled(holder: ItineraryFindFlightAdvertiseViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.secondFlightAdvertiseView.disposeComposition()
    }
}
