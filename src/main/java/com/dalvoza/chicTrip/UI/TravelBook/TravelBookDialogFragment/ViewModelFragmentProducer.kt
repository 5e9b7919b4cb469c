/*
 * Function0 that returns the fragment given at construction on every call.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment

import androidx.fragment.app.Fragment

internal class ViewModelFragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
