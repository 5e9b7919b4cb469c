/*
 * Suspends the caller for 500 milliseconds before the page editor is shown.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookTemplateAdapter

import kotlinx.coroutines.delay

internal suspend fun TemplateBaseViewHolder.delayBeforeEditor(){
    delay(500)
}
