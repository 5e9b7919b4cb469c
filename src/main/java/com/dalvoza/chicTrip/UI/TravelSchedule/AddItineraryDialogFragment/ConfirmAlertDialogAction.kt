/*
 * Runs as the confirm action of the add-success alert. It acts only when the host is MainActivity
 * and main page 0 is an ItineraryFragment whose current sub-page is a MyItineraryFragment. In that
 * case it binds that page's API error protocol again; any other host or page leaves it doing
 * nothing.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.AddItineraryDialogFragment

import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.ItineraryFragment
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.MyItineraryFragment
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity

internal class ConfirmAlertDialogAction(private val dialogFragment: AddItineraryDialogFragment) : () -> Unit
{
    override fun invoke()
    {
        if (dialogFragment.requireActivity() !is MainActivity) return
        (dialogFragment.requireActivity() as MainActivity).getMainPagesAdapter().getFragment(
            0
        ).let {
            if (it is ItineraryFragment)
            {
                val viewPagerAdapter = it.pagesAdapter
                viewPagerAdapter.let {
                    val fragment = it.currentFragment
                    if (fragment is MyItineraryFragment) fragment.initBindMainApiErrorProtocol()
                }
            }
        }
    }
}
