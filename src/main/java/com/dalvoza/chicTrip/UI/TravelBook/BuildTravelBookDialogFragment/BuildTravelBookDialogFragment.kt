/*
 * Builds a dialog screen with a toolbar and a build button, sending clicks to
 * FragmentClickListener with numeric ids and data work to BuildTravelBookDialogFragmentViewModel.
 * In onCreateView, the view model gets this fragment as its API status listener, a Realm instance
 * and a MyTravelScheduleDao, and only then does event collection start. Itinerary events from
 * FlowEventBusUnit arrive through PoiResponseCallback. API results come back through onApiStatus,
 * which turns successful itinerary-detail responses into a postTravelSchedules call.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ItineraryFragment.SubFragment.MyItineraryFragment.ItineraryFlowKey
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.BuildTravelBookFragmentBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BuildTravelBookDialogFragment : BaseDialogFragment(), ApiStatusListener {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * while the fragment lives.
     */
    private val viewModel: BuildTravelBookDialogFragmentViewModel by viewModels()
    /**
     * Assigned in onCreateView, and because it is lateinit, reading it before then throws.
     */
    lateinit var mBinding: BuildTravelBookFragmentBinding
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BuildTravelBookFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        mBinding.toolsBar.toolsBarRootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.MainTheme))
        mBinding.toolsBar.toolsBarLeftView.visibility = View.VISIBLE
        mBinding.toolsBar.toolsBarRightView.visibility = View.INVISIBLE
        mBinding.toolsBar.toolsBarLeftView.setImageResource(R.drawable.icon_36_back_button)
        mBinding.toolsBar.toolsBarLeftView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.toolsBarIconTint))
        // The left toolbar icon and the build button share FragmentClickListener and are told
        // apart by the ids 1 and 0.
        mBinding.toolsBar.toolsBarLeftView.setOnClickListener(FragmentClickListener(this@BuildTravelBookDialogFragment, 1))
        mBinding.toolsBar.toolsBarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.MainTheme))
        mBinding.toolsBar.toolsBarTitle.text = ""

        mBinding.toolsBarInfoCoverShadow.isSelected = true
        mBinding.buildTravelBookBtn.isSelected = true
        mBinding.buildTravelBookBtn.setOnClickListener(FragmentClickListener(this@BuildTravelBookDialogFragment, 0))

        viewModel.setApiStatusListener(this)
        // Realm must be initialized before the next line, because MyTravelScheduleDao is built
        // from viewModel.mRealm.
        viewModel.initializationRealm()
        viewModel.mTravelScheduleDao = MyTravelScheduleDao(viewModel.mRealm)
        // Listen for itinerary events while the view is at least created
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Events are looked up by the simple class name of ItineraryFlowKey, so only posts
            // under that same key reach PoiResponseCallback.
            FlowEventBusUnit.getFlow(ItineraryFlowKey::class.java.simpleName).collect(
                PoiResponseCallback(viewLifecycleOwner, Lifecycle.State.CREATED, this@BuildTravelBookDialogFragment))
        }
        return mBinding.root
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog is dismissed on every result, failures included, before the success
        // check.
        dismissWaitDialog()
        if (!apiMessageModel.isSuccess) return

        // Any other apiType is ignored, and the two detail types differ only in the isWithMePath
        // flag passed on.
        when (apiMessageModel.apiType) {
            ApiUrlData::GET_ITINERARY_LIST_DETAIL.name -> viewModel.postTravelSchedules(isWithMePath = false)
            ApiUrlData::GET_WITH_ME_ITINERARY_LIST_DETAIL.name -> viewModel.postTravelSchedules(isWithMePath = true)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
