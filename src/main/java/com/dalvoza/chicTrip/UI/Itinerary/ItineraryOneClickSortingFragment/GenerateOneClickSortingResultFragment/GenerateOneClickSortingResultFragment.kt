/*
 * Shows the result of a one-click itinerary sort as a dialog, with a map in a child fragment, a
 * touch-driven header card and a tabbed pager of result pages. onCreate loads the sorting model
 * from the arguments into the view model, and the view callbacks then build the toolbar, map,
 * header, pager and click listeners in that order. Helper listener and callback objects are built
 * with the fragment itself and work through its fields. onApiState reacts to the preview and
 * apply-plan calls by closing loading dialogs, popping back to the itinerary detail entry, or
 * offering a retry through an alert.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.DataModel.OneClickSortingModel
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryOneClickSortingFragment.GenerateOneClickSortingResultFragment.PageAdatper.GenerateOneClickSortingResultPageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapFragment
import com.dalvoza.chicTrip.UtilService.GoogleMapService.GoogleMapService
import com.dalvoza.chicTrip.UtilService.OneClickSortingTSDMarkerService.OneClickSortingTSDMarkerService
import com.dalvoza.chicTrip.databinding.GenerateOneClickSortingResultFragmentBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GenerateOneClickSortingResultFragment: BaseDialogFragment() {
    val TAG = "GenerateOneClickSortingResultFragment"
    lateinit var mBinding: GenerateOneClickSortingResultFragmentBinding
    val viewModel: GenerateOneClickSortingResultFragmentViewModel by viewModels()
    /**
     * Built on first access from mMapFragment.mMap, so it must not be read before setupMap has
     * assigned mMapFragment.
     */
    internal val mTSDMarkerService: OneClickSortingTSDMarkerService by lazy { OneClickSortingTSDMarkerService.init(requireContext(), mMapFragment.mMap)  }
    /**
     * Made anew by setupPager for each view, since it is tied to that view's lifecycle; read only
     * after setupPager has run.
     */
    lateinit var mPageAdapter: GenerateOneClickSortingResultPageAdapter
    /**
     * Resolved once, on first read, to whole pixels for this device's density; needs the fragment
     * to be attached to a context.
     */
    val mHeaderItemHeight: Int by lazy { requireContext().resources.getDimensionPixelSize(R.dimen.item_height) }
    /**
     * Assigned in setupPager and unregistered in onDestroyView, so setupPager must have run before
     * the view is destroyed.
     */
    lateinit var mOnPageChangeCallback: GenerateOneClickSortingResultPageChangeCallback
    lateinit var mMapFragment: GoogleMapFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was passed. A missing key, or a value of another
        // Parcelable type, makes the cast yield null, so the view model gets an empty default
        // model.
        viewModel.sortingModel = requireArguments().getParcelable<Parcelable>("mOneClickSortingModel") as? OneClickSortingModel ?: OneClickSortingModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = GenerateOneClickSortingResultFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        // post queues the runnable with code 0 until after this view is attached and the main
        // looper reaches it, so it never runs inside onCreateView itself.
        mBinding.root.post(GenerateOneClickSortingResultRunnable(this@GenerateOneClickSortingResultFragment, 0))
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The marker service is released first, then the map, then the page callback. The binding
        // is still valid at this point, so viewPager can be reached.
        mTSDMarkerService.releaseResource()
        mMapFragment.releaseMap()
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupMap()
        // Although it is posted here, this runnable with code 1 runs only after onViewCreated
        // returns, so setupHeaderView, setupPager and setupListener have already run by then.
        mBinding.root.post(GenerateOneClickSortingResultRunnable(this@GenerateOneClickSortingResultFragment, 1))
        setupHeaderView()
        setupPager()
        setupListener()
    }

    /**
     * region <------------Setup Views Functions------------>
     */

    /**
     * 設定ToolsBar
     */
    private fun setupToolbar() = mBinding.appBarView.apply {
        setCloseImageVisibility(false)
        setRightImageVisibility(false)
        setLeftImageVisibility(true)
        setBarBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_color))
        setDividerColor(ContextCompat.getColor(requireContext(), R.color.background_black_color))
        setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.text_black_color))
        setTitle(getString(R.string.program_result_dialog))
        setLeftImageViewTint(ContextCompat.getColor(requireContext(), R.color.text_black_color))
        setOnClickLeftListener(GenerateOneClickSortingResultToolsBarListener(this@GenerateOneClickSortingResultFragment))
    }

    /**
     * 設定Map
     */
    private fun setupMap() {
        // The map fragment gets its ready callback and is cleared before it is attached. replace
        // swaps out any fragment already in the container and tags the new one with its class
        // name.
        mMapFragment = GoogleMapService.getMapFragment().apply {
            setCallBack(OneClickSortingMapReadyCallback(this@GenerateOneClickSortingResultFragment))
            clearMap()
        }
        childFragmentManager.beginTransaction().apply {
            replace(mBinding.mapContainerView.id, mMapFragment, GoogleMapFragment::class.java.name)
            // commit is asynchronous, so the map fragment is only added once the child manager
            // executes the transaction.
            commit()
        }
    }

    /**
     * 產生HeaderView後，設定相關View
     */
    private fun setupHeaderView() = mBinding.headerCardView.apply {
        setOnTouchListener(DropSheetTouchListener(this@GenerateOneClickSortingResultFragment))
    }

    /**
     * 設定PagerView
     */
    private fun setupPager() = mBinding.apply {
        viewPager.apply {
            // The adapter uses the view's lifecycle rather than the fragment's, so its pages
            // follow the view being recreated; this is why it is rebuilt for each view.
            mPageAdapter = GenerateOneClickSortingResultPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            adapter = mPageAdapter
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
        }
        tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        // The map listener acts as the tab configuration strategy; attach builds one tab per
        // adapter page and keeps tab and page selection in step.
        TabLayoutMediator(
            tabLayout, viewPager,
            OneClickSortingMapListener(this@GenerateOneClickSortingResultFragment)
        ).apply { attach() }
        // Kept in a field only so onDestroyView can unregister this same instance.
        mOnPageChangeCallback = GenerateOneClickSortingResultPageChangeCallback(this@GenerateOneClickSortingResultFragment).apply { viewPager.registerOnPageChangeCallback(this) }
        tabLayout.addOnTabSelectedListener(TabStyleListener(this@GenerateOneClickSortingResultFragment))
    }

    /**
     * 設定各種監聽器
     */
    private fun setupListener() = mBinding.apply {
        textMessageView.apply {
            visibility = View.GONE
            setCloseListener(GenerateOneClickSortingResultTextMessageListener(this@GenerateOneClickSortingResultFragment))
        }
        selectButton.apply {
            isSelected = true
            // The integer tells the shared click listener which view fired: 0 clickView, 1
            // selectButton, 2 primaryFab, 3 secondaryFab.
            setOnClickListener(OneClickSortingClickListener(this@GenerateOneClickSortingResultFragment, 1))
        }
        primaryFab.setOnClickListener(OneClickSortingClickListener(this@GenerateOneClickSortingResultFragment, 2))
        secondaryFab.setOnClickListener(OneClickSortingClickListener(this@GenerateOneClickSortingResultFragment, 3))
        clickView.setOnClickListener(OneClickSortingClickListener(this@GenerateOneClickSortingResultFragment, 0))
    }

    /**
     * endregion <------------Setup Views Functions------------>
     */

    /**
     * region <------------API Functions------------>
     */

    override fun onApiState(apiMessageModel: ApiMessageModel)  {
        // On success only these two API types are handled; any other type is ignored.
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                ApiUrlData.GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY -> {
                    dismissWaitDialog()
                    dismissFullViewLoadingDialog()
                }
                ApiUrlData.PUT_ONE_CLICK_SORTING_APPLY_PLAN -> {
                    dismissWaitDialog()
                    showMessageSnackBar(R.drawable.icon_success, requireContext().getString(R.string.apply_success))
                    // popBackStack with flag 0 pops every entry above the detail entry and leaves
                    // it on top; if queryMyFragmentId returns null, nothing is popped.
                    queryMyFragmentId(ItineraryDetailFragment::class.java.name)?.let {
                        (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(it, 0)
                    }
                }
            }
        } else {
            // Every failure closes the wait dialog before the error code is examined.
            dismissWaitDialog()
            // These four error codes skip the alert and go straight back to the itinerary detail
            // entry.
            if (apiMessageModel.errorCode == 4 ||
                apiMessageModel.errorCode == 6 ||
                apiMessageModel.errorCode == 9 ||
                apiMessageModel.errorCode == 11) {
                // Runs on the fragment's lifecycle scope, so it is cancelled if the fragment is
                // destroyed during the 100 ms delay between closing the loading view and popping.
                lifecycleScope.launch {
                    dismissFullViewLoadingDialog()
                    delay(100)
                    queryMyFragmentId(ItineraryDetailFragment::class.java.name)?.let {
                        (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(it, 0)
                    }
                }
            } else {
                (requireActivity() as BaseActivity).showChicTripAlert(
                    mActionNegListener = {
                        when (apiMessageModel.apiType) {
                            // Only a failed preview closes the loading view and this dialog on the
                            // negative action; for any other API type the negative action runs no
                            // code.
                            ApiUrlData.GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY -> {
                                dismissFullViewLoadingDialog()
                                dismissDialogFragment()
                            }
                        }
                    },
                    mActionPosListener = {
                        when (apiMessageModel.apiType) {
                            // The positive action retries: a failed preview reloads through
                            // initData, and any other failed call, such as the apply-plan request,
                            // is sent again through applyPlan.
                            ApiUrlData.GET_ONE_CLICK_SORTING_PREVIEW_BY_DAY -> initData()
                            else -> applyPlan()
                        }
                    },
                    icon = R.drawable.error,
                    title = getString(R.string.message),
                    message = getString(R.string.error_message),
                    confirmText = getString(R.string.confirm),
                    isSingleButton = false,
                    gravity = 17
                )
            }
        }
    }

    /**
     * endregion <------------API Functions------------>
     */
}
