/*
 * Shows a fixed array of drawable resource IDs as page thumbnails, with a stroke around the card
 * at selectedPosition and no stroke on the others. onCreateViewHolder checks that the inflated
 * layout has both required children before binding it. onBindViewHolder passes the image and the
 * current selection to the loadImage extension. Taps go from each holder to the fragment.
 * selectedPosition is public and read on every bind, so a change only shows once the affected rows
 * are rebound.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesAdapter

import android.view.View

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesDialogFragment
import com.dalvoza.chicTrip.databinding.TravelBookNewPageItemBinding

import androidx.core.content.ContextCompat

class TravelBookNewPagesAdapter(
        private val context: Context,
        private val mImages: Array<Int>,
        private val mListener: TravelBookNewPagesDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    /**
     * Index of the outlined page; it starts at 0, so the first page is outlined before any tap.
     */
    var selectedPosition:Int = 0

    override fun getItemCount(): Int { return mImages.size }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is TravelBookNewPageViewHolder){
            val image = mImages[position]
            val selected_position = selectedPosition
            holder.loadImage(image, selected_position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.travel_book_new_page_item, parent, false)
        // missingId follows the check in progress: it starts at cardView and moves to imageView
        // once the card is found, so the exception names the first child that is absent.
        var missingId = R.id.cardView
        val cardView = ViewBindings.findChildViewById<View>(view, R.id.cardView) as MaterialCardView?
        if (cardView != null) {
            missingId = R.id.imageView
            val imageView = ViewBindings.findChildViewById<View>(view, R.id.imageView) as ShapeableImageView?
            if (imageView != null) {
                val binding = TravelBookNewPageItemBinding.bind(view)
                return TravelBookNewPageViewHolder(context, binding, mListener)
            }
        }
        // The inflated layout lacks a required child view
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    private fun TravelBookNewPageViewHolder.loadImage(image: Int, selected_position:Int) {
        this.binding.imageView.setImageDrawable(ContextCompat.getDrawable(mContext, image))
        // Example: with selectedPosition 2, only the row at position 2 gets the
        // component_stroke_width dimension and every other row gets 0. Setting 0 also removes a
        // stroke left on a recycled holder.
        if (this.absoluteAdapterPosition == selected_position)
            this.binding.cardView.strokeWidth = mContext.resources.getDimensionPixelSize(R.dimen.component_stroke_width)
        else
            this.binding.cardView.strokeWidth = 0
    }

}
