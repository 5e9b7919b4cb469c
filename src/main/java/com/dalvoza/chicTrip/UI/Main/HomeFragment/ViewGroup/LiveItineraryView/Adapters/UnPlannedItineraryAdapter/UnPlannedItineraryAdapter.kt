package com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.LiveItineraryView.Adapters.UnPlannedItineraryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable
import com.dalvoza.chicTrip.databinding.UpplannedItineraryItemBinding

/**
 * Adapter with exactly one fixed item; it binds no list data.
 */
class UnPlannedItineraryAdapter(
    val context: Context,
    val onAddClick: () -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only during binding, so a change takes effect when the item is bound again.
     */
    var isAnimating: Boolean = false

    /**
     * Is called by RecyclerView to display data at the specified position.
     *
     * @param holder The RecyclerView.ViewHolder to which to attach the View.
     * @param position The position of the item that should be displayed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates
        // UnPlannedItineraryViewHolder.
        val vh = holder as UnPlannedItineraryViewHolder
        vh.isPlaying = isAnimating
        vh.binding.journeyBtn.repeatCount = UnPlannedItineraryViewHolder.DEFAULT_COUNT
        vh.binding.journeyStartAnimation.repeatCount = UnPlannedItineraryViewHolder.DEFAULT_COUNT
        vh.binding.journeyBtn.repeatCount = LottieDrawable.INFINITE
        vh.binding.journeyStartAnimation.repeatCount = LottieDrawable.INFINITE
        vh.binding.journeyBtn.playAnimation()
        // journeyBtn always plays on bind; journeyStartAnimation plays only if isAnimating
        // was true at bind time.
        if (vh.isPlaying) vh.binding.journeyStartAnimation.playAnimation()
    }

    /**
     * Called when RecyclerView needs a new RecyclerView.ViewHolder of the given type to represent an item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new RecyclerView.ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the parent's context; the adapter's context is only handed to the view
        // holder.
        return UnPlannedItineraryViewHolder(context, UpplannedItineraryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onAddClick)
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // Always one item, whatever the state, so position is never read in binding.
        return 1
    }


    /**
     * Called when a view created by this adapter has been recycled.
     *
     * Stops both animations of the recycled item.
     *
     * @param holder The ViewHolder containing the view that was recycled
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val vh = holder as UnPlannedItineraryViewHolder
        // Both animations are cancelled when the item is recycled, whatever isPlaying was.
        vh.binding.journeyBtn.cancelAnimation()
        vh.binding.journeyStartAnimation.cancelAnimation()
    }
}
