/*
 * Builds one OobePageFragment per OobeEmun in items and assigns that entry as the fragment's page.
 * The items list must be set before the pager asks for the item count or a fragment, or the
 * lateinit access throws.
 */
package com.dalvoza.chicTrip.UI.Main.OobeDialogFragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class OobePageAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    lateinit var items: ArrayList<OobeEmun>

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        val page = items[position]
        val frag = OobePageFragment()
        frag.page = page
        return frag
    }
}
