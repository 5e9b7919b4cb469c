/*
 * Lets the profile fragment's SwipeRefreshLayout start its reloads through the one fragment
 * reference it holds, reloading member centre info first and then the material list.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MyProfileSwipeRefreshListener(private val fragment: MyProfileFragment):SwipeRefreshLayout.OnRefreshListener {
    /**
     * Resets isRefreshing and hides the list (alpha 0) before starting both reloads.
     */
    override fun onRefresh() {
        this.fragment.mViewModel.isRefreshing = false
        this@MyProfileSwipeRefreshListener.fragment.mBinding.recyclerView.alpha = 0F
        this@MyProfileSwipeRefreshListener.fragment.loadMemberCenterInfo()
        this@MyProfileSwipeRefreshListener.fragment.loadMaterialList(true, true)
    }
}
