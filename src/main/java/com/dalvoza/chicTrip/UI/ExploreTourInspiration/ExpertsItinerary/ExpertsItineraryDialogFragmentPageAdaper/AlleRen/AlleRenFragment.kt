/*
 * A ViewPager page that inflates its layout and finds its ExpertsItineraryDialogFragment parent.
 * It then starts a coroutine that hands the parent view model's itinerary to
 * initSubscriptionFlowData. onCreate must set mParentFragment before onCreateView launches that
 * coroutine, because the coroutine reads it. concatAdapter and dayObject are cleared in onDestroy.
 */
package com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragmentPageAdaper.AlleRen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.DataModel.DayListObject
import com.dalvoza.chicTrip.UI.ExploreTourInspiration.ExpertsItinerary.ExpertsItineraryDialogFragment
import com.dalvoza.chicTrip.databinding.AlleRenFragmentBinding
import kotlinx.coroutines.launch

class AlleRenFragment : BaseFragment() {

    companion object {
        const val defaultDayIndex = 0
    }

    val TAG: String = "AlleRenFragment"

    lateinit var mBinding : AlleRenFragmentBinding

    lateinit var mParentFragment : ExpertsItineraryDialogFragment

    var dayObject : DayListObject? = null
    internal var concatAdapter : ConcatAdapter? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        if(this.parentFragment != null) {
            try {
                mParentFragment = this.parentFragment as ExpertsItineraryDialogFragment
            } catch(e : Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(inflater : LayoutInflater, container: ViewGroup?, savedInstanceState : Bundle?) : View {
        mBinding = AlleRenFragmentBinding.inflate(inflater, container, false)

        // A clickable root consumes touches, so they do not fall through to views beneath the
        // page.
        mBinding.root.isClickable = true

        // The posted runnable runs on a later main-thread pass, so the RecyclerView has no layout
        // manager until then.
        mBinding.root.post(
            Runnable {
                mBinding.recyclerView.layoutManager = LinearLayoutManager(mBinding.recyclerView.context)
            }
        )

        // This uses the fragment's lifecycleScope, so the coroutine is cancelled when the fragment
        // is destroyed, not when its view is.
        lifecycleScope.launch { initSubscriptionFlowData(mParentFragment.viewModel.itinerary) }

        return mBinding.root
    }

    override fun onDestroy() {
        concatAdapter = null

        dayObject = null

        super.onDestroy()
    }
}
