/*
 * Sets the search bar's close image from the received flag: true selects R.drawable.search and
 * false selects R.drawable.search_base, so each update replaces the previous image.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment

import com.dalvoza.chicTrip.R

class HomeFragmentExtensionInitObserver33(private val fragment : HomeFragment) : suspend (Boolean) -> Unit
{

    override suspend operator fun invoke(p1: Boolean)
    {
        if(p1)
        {
            fragment.mBinding.searchBarView.closeImageResource = R.drawable.search
        }
        else
        {
            fragment.mBinding.searchBarView.closeImageResource = R.drawable.search_base
        }
    }
}
