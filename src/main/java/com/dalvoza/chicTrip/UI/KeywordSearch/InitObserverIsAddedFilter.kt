/*
 * A flow filter that lets keyword models through only while the fragment is added.
 */
package com.dalvoza.chicTrip.UI.KeywordSearch

import app.search.model.SystemKeywordsModel

internal class InitObserverIsAddedFilter(private val fragment: KeywordSearchFragment) :
    suspend (SystemKeywordsModel) -> Boolean {
    override suspend fun invoke(keywords: SystemKeywordsModel): Boolean {
        return fragment.isAdded
    }
}
