/*
 * Flips a tour guide filter option's selected state on click and mirrors it onto the text view's
 * selected flag and text color. It then passes the holder's filter options object and the option
 * to the holder's callback.
 */
package app.explore.filter

import android.view.View
import com.dalvoza.chicTrip.R
import com.google.android.material.textview.MaterialTextView
import com.dalvoza.chicTrip.UI.ExploreArea.DataModel.TourGuideOptionObject
import com.dalvoza.chicTrip.UI.ExploreArea.ExploreFilterOptionsFragment.Adapter.ExploreFilterViewHolder
import androidx.core.content.ContextCompat

class TourGuideOptionClickListener(
    private val tourGuideOption: TourGuideOptionObject,
    private val filterViewHolder: ExploreFilterViewHolder,
    private val textView: MaterialTextView
): View.OnClickListener {
    override fun onClick(v: View?) {
        tourGuideOption.isSelected = !(tourGuideOption.isSelected)
        textView.isSelected = tourGuideOption.isSelected

        textView.setTextColor(if(tourGuideOption.isSelected) ContextCompat.getColor(filterViewHolder.mContext, R.color.hex_089CF7)
        else ContextCompat.getColor(filterViewHolder.mContext, R.color.hex_CC1C202B))

        // When the holder has no callback, the click only changes the option and its text view.
        filterViewHolder.onOptionClick?.let { callback ->
            callback.invoke(filterViewHolder.mTourFilterOptionsObject, tourGuideOption)
        }
    }
}
