/*
 * Supplies the two pages of the transport viewpager. Each page is an IxvoZaFragment that differs
 * only in its mIsDomesticIxvoZa argument: true for the domestic page, false for the other.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.SubFragments.IxvoZaFragment

class IxvoZaSupportPageAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 gets false, and because getItemCount is 2, that means only
        // position 1.
        return if (position == 0) {
            IxvoZaFragment().apply {
                arguments = bundleOf(
                    "mIsDomesticIxvoZa" to true
                )
            }
        } else {
            IxvoZaFragment().apply {
                arguments = bundleOf(
                    "mIsDomesticIxvoZa" to false
                )
            }
        }
    }

}
