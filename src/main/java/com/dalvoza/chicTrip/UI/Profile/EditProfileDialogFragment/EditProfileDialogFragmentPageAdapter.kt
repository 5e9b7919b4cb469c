/*
 * Feeds a ViewPager2 with edit-profile pages, one per tab title. setItems stores the titles and
 * fills the page list, and that list sets the item count. createFragment returns lazily built
 * single instances, so pageList and the pager share the same fragments.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.LinkSettingFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.MyInfoEditFragment

class EditProfileDialogFragmentPageAdapter(manager: FragmentManager, lifecycle: Lifecycle): FragmentStateAdapter(manager, lifecycle) {

    val pageList = arrayListOf<Fragment>()

    private val titles = arrayListOf<String>()

    /**
     * One page per tab title, in the order of the titles.
     */
    fun setItems(items: List<String>) {
        titles.clear()
        titles.addAll(items)
        pageList.clear()
        // Calls createFragment for each index, so pageList holds the same instances the pager
        // later receives.
        items.indices.forEach { pageList.add(createFragment(it)) }
    }

    fun getTitle(position: Int): String = titles[position]

    private val myInfoEditFragment by lazy { MyInfoEditFragment() }

    private val linkSettingFragment by lazy { LinkSettingFragment() }

    override fun getItemCount(): Int {
        // The count is zero until setItems runs, so the pager shows nothing before that.
        return pageList.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun createFragment(position: Int): Fragment {

        // Position 0 gives the info edit page. Any other position, such as 1 or 2, gives the one
        // link setting page.
        return when(position) {
            0 -> {
                myInfoEditFragment
            }

            else -> {
                linkSettingFragment
            }
        }
    }
}
