package util

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment.PageFragment.MyProfileMessagePageFragment

/** Loading of a message page's list (the page's own tab): the first page, or the next one at the list's end. */
object MessagePageLoader {
    fun loadFirstPage(fragment: MyProfileMessagePageFragment) {
        fragment.viewModel?.loadMessages(fragment.getPageType(), true)
    }

    fun loadNextPage(fragment: MyProfileMessagePageFragment) {
        fragment.viewModel?.loadMessages(fragment.getPageType(), false)
    }
}
