/*
 * Wraps one Fragment as a function value and returns that same instance on every call.
 */
package com.dalvoza.chicTrip.UI.ExploreArea

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
