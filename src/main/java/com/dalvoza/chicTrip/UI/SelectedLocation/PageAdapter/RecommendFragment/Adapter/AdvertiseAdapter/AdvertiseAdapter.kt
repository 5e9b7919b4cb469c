/*
 * A one-row RecyclerView adapter that shows the ads list in a Compose view. onCreateViewHolder
 * inflates the binding and wraps it in AdvertiseViewHolder. onBindViewHolder reports the first ad
 * as shown. onViewAttachedToWindow sets the Compose content on every attach, passing the ads
 * through createMockLazyPagingItems into AdTemplate335x100View. onViewRecycled disposes that
 * composition. The isRecordedGA flag on each AdvertiseObject is shared by the bind path and the
 * visibility callback, so onAdShown fires at most once for each object instance.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.PageAdapter.RecommendFragment.Adapter.AdvertiseAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalvoza.chicTrip.UtilService.AdvertiseService.DataModel.AdvertiseObject
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplate335x100.AdTemplate335x100View
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.AdTemplateView.AdTemplateViewExtensions.createMockLazyPagingItems
import com.dalvoza.chicTrip.databinding.SelectedLocationRecommendAdvertiseItemBinding

/**
 * Both callbacks are nullable; when one is null, its clicks or shown events are silently dropped.
 */
class AdvertiseAdapter(private val context: Context,
                       private val onAdClick: ((adObject: AdvertiseObject,
                                                adapterPosition: Int,
                                                itemCount: Int) -> Unit)?,
                       private val onAdShown: ((adObject: AdvertiseObject,
                                                adapterPosition: Int,
                                                itemCount: Int) -> Unit)?
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * This is a plain var and not Compose state, so assigning a new list does not recompose
     * content that is already set. It is read again on the next bind or attach.
     */
    var ads = ArrayList<AdvertiseObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SelectedLocationRecommendAdvertiseItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return AdvertiseViewHolder(context, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the first ad is checked, and an empty list reports nothing. Example: three ads with
        // the first unrecorded at position 0 call onAdShown(ads[0], 0, 3) and set the flag, so a
        // rebind does not repeat the call.
        if (ads.isNotEmpty() && !ads.first().isRecordedGA) {
            ads.first().isRecordedGA = true
            onAdShown?.invoke(ads.first(),
                              position,
                              ads.size)
        }
    }

    /**
     * There is always exactly one row, whatever the size of ads; every ad is shown inside that
     * row's single compose view.
     */
    override fun getItemCount() = 1

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        // The cast holds because onCreateViewHolder only ever creates AdvertiseViewHolder.
        val viewHolder = (holder as AdvertiseViewHolder)
        super.onViewAttachedToWindow(viewHolder)

        // The content is set on each attach because the holder's DisposeOnDetachedFromWindow
        // strategy drops the composition on detach, and reattaching would otherwise leave the view
        // empty.
        viewHolder.binding.adComposeView
        .setContent {
            AdTemplate335x100View(createMockLazyPagingItems(ads),
                                  3000L,
                                  false,
                                  onItemClicked = { adObject: AdvertiseObject,
                                                adapterPosition: Int,
                                                itemCount: Int ->
                                      onAdClick?.invoke(adObject,
                                                        adapterPosition,
                                                        itemCount)
                                  },
                                  onItemVisible = { adObject: AdvertiseObject,
                                                adapterPosition: Int,
                                                itemCount: Int ->
                                      adObject.apply {
                                          // Skips objects already reported, whether the flag was
                                          // set here or in onBindViewHolder, so no object is
                                          // reported twice.
                                          if (isRecordedGA) {
                                              return@apply
                                          }
                                          isRecordedGA = true

                                          onAdShown?.invoke(adObject,
                                                            adapterPosition,
                                                            itemCount)
                                      }
                                  }
            )
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        val viewHolder = (holder as AdvertiseViewHolder)
        super.onViewDetachedFromWindow(viewHolder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        val viewHolder = (holder as AdvertiseViewHolder)
        super.onViewRecycled(viewHolder)

        // Disposing on recycle releases the composition, and with it the captured ads and
        // callbacks, before the holder is reused.
        viewHolder.binding.adComposeView.disposeComposition()
    }
}
