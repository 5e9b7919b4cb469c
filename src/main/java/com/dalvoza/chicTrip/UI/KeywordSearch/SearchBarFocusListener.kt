/*
 * Search bar focus callback that ignores every focus change it receives.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

internal object SearchBarFocusListener :
    Function1<Boolean, Unit> {
    override fun invoke(hasFocus: Boolean) {
    }
}
