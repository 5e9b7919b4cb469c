/*
 * Hosts a tabbed pager inside a dialog fragment and, in response to API results reported by its
 * view model, opens a rent-car info dialog. onCreateView inflates the binding and applies the
 * system bar settings. onViewCreated then sets up the toolbar, the pager, the tabs and a
 * page-change callback, which onDestroyView unregisters. onApiState chains two results: a
 * service-area check leads to a pickup/return time request, and the time result opens
 * RentCarInfoFragment. The optional parcelable argument decides whether the pager starts on its
 * second page and whether the entry counts as a home entry.
 */
package com.dalvoza.chicTrip.UI.IxvoZaSupport

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.dalvoza.chicTrip.R
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.DataModel.RentCarAttractionInfoObject
import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.ViewGrop.RentCarInfoEntryPointInfo
import com.dalvoza.chicTrip.UI.IxvoZaSupport.PageAdapter.IxvoZaSupportPageAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.databinding.IxvoZaSupportFragmentBinding

import java.util.HashMap

import com.dalvoza.chicTrip.UI.RentService.RentCarInfoFragment.RentCarInfoFragment

class IxvoZaSupportFragment : BaseDialogFragment() {

    private val tag = IxvoZaSupportFragment::class.java.simpleName

    lateinit var mBinding: IxvoZaSupportFragmentBinding

    val viewModel: IxvoZaSupportFragmentViewModel by viewModels()
    /**
     * Kept lazy because it reads viewLifecycleOwner, which exists only once the view is created.
     * The first access happens in onViewCreated.
     */
    private val pageAdapterLazy = lazy { IxvoZaSupportPageAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) }

    /**
     * Assigned in onViewCreated and read in onDestroyView, so the teardown depends on
     * onViewCreated having run.
     */
    lateinit var mOnPageChangeCallback: ViewPagerPageChangeCallback

    /**
     * Returns null when the key is absent. requireArguments throws if the fragment has no
     * arguments bundle at all. On API 33 and later the typed lookup is used; earlier versions cast
     * with as?, so a value of another type also yields null.
     */
    fun getRentCarAttractionInfo(): RentCarAttractionInfoObject? {
        val bundle = requireArguments()
        if (!bundle.containsKey("mRentCarAttractionInfo")) {
            return null
        }
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("mRentCarAttractionInfo", RentCarAttractionInfoObject::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>("mRentCarAttractionInfo") as? RentCarAttractionInfoObject
        }
    }

    /**
     * Any failed call only closes the wait dialog. Api types not matched below are ignored.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }

        when (apiMessageModel.apiType) {
            "GET_CHECK_IRENT_SERVICE_AREA" -> {
                // When the location check has not passed, a fixed default coordinate is set and an
                // alert is shown. Only its positive action requests the times; the negative action
                // does nothing, so the flow stops there.
                if (!viewModel.hasCheckedLocation) {
                    dismissWaitDialog()
                    // 作為預設值使用
                    viewModel.currentLocation = LatLng(25.033076474073937, 121.56471743274446)

                    (requireActivity() as BaseActivity).showChicTripAlert(
                        mActionNegListener = {

                        },
                        mActionPosListener = {
                            showWaitDialog()
                            viewModel.getPickupTimeAndReturnTimeByCurrentTime()
                        },
                        icon = R.drawable.ic_alert_delete,
                        title = getString(R.string.ixvoza_leave_title),
                        "",
                        "",
                        getString(R.string.ixvoza_leave_confirm),
                        true,
                        17
                    )
                } else {
                    // The wait dialog is left open here and is closed when the time result
                    // arrives.
                    viewModel.getPickupTimeAndReturnTimeByCurrentTime()
                }
            }

            "GET_PICK_UP_AND_RETURN_TIME_BY_CURRENT_TIME" -> {
                dismissWaitDialog()
                // Nothing opens when currentLocation is null or when either address string is
                // empty. isHomeEntry is true exactly when no attraction argument was passed.
                // isInServiceArea mirrors hasCheckedLocation, so the default-location path reports
                // false.
                viewModel.currentLocation?.let { currentLocation ->
                    val pickupAddress = viewModel.pickupAddress
                    val returnAddress = viewModel.returnAddress
                    if (pickupAddress.isNotEmpty() && returnAddress.isNotEmpty()) {
                        (requireActivity() as BaseActivity).showDialogFragment(
                            RentCarInfoFragment.newInstance(
                                true,
                                rentCarInfoEntryPointInfo = RentCarInfoEntryPointInfo(
                                    isHomeEntry = getRentCarAttractionInfo() == null,
                                    isInServiceArea = viewModel.hasCheckedLocation,
                                    isItineraryEntry = false
                                ),
                                currentLocation = RentCarAttractionInfoObject(latLng = currentLocation),
                                sourceRentCarAttractionInfoObject = getRentCarAttractionInfo(),
                                pickupTime = pickupAddress,
                                returnTime = returnAddress,
                                alternativeMapService = HashMap(),
                                null
                            ),
                            4100
                        )
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = IxvoZaSupportFragmentBinding
            .inflate(inflater, container, false).also { binding ->
                setSystemBarSetting(
                    rootView = binding.mainConstraintLayout,
                    navigationBarColor = Color.WHITE,
                    isLight = true,
                    isPaddingTop = true
                )

                // Posting defers the call until after the inflated view has been handed back and
                // queued on the main thread.
                binding.root.post(this@IxvoZaSupportFragment::redrawLayout)
            }
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback, which holds this fragment, from the pager when the view goes
        // away.
        mBinding.viewPager.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.toolsBar.setCloseImageVisibility(false)
        mBinding.toolsBar.setRightImageVisibility(false)
        mBinding.toolsBar.setLeftImageVisibility(true)
        mBinding.toolsBar.setTitle("")
        mBinding.toolsBar.setDividerAlpha(0f)
        requireContext().getColor(R.color.hex_2D4057)
            .let { colorResId -> mBinding.toolsBar.setLeftImageViewTint(colorResId) }
        ContextCompat.getColor(requireContext(), R.color.white)
            .let { colorResId -> mBinding.toolsBar.setBarBackgroundColor(colorResId) }
        // Sets the left toolbar button's click handling to ToolsBarDismissCallback with this
        // fragment.
        mBinding.toolsBar.setOnClickLeftListener(ToolsBarDismissCallback(this))
        // the view model's API messages reach onApiState while this page is added
        IxvoZaRunnable(this, 0).run()

        // viewPager2
        val pageAdapter = pageAdapterLazy.value
        mBinding.viewPager.setAdapter(pageAdapter)
        // Keeps one page on each side of the current page created.
        mBinding.viewPager.setOffscreenPageLimit(1)

        // tabLayout
        mBinding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE)
        // Must come after setAdapter, because attaching the mediator to a ViewPager2 with no
        // adapter throws. configureTab is called once per pager position.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
            this::configureTab
        ).attach()

        // 監聽頁面更動
        mOnPageChangeCallback = ViewPagerPageChangeCallback(this)
        mBinding.viewPager.registerOnPageChangeCallback(mOnPageChangeCallback)
        // Only an attraction of type 7 starts on page 1, and it jumps there without animation.
        // Other types, or no argument, stay on page 0.
        getRentCarAttractionInfo()?.let { rentCarAttractionInfo ->
            if (rentCarAttractionInfo.type == 7) {
                // 等待View完成後再調用setCurrentItem(int item)
                mBinding.viewPager.post { mBinding.viewPager.setCurrentItem(1, false) }
            }
        }
    }

    /**
     * Called by the TabLayoutMediator for each tab as tabs are created from the adapter.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {

    }

    /**
     * Runs once per view creation, after the post made in onCreateView.
     */
    private fun redrawLayout() {

    }
}
