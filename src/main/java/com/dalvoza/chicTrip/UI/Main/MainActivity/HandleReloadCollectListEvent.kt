/*
 * Reacts to a ReloadCollectListEvent by fetching the pager fragment at index 4, the fifth page,
 * and touching its view model only when it is a MyProfileFragment.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListOverviewDialogFragment.ReloadCollectListEvent

fun handleReloadCollectListEvent(it: Any ,activity: MainActivity) {
    when (it) {
        is ReloadCollectListEvent -> {
            val myProfileFragment = activity.pageAdapter.getFragment(4)
            if (myProfileFragment is MyProfileFragment) {
                myProfileFragment.mViewModel
            }
        }

    }
}
