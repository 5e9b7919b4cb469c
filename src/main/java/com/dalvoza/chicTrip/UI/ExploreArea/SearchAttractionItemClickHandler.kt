/*
 * Runs when an attraction in the list is tapped. It opens an expert collect-list detail dialog for
 * the item's playlist ID, and passes that ID both as the "mCollectListId" argument and to the
 * dismiss callback built with the owning fragment.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Explorelnspiration.DataModel.AttractionListObject
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.ExpertCollectListDetailFragment

class SearchAttractionItemClickHandler(
    private val owner: ExploreAreaDialogFragment
) : (AttractionListObject, Int) -> Unit {

    override fun invoke(item: AttractionListObject, position: Int) {
        with(owner) {
            val collectListId = item.playlistId
            with(requireActivity() as BaseActivity) {
                val nextDialog = ExpertCollectListDetailFragment().apply {
                    this.onDismissCallback =
                        ExpertCollectListDetailAction(owner, collectListId)
                    arguments = bundleOf("mCollectListId" to collectListId)
                }
                // The dialog is shown through the hosting activity, which must be a BaseActivity
                // or the cast throws before anything is shown.
                this.showDialogFragment(nextDialog, 4100)
            }
        }
    }
}
