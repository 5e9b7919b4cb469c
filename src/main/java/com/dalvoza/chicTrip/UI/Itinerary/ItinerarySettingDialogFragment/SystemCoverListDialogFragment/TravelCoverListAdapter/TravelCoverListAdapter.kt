package com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.TravelCoverListAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.DataModel.TravelCoverObject
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.SystemCoverListDialogFragment.SystemCoverListDialogFragment
import com.dalvoza.chicTrip.databinding.TravelShceduleHeaderBinding
import com.dalvoza.chicTrip.databinding.TravelShceduleItemBinding

import java.util.ArrayList

/**
 * Shows one header row followed by every cover. The cover list is held by reference, not copied.
 */
internal class TravelCoverListAdapter(
    mContext: Context,
    private val listener: SystemCoverListDialogFragment,
    mCovers: ArrayList<TravelCoverObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val context: Context = mContext
    private val covers: ArrayList<TravelCoverObject> = mCovers
    /**
     * Return the view type of the item at position for the purposes
     * of view recycling. Position 0 is the header, every other position a cover item.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * `position`. Type codes need not be contiguous.
     */
    override fun getItemViewType(position: Int): Int {
        // Type 0 is the header and 1 is a cover; onCreateViewHolder treats any non-zero type as a
        // cover.
        return if (position == 0) 0 else 1
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // One extra row for the header, so an empty list still shows the header (count 1).
        return covers.size + 1
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method
     * should update the contents of the [ViewHolder.itemView] to reflect the item at
     * the given position.
     *
     * @param holder   The ViewHolder which should be updated to represent the contents of the
     * item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Header holders have nothing to bind.
        if (holder is TravelCoverItemHolder) {
            // Shifts past the header, e.g. position 3 shows covers[2].
            val covIndex = position - 1
            val cover = covers[covIndex]
            holder.mCover = cover
            val imgSrc = cover.value
            val holderContext = holder.context
            val glideRequestBuilder = Glide
                .with(holderContext)
                .load(imgSrc)
                .apply(RequestOptions().centerCrop())
                .placeholder(R.drawable.default_photo)
                .error(R.drawable.default_photo)
            glideRequestBuilder.into(holder.binding.coverImage)

            // set item margin spec
            val binding = holder.binding
            val containerView = binding.coverCard
            val containerLayoutParams = containerView.layoutParams
            containerLayoutParams as ConstraintLayout.LayoutParams
            val margin0: Int
            val marginDimenId = R.dimen.box_margin_l
            // Only the last cover gets the bottom margin. Every other row is reset to 0 because a
            // recycled holder would otherwise keep an old margin. With 5 covers, only covIndex 4
            // (position 5) gets it.
            margin0 = if (covIndex == (covers.size - 1)
            ) {
                holderContext.resources.getDimensionPixelSize(marginDimenId)
            } else {
                0
            }
            containerLayoutParams.bottomMargin = margin0
            // Reassigning the params makes the view request a new layout so the margin takes
            // effect.
            containerView.layoutParams = containerLayoutParams

            // cert marker setting
            val coverIsFocus = holder.mCover.isFocus

            val markView = binding.markImage
            val spaceView = binding.spaceView
            // Both branches set the spacer, mark and stroke, so a recycled row never keeps the
            // previous cover's focus look.
            if (coverIsFocus) {
                spaceView.visibility = View.VISIBLE
                markView.setImageResource(R.drawable.ic_cert)
                containerView.strokeWidth = holderContext.resources.getDimensionPixelSize(
                    R.dimen.box_border_l
                )
            } else {
                spaceView.visibility = View.GONE
                markView.setImageResource(R.drawable.ic_cert_st)
                containerView.strokeWidth = 0
            }
        }
    }

    /**
     * Called when RecyclerView needs a new ViewHolder of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [.onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls on the critical path.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val mContext = context
        // Only type 0 builds the header; every other type builds a cover item.
        return if (viewType != 0) {
            val binding  = TravelShceduleItemBinding.inflate(inflater, parent, false)
            TravelCoverItemHolder(mContext, listener, binding)
        } else {
            val headerBinding = TravelShceduleHeaderBinding.inflate(inflater, parent, false)
            TravelCoverHeaderHolder(headerBinding.root)
        }
    }
}
