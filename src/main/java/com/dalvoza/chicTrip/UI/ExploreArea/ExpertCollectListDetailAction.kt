/*
 * Callback that ignores a null overview; otherwise it updates the fragment's attraction list for
 * the stored collectListId in an IO coroutine on the fragment's lifecycleScope.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.PlayList.ExpertCollectListDetail.DataModel.ExpertCollectListDetailOverviewObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ExpertCollectListDetailAction(
  private val fragment: ExploreAreaDialogFragment,
  private val collectListId: String,
) : (ExpertCollectListDetailOverviewObject?) -> Unit {
  override fun invoke(overview: ExpertCollectListDetailOverviewObject?) {
    if (overview == null) return
    fragment.lifecycleScope.launch(Dispatchers.IO) {
      fragment.updateAttractionListDataByOverviewData(collectListId, overview)
    }
  }
}
