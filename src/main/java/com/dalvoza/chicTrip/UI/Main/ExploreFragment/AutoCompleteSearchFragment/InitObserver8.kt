/*
 * Returns isAdded, so keyword changes act only while attached.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.AutoCompleteSearchFragment

//畫面已加入時才處理關鍵字
fun AutoCompleteSearchFragment.initObserver8(msg :String): Boolean{
    return isAdded
}
