/*
 * Search bar callback that ignores the event and does nothing.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

internal object SearchBarEmptyAction :
    Function0<Unit> {
    override fun invoke() {
    }
}
