/*
 * Returns isAdded, so system keywords are handled only while attached.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

import app.search.model.SystemKeywordsModel

//畫面已加入時才處理系統關鍵字
fun AutoCompleteSearchFragment.initObserver6(model :SystemKeywordsModel): Boolean{
    return isAdded
}
