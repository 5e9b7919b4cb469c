/*
 * Ends editing on the page at the top of the template list, waits for the view to redraw, then
 * persists the selected holder's page.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun TravelBookDialogFragment.editSuccessScreenshot() {
    val lm = binding.templateList.layoutManager as LinearLayoutManager
    val pos = lm.findFirstVisibleItemPosition()
    // findFirstVisibleItemPosition returns -1 when nothing is visible, and then no edit state is
    // cleared; the wait and the save still run.
    if (pos >= 0) {
        templateAdapter?.editableId = null
        val holder = binding.templateList.findViewHolderForAdapterPosition(pos)
        if (holder is TemplateBaseViewHolder) holder.clearEditOverlay()
    }
    withContext(Dispatchers.IO) { delay(250) }
    selectedHolder?.persistPage()
}
