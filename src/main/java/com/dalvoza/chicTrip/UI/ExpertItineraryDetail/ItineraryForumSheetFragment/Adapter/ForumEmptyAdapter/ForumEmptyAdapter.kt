package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.Adapter.ForumEmptyAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.databinding.ForumEmptyItemBinding

/**
 * ### CLASS PURPOSE:
 * - To display an empty state UI when the forum list is empty.
 * It inflates layout 'forum_empty_item.xml' to present a blank/no-data placeholder;
 * a click on the item invokes the given callback.
 *
 * @see RecyclerView.Adapter
 */
class ForumEmptyAdapter(
    private val context: Context,
    private val onClick: (() -> Unit)?
) : RecyclerView.Adapter<ForumEmptyViewHolder>() {
    // [Override Functions Region]
    /**
     * ### Member Function Purpose:
     * - Inflates the layout ('forum_empty_item.xml') and creates a [ForumEmptyViewHolder].
     *
     * @param parent The ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new [ForumEmptyViewHolder] instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForumEmptyViewHolder {
        // The layout is inflated with the parent's context and not attached here, because
        // RecyclerView attaches it.
        val binding = ForumEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The context given to the constructor, not the parent's, is passed on to the holder.
        return ForumEmptyViewHolder(context, binding, onClick)
    }

    /**
     * ### Member Function Purpose:
     * - Called by RecyclerView to bind data to the ViewHolder at a given position.
     * The empty state has no data to bind, so nothing is done here.
     *
     * @param holder The [ForumEmptyViewHolder] which should be updated to represent the contents of the item at the given position.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: ForumEmptyViewHolder, position: Int) {
    }

    /**
     * ### Member Function Purpose:
     * - To declare the number of items in the adapter, Always return 1 to display the
     * empty state view as a single entity.
     *
     * @return The total number of items in the adapter, which is always 1.
     */
    override fun getItemCount(): Int = 1
    // [End Override Functions Region]
}
