/*
 * Presents a location filter as a bottom sheet dialog. onCreateDialog sizes the sheet from the
 * screen height, and onCreateView links the view model's API message stream and its two location
 * lists to label updates. onViewCreated then loads those lists from the fragment arguments, so the
 * collectors are already attached when the first values are written. Failed API messages reach
 * onApiState, which slides the sheet's root down.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragment.LocationFilterSheetFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.UI.Main.HomeFragment.ViewGroup.RalmeMexView.DataModel.RalmeMexLocationInfoObject
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.LocationFilterSheetFragmentBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onEach

class LocationFilterSheetFragment: BaseBottomSheetDialogFragment() {
    private val TAG = "LocationFilterSheetFragment"

    val viewModel: LocationFilterSheetFragmentViewModel by viewModels()
    var expanded: Boolean = false
    lateinit var mBinding: LocationFilterSheetFragmentBinding
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Optional handler that takes a pair of location objects; it stays null unless a caller
     * assigns it.
     */
    var onResult : ((selectedLocations: Pair<RalmeMexLocationInfoObject, RalmeMexLocationInfoObject>) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val windowHeight: Int = requireContext().resources.displayMetrics.heightPixels
        val state = windowHeight
        val statusBarHeight = FunctionService.getStatusBarHeight(requireContext())
        // The peek height is the screen height below the status bar divided by 2.5. For a 2400 px
        // screen with a 100 px status bar, (2400 - 100) / 2.5 = 920 px, and toInt truncates any
        // fraction toward zero.
        val peekHeight = ((state - statusBarHeight) / 2.5).toInt()
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        // With skipCollapsed set, a sheet being hidden goes past the collapsed state instead of
        // stopping there.
        bottomSheetDialog.behavior.skipCollapsed = true
        bottomSheetDialog.setOnShowListener(BottomSheetShowListener(peekHeight, this, 0))
        return bottomSheetDialog
    }

    /**
     * This throws UninitializedPropertyAccessException if it is called before onCreateView assigns
     * mBinding.
     */
    private fun getBinding(): LocationFilterSheetFragmentBinding = mBinding

    /**
     * This method starts every subscription as well as inflating the view. The Rx message stream
     * is kept until the view model disposes it. Both location flows are collected in the
     * fragment's lifecycleScope only while it is at least STARTED, and each one skips lists its
     * isAdded check rejects and repeats of the previous list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = LocationFilterSheetFragmentBinding.inflate(inflater, container, false)

        //region API remoteData資料更新
        viewModel.mApiMessageModel
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()) //在一個background執行緒上接收資料
            .observeOn(AndroidSchedulers.mainThread()) //在MainThread上觀察到達的資料並做出回應
            .filter(LocationFilterApiMessagePredicate())
            .takeWhile(TopLocationApiListener(this))
            .subscribe(
                LocationFilterConsumer(this, 0),
                LocationFilterConsumer(this, 1),
            )
            .let (viewModel.disposables::add) //交由ViewModel管理Disposable
        //endregion

        lifecycleScope.apply {
            //直轄市選項
            viewModel.topLocations
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filter { isAddedForTopLocations(it) }
                .distinctUntilChanged()
                .onEach { updateFilterLabel(it) }
                .launchIn(this)

            //縣/市級選項
            viewModel.secondLocations
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .filter { isAddedForSecondLocations(it) }
                .distinctUntilChanged()
                .onEach { updateFilterLabelAndAlpha(it) }
                .launchIn(this)

        }

        // All four buttons share one listener class, and the index from 0 to 3 tells them apart.
        getBinding().also{
            it.llSearchTopLayout.setOnClickListener(LocationFilterClickListener(this, 0))
            it.tvAbroadButton.setOnClickListener(LocationFilterClickListener(this, 1))
            it.ivIconButton.setOnClickListener(LocationFilterClickListener(this, 2))
            it.tvTaiwanButton.setOnClickListener(LocationFilterClickListener(this, 3))
        }
        return getBinding().root
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)

        //畫面初始化設置
        getBinding().also {
            it.ivLocationListArrow.visibility = View.GONE
            it.tvTaiwanButton.isSelected = true
        }

        //取得傳遞進來的資料
        viewModel.also{
            // requireArguments throws when the fragment has no arguments, but a missing or
            // mistyped key yields an empty list instead of null.
            it.topLocations.value = requireArguments().getLocationList("mFirstLocations") ?: ArrayList()
            it.secondLocations.value = requireArguments().getLocationList("mSecondLocations") ?: ArrayList()
        }
    }

    //只有在值為ArrayList且每個元素都是StarRankingLocationInfoObject時才回傳
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private fun Bundle.getLocationList(key: String): ArrayList<RalmeMexLocationInfoObject>? {
        // Bundle.get is deprecated, which is why the suppression is needed, and the containsKey
        // check turns an absent key into null.
        val value = if (containsKey(key)) get(key) else null
        if (value !is ArrayList<*>) return null
        // any is false on an empty list, so an empty list is accepted, while a single element of
        // another type rejects the whole list.
        if (value.any { it !is RalmeMexLocationInfoObject }) return null
        // The element check above is what backs this unchecked cast.
        return value as ArrayList<RalmeMexLocationInfoObject>
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // On failure the sheet's root is animated down and the apiType dispatch below is skipped.
        if (apiMessageModel.isSuccess.not()){
            slideDownAnimate(getBinding().root)
            return
        }

        when(apiMessageModel.apiType){
            ApiUrlData.GET_TOP_N_SECOND_LOCATION_LIST -> Unit
            else -> Unit
        }
    }

}
