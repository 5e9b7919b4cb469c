/*
 * Click handler for an attraction row that opens the expert collect list detail dialog for the
 * row's playlist id.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ExpertCollectListDetailFragment

internal class StrategiesAttractionClickLambda(
    private val fragment: ExploreAreaDialogFragment,
) : (AttractionListObject, Int) -> Unit {
    override fun invoke(
        item: AttractionListObject,
        position: Int,
    ) {
        val playlistId = item.playlistId
        val pair =
            bundleOf(
                "mCollectListId" to playlistId,
            )
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not a BaseActivity.
        val activity = fragment.requireActivity() as BaseActivity
        // Built with the same playlist id that goes into the arguments, so the dismiss handling
        // refers to the list that was opened.
        val collectListsCallback =
            ExpertCollectListDetailAction(fragment, playlistId)

        val detailFragment = ExpertCollectListDetailFragment()
        // The callback and the arguments are both set before showDialogFragment, so the detail
        // fragment has them when it is shown.
        detailFragment.onDismissCallback = collectListsCallback
        detailFragment.arguments = pair
        activity.showDialogFragment(detailFragment, 4100)
    }
}
