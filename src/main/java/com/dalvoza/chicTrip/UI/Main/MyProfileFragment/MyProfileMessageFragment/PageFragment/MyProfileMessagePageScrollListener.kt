/*
 * Requests the next page of messages when the list comes to rest at its bottom. Loading starts
 * only if the view model's mActive is true and the current tab's nextPage is above zero. mActive
 * is cleared before MessagePageLoader.loadNextPage runs, so repeated idle events start no further
 * loads until it is set again.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.MyProfileMessageViewModel

import util.MessagePageLoader

class MyProfileMessagePageScrollListener(val fragment : MyProfileMessagePageFragment) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)
    // Reached the bottom and stopped scrolling: request the next page
    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
      fragment.apply {
        val viewModel: MyProfileMessageViewModel? = this.viewModel
        val active = viewModel?.mActive ?: false
        // A missing view model or tab gives 0, so nothing loads. For example, nextPage 3 triggers
        // a load, while nextPage 0 stops further loading.
        val pageIndex = viewModel?.findTab(getPageType())?.nextPage ?: 0
        if (active && pageIndex > 0) {
          this.viewModel?.mActive = false
          MessagePageLoader.loadNextPage(this)
        }
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
  }
}
