/*
 * Persists the first completely visible page of templateList when run.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder

class TravelBookScreenShotRunnable(val fragment: TravelBookDialogFragment) : Runnable {

    override fun run() {
        // Act on the first completely visible page
        val lm = fragment.binding.templateList.layoutManager as LinearLayoutManager
        val index = lm.findFirstCompletelyVisibleItemPosition()

        val anchor =
            fragment.binding.templateList.findViewHolderForAdapterPosition(index)
        // A null holder or one of any other type is skipped.
        if (anchor is TemplateBaseViewHolder) {
            anchor.persistPage()
        }
    }

}
