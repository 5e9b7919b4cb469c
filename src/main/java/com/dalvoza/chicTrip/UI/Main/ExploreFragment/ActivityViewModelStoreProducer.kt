/*
 * Returns the host activity's view model store, so view models kept there are shared across that
 * activity's fragments.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        val viewModelStore = fragment.requireActivity().viewModelStore
        return viewModelStore
    }
}
