/*
 * Keyword item click callback that ignores every keyword that is clicked.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import app.search.model.KeywordModel

internal object SystemKeywordsItemClickNoOp : Function1<KeywordModel, Unit> {
    override fun invoke(it: KeywordModel) {
    }
}
