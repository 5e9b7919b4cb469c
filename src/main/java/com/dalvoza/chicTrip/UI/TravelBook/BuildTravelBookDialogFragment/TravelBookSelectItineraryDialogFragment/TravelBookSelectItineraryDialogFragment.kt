/*
 * Shows a dialog for picking itineraries for a travel book, with two tabs: the user's own
 * itineraries and the ones shared with them. It reuses the ViewModel of the
 * BuildTravelBookDialogFragment found in the parent fragment manager, so the LiveData read here is
 * the same data that dialog holds. Each load calls the API and passes the response to a
 * FragmentSearchHelper built with that ViewModel, while two observers feed results to one
 * BookItinerariesAdapter only when their tab is selected. onCreateView must set mViewModel before
 * onViewCreated runs the first load.
 */
package com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookSelectItineraryDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Login.LoginEvent
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.BuildTravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.BuildTravelBookDialogFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.FragmentSearchHelper
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookChangedEvent
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookSelectItineraryDialogFragment.BookItinerariesAdapter.BookItinerariesAdapter
import com.dalvoza.chicTrip.UI.TravelBook.BuildTravelBookDialogFragment.TravelBookSelectItineraryDialogFragment.BookItinerariesAdapter.BookItinerariesAdapterListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetItineraryListDetailRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetWithMeItineraryListDetailRequest
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.databinding.BuildTravelBookSelectItineraryFragmentBinding

import network.ApiServiceFactory

import androidx.core.content.ContextCompat

/**
 * Implements BookItinerariesAdapterListener so the adapter can call back into this dialog through
 * the listener field.
 */
class TravelBookSelectItineraryDialogFragment : BaseDialogFragment(),
    BookItinerariesAdapterListener {

    /**
     * Set only when the parent dialog is found; onViewCreated checks isInitialized before using
     * it.
     */
    lateinit var mViewModel: BuildTravelBookDialogFragmentViewModel
    /**
     * Holds this same fragment, cast to BookItinerariesAdapterListener when the adapter is built,
     * and cleared in onDestroy.
     */
    private var listener: TravelBookSelectItineraryDialogFragment? = null
    private lateinit var mBinding: BuildTravelBookSelectItineraryFragmentBinding
    private var adapter: BookItinerariesAdapter? = null
    /**
     * Set by a LoginEvent; onDestroyView uses it to decide whether to post a
     * TravelBookChangedEvent.
     */
    private var hasLoggedIn = false

    // 當前選中的 Tab
    private var selectedTab: Int = TAB_ITINERARIES

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = BuildTravelBookSelectItineraryFragmentBinding.bind(inflater.inflate(R.layout.build_travel_book_select_itinerary_fragment, container, false))

        /** 初始化ViewModel */
        val buildTravelBookFragment = parentFragmentManager.findFragmentByTag(BuildTravelBookDialogFragment::class.java.name)
        // Without the parent dialog there is no ViewModel to share, so the dialog dismisses itself
        // and returns a bare layout; mViewModel stays uninitialized and no load starts.
        if (buildTravelBookFragment == null) {
            dismissDialogFragment()
            return mBinding.root
        }
        // Scoping the ViewModel to the parent dialog means both dialogs get the same instance.
        mViewModel = ViewModelProvider(buildTravelBookFragment as BuildTravelBookDialogFragment)[BuildTravelBookDialogFragmentViewModel::class.java]

        /** 初始化SystemBar */
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)

        mBinding.toolsBar.toolbarLayout.setBackgroundColor(ContextCompat.getColor(this.requireContext(), R.color.billowBlue))
        mBinding.toolsBar.leftButton.visibility = View.INVISIBLE
        mBinding.toolsBar.rightButton.visibility = View.VISIBLE
        mBinding.toolsBar.rightText.visibility = View.INVISIBLE
        mBinding.toolsBar.rightButton.setImageResource(R.drawable.itema_plus_icon)
        mBinding.toolsBar.rightButton.setColorFilter(ContextCompat.getColor(this.requireContext(), R.color.milkyWhite))
        mBinding.toolsBar.titleText.text = this.requireContext().getString(R.string.string_select_itineraries)
        // The integers 3, 2, 1 and 0 passed to TravelBookSelectItineraryClickListener tell apart
        // the right toolbar button, the two tab titles and the with-me action button.
        mBinding.toolsBar.rightButton.setOnClickListener(
            TravelBookSelectItineraryClickListener(this, 3)
        )

        // 預設Tab為"我的行程"
        selectedTab = TAB_ITINERARIES
        // Takes the view id, not the TAB_ constant; titleContent marks the own-itineraries tab as
        // selected.
        updateTabSelection(mBinding.titleContent.id)

        /** 初始化Item */
        mBinding.titleContent.setOnClickListener(
            TravelBookSelectItineraryClickListener(this, 2)
        )

        mBinding.withMeTitle.setOnClickListener(
            TravelBookSelectItineraryClickListener(this, 1)
        )

        listener = this
        val layoutManager = BaseLinearLayoutManager(this.requireContext(), RecyclerView.VERTICAL, false)
        // The adapter gets the application context, not the fragment's context.
        adapter = BookItinerariesAdapter(this.requireContext().applicationContext, listener as BookItinerariesAdapterListener)

        mBinding.travelSchedules.layoutManager = layoutManager
        mBinding.travelSchedules.adapter = adapter

        mBinding.withMeActionButton.setOnClickListener(
            TravelBookSelectItineraryClickListener(this, 0)
        )

        // Both lists share one adapter, so each observer fills it only while its own tab is
        // selected.
        mViewModel.travelSchedulesLiveData.observe(viewLifecycleOwner) { travelSchedulesEvent ->
            when (val contentIfNotHandled = travelSchedulesEvent.contentIfNotHandled) {
                // A null content is ignored and the list stays as it is.
                null -> {
                }
                else -> {
                    // This return leaves only the observer lambda.
                    if (selectedTab != TAB_ITINERARIES) return@observe

                    val items = ArrayList(contentIfNotHandled)
                    // Copies the list into a new ArrayList; false marks these as the user's own
                    // itineraries.
                    adapter?.setItineraries(items, false)
                }
            }
        }

        mViewModel.withMeTravelSchedulesLiveData.observe(viewLifecycleOwner) { withMeTravelSchedulesEvent ->
            when (val contentIfNotHandled = withMeTravelSchedulesEvent.contentIfNotHandled) {
                null -> {
                }
                else -> {
                    if (selectedTab != TAB_WITH_ME_ITINERARIES) return@observe

                    val items = ArrayList(contentIfNotHandled)
                    // true marks these as shared itineraries, unlike the own-itineraries observer.
                    adapter?.setItineraries(items, true)
                }
            }
        }

        /**  監聽 LoginEvent  */
        FlowEventBusUnit.observe<LoginEvent>(this) {
            // Remembered so that closing the view later tells listeners the travel book may have
            // changed.
            hasLoggedIn = true
            mViewModel.getMyProfileData()
            // Reloads only the tab now shown; the other list loads again once its tab is picked.
            if (selectedTab == TAB_ITINERARIES) {
                loadItineraries()
            } else {
                loadWithMeItineraries()
            }
        }

        return mBinding.root
    }

    /**
     * Drops the self-reference and the adapter once the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.listener = null
        adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Posts only if a login happened while this dialog was open.
        if (hasLoggedIn) {
            FlowEventBusUnit.post(TravelBookChangedEvent())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The early return in onCreateView leaves mViewModel unset, so no load runs in that case.
        if (!::mViewModel.isInitialized) return
        loadItineraries()
    }

    private fun loadItineraries() {
        val apiRequest = GetItineraryListDetailRequest()
        // With a cached list, updateTime is forced to 0; with no cached list, the request keeps
        // the default value it was built with.
        val items = mViewModel.travelSchedulesLiveData.value?.peekContent() ?: ArrayList()
        if (items.isNotEmpty()) {
            apiRequest.updateTime = 0L
        }
        (requireActivity() as BaseActivity).showWaitDialog()
        // The API takes only updateTime, so this value alone decides what is requested.
        val apiRequestCall = ApiServiceFactory.create(AppClientManager, ApiRepositories::class.java).getItineraryListDetailAPI(apiRequest.updateTime)
        // Index 0 tells the helper this response is the own-itineraries list;
        // loadWithMeItineraries passes 1.
        ApiService().httpResponseData(apiRequestCall, FragmentSearchHelper(mViewModel, 0))
    }

    private fun loadWithMeItineraries() {
        val apiRequest = GetWithMeItineraryListDetailRequest()
        val items = mViewModel.withMeTravelSchedulesLiveData.value?.peekContent() ?: ArrayList()
        if (items.isNotEmpty()) {
            apiRequest.updateTime = 0L
        }
        // Not logged in means no wait dialog and no request; loadItineraries has no such check.
        if (!mViewModel.checkIsLogin()) {
            return
        }
        (requireActivity() as BaseActivity).showWaitDialog()
        val apiRequestCall = ApiServiceFactory
            .create(AppClientManager, ApiRepositories::class.java)
            .getTravelScheduleCollaborationsAPI(apiRequest.updateTime)
        // Index 1 marks this response as the shared-itinerary list.
        ApiService().httpResponseData(apiRequestCall, FragmentSearchHelper(mViewModel, 1))
    }

    /**
     * Takes a view id, not a TAB_ constant, and makes that title's tab the selected one. Any other
     * id leaves colours and selection unchanged.
     */
    private fun updateTabSelection(selectedTabId: Int) {
        // The two titles swap text colours and selected states, so exactly one title reads as
        // active.
        when (selectedTabId) {
            R.id.titleContent -> {
                selectedTab = TAB_ITINERARIES
                mBinding.titleContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.hex_331C202B))
                mBinding.withMeTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.coral))
                mBinding.titleContent.isSelected = true
                mBinding.withMeTitle.isSelected = false
            }
            R.id.withMeTitle -> {
                selectedTab = TAB_WITH_ME_ITINERARIES
                mBinding.titleContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.coral))
                mBinding.withMeTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.hex_331C202B))
                mBinding.titleContent.isSelected = false
                mBinding.withMeTitle.isSelected = true
            }
            else -> {
                // Do nothing
            }
        }
    }

    companion object {
        /**
         * Internal tab keys compared against selectedTab; they differ from the view ids given to
         * updateTabSelection.
         */
        private const val TAB_ITINERARIES = 1 // 我的行程
        private const val TAB_WITH_ME_ITINERARIES = 2 // 與我共編
    }
}
