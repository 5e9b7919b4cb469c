/*
 * Handles an emoji score pick by sending the expert tour like request off the main thread, in the
 * fragment's lifecycle scope.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.BaseUnit.DataModel.Emoji.EmojiEnum
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.DataModel.ItineraryIsAskExpertTourLikeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EmojiScoreSelectedListener(
    private val fragment: ItineraryDetailFragment,
    private val isAskExpertTourLike: ItineraryIsAskExpertTourLikeModel?
) : (EmojiEnum?) -> Unit {
    override fun invoke(event: EmojiEnum?) {
        // A null pick sends nothing.
        if (event == null) return

        // lifecycleScope cancels this coroutine once the fragment's lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            postExpertTourLike(fragment, isAskExpertTourLike, event)
        }
    }
}
