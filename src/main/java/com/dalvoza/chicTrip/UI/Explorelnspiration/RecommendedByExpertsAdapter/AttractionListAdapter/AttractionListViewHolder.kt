/*
 * Binds one attraction playlist row and reports clicks on it. The constructor attaches all click
 * listeners once per holder. Each listener reads mAttractionListObject only when tapped, so a
 * recycled holder always reports the item it currently holds. The caller must assign
 * mAttractionListObject before calling bindView and before any tap can land. The row tap passes
 * the object and its position, and taps on the expert's photo or name pass only the expert member
 * id.
 */
package com.dalvoza.chicTrip.UI.Explorelnspiration.RecommendedByExpertsAdapter.AttractionListAdapter

import android.view.View
import com.bumptech.glide.Glide
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.AttractionListItemBinding

class AttractionListViewHolder(
    val mContext: Context,
    val binding: AttractionListItemBinding,
    val onItemClick: ((attractionListObject: AttractionListObject, position: Int) -> Unit)?,
    val onExpertClick: ((expertMemberId: String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * This is lateinit and has no default. Reading it in bindView or in a click before the adapter
     * assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var mAttractionListObject: AttractionListObject

    init {
        with(FunctionService) {
            // absoluteAdapterPosition is read at click time. RecyclerView returns NO_POSITION (-1)
            // if the row is being removed or has not been laid out yet.
            itemView.setOnSingleClickListener {
                onItemClick?.invoke(
                    mAttractionListObject,
                    absoluteAdapterPosition
                )
            }

            // The expert photo and the expert name call the same callback with the same id, so
            // they act as one larger touch target.
            binding.expertPhoto.setOnSingleClickListener {
                onExpertClick?.invoke(
                    mAttractionListObject.expertMemberId
                )
            }

            binding.expertName.setOnSingleClickListener {
                onExpertClick?.invoke(
                    mAttractionListObject.expertMemberId
                )
            }
        }
    }

    /**
     * Shows the bound playlist: cover, name, destination, expert and how many users took it; the
     * divider under the row is hidden for the last one.
     */
    fun bindView(isLastItem: Boolean) {
        val item = mAttractionListObject
        binding.nameText.text = item.name
        binding.destinationText.text = item.destination
        binding.expertName.text = item.expertName
        // usedCount is widened to Long because that is the type countViews takes. The display
        // format comes entirely from countViews.
        binding.countText.text = FunctionService.countViews(item.usedCount.toLong())
        Glide.with(mContext).load(item.coverPhotoUrl).centerCrop().into(binding.coverImage)
        Glide.with(mContext).load(item.expertPhotoUrl).circleCrop().into(binding.expertPhoto)
        // GONE, unlike INVISIBLE, also removes the divider's height, so the last row is shorter by
        // that amount.
        binding.divider.visibility = if (isLastItem) View.GONE else View.VISIBLE
    }
}
