/*
 * Draws one option row: bind() copies the current object's text into optionText and mirrors its
 * isSelected flag both as the text color and as the selected state of optionLayout. The adapter
 * must assign mTourGuideOptionObject before calling bind(), and the click listener set once in
 * init reports whichever object the holder holds at the moment of the tap.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.ExploreTourTourGuideOptionsFragment.TourGuideOptionsAdapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.databinding.TourGuideOptionsItemBinding

class TourGuideOptionsViewHolder constructor(
    private val mContext: Context,
    private val binding: TourGuideOptionsItemBinding,
    private val onItemClicked: (TourGuideOptionObject) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    /**
     * Reassigned on each rebind as the holder is recycled; reading it before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mTourGuideOptionObject: TourGuideOptionObject

    init {
        // Set once per holder rather than in bind(); the lambda reads the field at click time, so
        // it reports the most recently bound object.
        itemView.setOnClickListener {
            onItemClicked.invoke(mTourGuideOptionObject)
        }
    }

    fun bind() {
        binding.apply {
            optionText.apply {
                text = mTourGuideOptionObject.text
                // Highlighted text color for a selected option
                setTextColor(
                    when {
                        // Colors resolve through ContextCompat against the context passed in by
                        // the adapter, not the row view's own context.
                        mTourGuideOptionObject.isSelected -> ContextCompat.getColor(mContext, R.color.textcolor_primary)
                        else -> ContextCompat.getColor(mContext, R.color.theme_pickup_text)
                    }
                )
            }

            optionLayout.apply {
                // Written on every bind, false included, so a recycled row that showed a selected
                // option doesn't keep that look for an unselected one.
                isSelected = mTourGuideOptionObject.isSelected
            }
        }
    }
}
