/*
 * RxJava filter bound to the itinerary detail fragment. In the one-argument test, every kind
 * branch returns the fragment's isAdded, so items emitted while the fragment is not attached to an
 * activity are dropped. The two-argument test ignores both kind and isAdded and looks only at the
 * view model's lastUpdateTime.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment

import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Predicate

class FragmentStatePredicate(val fragment: ItineraryDetailFragment, val kind: Int): Predicate<Any>, BiPredicate<Any,Any> {

    override fun test(t: Any): Boolean {
        when(kind){
            0 ->{
                return fragment.isAdded
            }
            1 ->{
                return fragment.isAdded
            }
            2 ->{
                val rawDate = t as Int
                return fragment.isAdded
            }
            3 ->{
                return fragment.isAdded
            }
            4 ->{
                return fragment.isAdded
            }
            5 ->{
                return fragment.isAdded
            }
            else ->{
                val loginId = t as Long
                return fragment.isAdded
            }
        }
    }


    /**
     * Both values must be Longs; only the second is compared, and it passes when it equals the
     * view model's lastUpdateTime.
     */
    override fun test(t: Any, u: Any): Boolean {
        return when(kind){
            else ->{
                val loginId = t as Long
                val itineraryId = u as Long
                return (fragment.viewModel.lastUpdateTime == itineraryId)
            }
        }
    }

}
