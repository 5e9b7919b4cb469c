/*
 * Shows a single completed itinerary as one card in a RecyclerView. The adapter inflates the card
 * binding and hands its own context and both click callbacks to the view holder. On bind it first
 * gives the holder the shared ItineraryStore, then fills the views. The cover is loaded from the
 * itinerary's cover URL with a placeholder. The title comes from a string template in which the
 * itinerary name replaces "%i" and is set in bold.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.CompletedItineraryAdapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.size.Scale
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.defaultDrawables
import com.dalvoza.chicTrip.databinding.CompletedItineraryItemBinding
import app.itinerary.state.ItineraryStore

/**
 * 已完成旅程列表适配器
 * 单条平铺样式
 */
class CompletedItineraryAdapter(
    val context : Context,
    val mLiveItinerary: ItineraryStore,
    val onItemClick: () -> Unit,
    val onDetailClick: () -> Unit
): RecyclerView.Adapter<CompletedItineraryViewHolder>() {
    
    /**
     * There is one row whatever the store holds, so the whole list is this one card.
     */
    override fun getItemCount(): Int {
        return 1
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedItineraryViewHolder {
        val binding = CompletedItineraryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CompletedItineraryViewHolder(
            context,
            binding,
            onItemClick,
            onDetailClick
        )
    }
    
    override fun onBindViewHolder(holder: CompletedItineraryViewHolder, position: Int) {
        // Stored first so the holder's lateinit field is set before the title code below reads it;
        // reading it while unset throws.
        holder.mLiveItineraryObject = mLiveItinerary
        val context = holder.mContext
        holder.binding.let { binding ->
            
            // sets the cover image
            val imageUrl = mLiveItinerary.getItinerary().coverUrl
            
            binding.coverImage.load(imageUrl) {
                defaultDrawables(R.drawable.ic_image_placeholder)
                scale(Scale.FILL)
            }
            
            // Set title: the "%i" placeholder is replaced by the itinerary name, which is shown in bold
            val titleTemplate = ContextCompat.getString(context, R.string.itinerary_completed_title)
            // For template "Trip %i done" and name "Kyoto", startIndex is 5 and the bold span
            // below covers 5 to 10, exactly the inserted name. replace swaps every "%i", but the
            // span only marks the first one.
            val startIndex = titleTemplate.indexOf("%i")
            val fullTitle = titleTemplate.replace("%i", holder.mLiveItineraryObject.getItinerary().name)
            val spannableString = SpannableString(fullTitle)
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                startIndex + holder.mLiveItineraryObject.getItinerary().name.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.titleText.text = spannableString

        }
    }
}
