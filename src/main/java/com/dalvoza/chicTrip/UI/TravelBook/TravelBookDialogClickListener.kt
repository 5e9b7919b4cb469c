/*
 * On click, clears the edit state of the first visible page in templateList, both the adapter's
 * editableId and that holder's overlay, then dismisses the dialog fragment.
 */
package com.dalvoza.chicTrip.UI.TravelBook

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookTemplateAdapter.TemplateBaseViewHolder

class TravelBookDialogClickListener(val fragment: TravelBookDialogFragment) :
    View.OnClickListener {

    override fun onClick(p0: View?) {
        fragment.let {
            val lm = it.binding.templateList.layoutManager as LinearLayoutManager
            val index = lm.findFirstVisibleItemPosition()
            // An empty list gives -1, and then only the dismiss runs.
            if (index >= 0) {
                // Clear the edit state of the first visible page
                // before the dialog is closed.
                it.templateAdapter?.editableId = null
                // Null when that row isn't laid out; the safe cast then skips the overlay.
                val topHolder = it.binding.templateList.findViewHolderForAdapterPosition(index)
                (topHolder as? TemplateBaseViewHolder)?.clearEditOverlay()
            }
            it.dismissDialogFragment()
        }
    }
}
