/*
 * Returns the host activity's default view model factory, looked up again on each invocation.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment isn't attached at call time.
        val factoryPromise = fragment.requireActivity().defaultViewModelProviderFactory
        return factoryPromise
    }
}
