/*
 * Supplies the five fixed pages of the main ViewPager2 and remembers each fragment it creates by
 * position, so the activity can reach a page's fragment. After the activity is re-created, the
 * lookup falls back to the fragment manager's tag.
 */
package com.dalvoza.chicTrip.UI.Main.MainActivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.ExploreFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.HomeFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryListFragment.ItineraryListFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileFragment
import com.dalvoza.chicTrip.UI.Main.TravelBookFragment.TravelBookFragment
import java.util.HashMap

class MainPageAdapter(private val fm: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fm, lifecycle) {

    val fragments: HashMap<Int, Fragment> = hashMapOf()

    override fun getItemCount(): Int {
        return 5
    }

    /**
     * Falls back to the fragment the manager restored for the position when the activity was
     * re-created (createFragment is not called for it); null while neither exists yet.
     */
    fun getFragment(position: Int): Fragment? {
        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
        // position, so position 2 looks up "f2".
        return fragments[position] ?: fm.findFragmentByTag("f${getItemId(position)}")
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // Any position beyond 3 yields MyProfileFragment. Each new instance replaces the map
            // entry for its position.
            0 -> HomeFragment().also { fragments[position] = it }
            1 -> ExploreFragment().also { fragments[position] = it }
            2 -> ItineraryListFragment().also { fragments[position] = it }
            3 -> TravelBookFragment().also { fragments[position] = it }
            else -> MyProfileFragment().also { fragments[position] = it }
        }
    }
}
