/*
 * Inflates the itinerary detail day layout and returns its root with no data or listeners
 * attached.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.databinding.ItineraryDetailDayFragmentBinding

class ItineraryDetailDayFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ItineraryDetailDayFragmentBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if(parentFragment != null){
            try {
                // A parent of another type throws ClassCastException, which is printed and
                // ignored, so creation continues.
                val parentFrag = (parentFragment as ItineraryDetailFragment)

            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        //Binding view
        mBinding = ItineraryDetailDayFragmentBinding.inflate(inflater, container, false)
        // A clickable root consumes touches on its empty areas, so they do not pass through to
        // views underneath.
        mBinding.root.isClickable = true
        val view = mBinding.root


        return view
    }

    companion object {
        val DEFAULT_VALUE = 0
    }
}
