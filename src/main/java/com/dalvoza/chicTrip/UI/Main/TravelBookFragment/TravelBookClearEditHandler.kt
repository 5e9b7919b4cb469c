/*
 * Reacts only to an OnClearEditStatueDisabled event: if the fragment's adapter exists and is in
 * edit mode, it leaves edit mode and greys the header check.
 */
package com.dalvoza.chicTrip.UI.Main.TravelBookFragment

class TravelBookClearEditHandler(private val event: Any?,
                                 private val fragment: TravelBookFragment) {

    operator fun invoke() {
        if (event is OnClearEditStatueDisabled) {
            fragment.mAdapter?.let {
                if (it.editMode) {
                    it.setEditMode(false)
                    fragment.updateCheckState(false)
                }
            }
        }
    }
}
