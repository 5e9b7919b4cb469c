/*
 * Ignores the flag and returns whether the fragment is currently added.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

/**
 * 自建清單的詳情頁，延伸 SelfCollectListDetailFragment
 */

fun SelfCollectListDetailFragment.initObserver19(visible: Boolean): Boolean {
    return isAdded
}
