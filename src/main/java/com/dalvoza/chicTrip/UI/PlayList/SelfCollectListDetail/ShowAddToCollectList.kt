/*
 * Collects the ids of the selected POIs and, if there are any, starts the add-to log call on the
 * IO dispatcher without waiting for it. It then shows the add-to dialog with a handler for those
 * ids.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailAddToFragment.CollectListDetailAddToFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowAddToCollectList(
    private val fragment: SelfCollectListDetailFragment
) : () -> Unit {

    override fun invoke() {

        val poiIds = fragment.viewModel.poiList.value
            .filter { it.isSelected.value == true }
            .map { it.id }

        // A POI whose isSelected value is null counts as unselected, so it is skipped here too.
        if (poiIds.isEmpty()) return

        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.callPlayListAddToLogApi()
        }

        // The handler gets its own ArrayList copy of the ids.
        val handler = AddToEventHandler(fragment, ArrayList(poiIds))

        val dialog = CollectListDetailAddToFragment().apply {
            this.listener = handler
        }

        dialog.show(
            fragment.childFragmentManager,
            CollectListDetailAddToFragment::class.java.name
        )
    }
}
