/*
 * Search bar keyword callback that ignores every keyword it is given.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

internal object SearchBarKeywordListener :
    Function1<String, Unit> {
    override fun invoke(keyword: String) {
    }
}
