/*
 * A click launches collapseSheetViewOnMapListener in the fragment's lifecycleScope, unless the
 * latest replayed sheet state is FILL_VIEW, in which case nothing happens.
 */
package com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.Enum.SheetViewStateEnum
import kotlinx.coroutines.launch

class SheetToggleClickListener(private val fragment: OthersCollectListDetailFragment):View.OnClickListener {
    override fun onClick(v: View) {
        if(fragment.viewModel.sheetViewStateFlow.replayCache.first()!=SheetViewStateEnum.FILL_VIEW){
            fragment.lifecycleScope.launch { fragment.collapseSheetViewOnMapListener() }
        }
    }

}
