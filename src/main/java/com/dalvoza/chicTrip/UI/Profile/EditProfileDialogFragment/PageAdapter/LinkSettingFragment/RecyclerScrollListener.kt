/*
 * Listens to the link list's scrolling. When the user starts to drag, it clears focus from any
 * edit text and closes the keyboard toolbar through the hosting BaseActivity. Settling, idle and
 * scroll offsets are ignored.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity

class RecyclerScrollListener(private val fragment: LinkSettingFragment): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // 獲取 Activity 並調用 BaseActivity 中的方法
            (fragment.requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
            (fragment.requireActivity() as BaseActivity).closeKeyboardToolsBarView()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}
