/*
 * Shows category icons from mImages, drawing each object's imageRes and a circular background when
 * its isSelected flag is set. Selection lives in the shared objects, and the adapter reads it only
 * when it binds a cell, so a change to isSelected appears only after that position is bound again.
 * The first and last cells get a smaller outer margin than the rest. Taps go through the view
 * holder to the listener, along with the bound object.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelBookStickerCategoryItemBinding
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryObject
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookStickerViewsDialogFragment.TravelBookStickerCategoryListener

class TravelBookStickerCategoryAdapter(
    val context: Context,
    val mImages: ArrayList<TravelBookStickerCategoryObject>,
    val mListener: TravelBookStickerCategoryListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read when the adapter is built, so mImages must hold at least two entries or
     * construction throws.
     */
    var item = mImages[1]

    override fun getItemCount(): Int {

        return mImages.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TravelBookStickerCategoryViewHolder) {
            // With 8 categories, only position 7 counts as the last one.
            val isLastPosition = mImages.size - 1 == position
            val isFirstPosition = position == 0
            holder.mItem = mImages[position]

            val binding = holder.binding
            binding.image.setImageResource(holder.mItem.imageRes)

            if (holder.mItem.isSelected) {
                binding.background.setBackgroundResource(R.drawable.background_button_circle_shape)
            } else {
                // Passing 0 clears the background, so a recycled cell does not keep the circle of
                // a selected item it showed before.
                binding.background.setBackgroundResource(0)
            }

            // Position 0 gets padding_4dp at its start and the others padding_12; a one-item list
            // gets padding_4dp on both sides. The margins are set on every bind because cells are
            // reused across positions.
            val marginStart = if (isFirstPosition) holder.mContext.resources.getDimensionPixelSize(R.dimen.padding_4dp) else holder.mContext.resources.getDimensionPixelSize(R.dimen.padding_12)
            val marginEnd = if (isLastPosition) holder.mContext.resources.getDimensionPixelSize(R.dimen.padding_4dp) else holder.mContext.resources.getDimensionPixelSize(R.dimen.padding_12)

            (binding.root.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                marginStart, 0, marginEnd, 0)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TravelBookStickerCategoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TravelBookStickerCategoryViewHolder(context, mListener, binding)
    }


}
