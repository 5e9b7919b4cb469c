/*
 * Supplies the gallery's two pager pages: recent media at position 0 and the album list at any
 * other position. Each fragment is created on first request and cached in a public field. Later
 * requests for the same position return that same instance, and other code can reach the pages
 * through these fields.
 */
package com.dalvoza.chicTrip.UI.CustomGallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.AlbumListFragment.AlbumListFragment
import com.dalvoza.chicTrip.UI.CustomGallery.SubFragment.RecentMediaListFragment.RecentMediaListFragment

class CustomGalleryPagesAdapter(manager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(manager, lifecycle) {

    var recentFragment: RecentMediaListFragment? = null
    var albumFragment: AlbumListFragment? = null

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                if (recentFragment == null) {
                    recentFragment = RecentMediaListFragment()
                }
                recentFragment!!
            }
            else -> {
                if (albumFragment == null) {
                    albumFragment = AlbumListFragment()
                }
                albumFragment!!
            }
        }
    }
}
