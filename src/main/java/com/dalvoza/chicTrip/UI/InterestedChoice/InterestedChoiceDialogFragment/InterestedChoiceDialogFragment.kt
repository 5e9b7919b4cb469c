/*
 * Shows a dialog where the member picks travel interests in a three-column grid. onCreateView
 * loads the choices through the view model's API call, and the tvOK click listener saves them.
 * onCreateView wires together the binding, view model, adapter, span lookup, LiveData observer and
 * click listeners. The view model reports API results back through onApiStatus, which posts a
 * LiveData event once the list loads and notifies the header listener once choices are saved. The
 * "mViewType" argument tells whether the page was opened from the system settings dialog. That
 * decides which of skip or back is shown, and whether finishing dismisses only this dialog or
 * clears every stacked fragment.
 */
package com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.InterestedChoice.BasicInformationDialogFragment.BasicInformationEnum
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceAdapter.InterestedChoiceAdapter
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.InterestedChoiceViewModel.InterestedChoiceViewModel
import com.dalvoza.chicTrip.UI.InterestedChoice.InterestedChoiceDialogFragment.MemberTravelPreferDataModel.MemberTravelPreferDataModel
import com.dalvoza.chicTrip.UI.SystemSetting.SystemSettingDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.InterestedChoiceDialogFragmentBinding
import headertools.HeaderToolsListener
import unnamed.SpacesItemDecoration

/**
 * 我的偏好選擇頁面-主視窗。
 */
class InterestedChoiceDialogFragment : BaseDialogFragment(), ApiStatusListener {
    lateinit var mBinding: InterestedChoiceDialogFragmentBinding
    /**
     * viewModels() scopes this view model to the fragment, so the item list it holds is shared by
     * the adapter, toggleItem and onApiStatus.
     */
    private val mViewModel: InterestedChoiceViewModel by viewModels()
    /**
     * Gives other code in the same module read access to the private view model.
     */
    internal val viewModel: InterestedChoiceViewModel get() = mViewModel
    var mAdapter: InterestedChoiceAdapter? = null
    var listener: HeaderToolsListener? = null
    private val argumentName: String = ""

    /**
     * 取得上頁開啟需求的狀態 SystemSettingDialogFragment。
     *
     * @return String SystemSettingDialogFragment
     */
    private val mViewType: String
        get() = requireArguments().getString("mViewType") ?: throw IllegalArgumentException("Argument $argumentName required")
    /**
     * Both getters read the arguments on every access, so a missing "mViewType" entry throws
     * IllegalArgumentException the first time either is used, which is already in onCreateView.
     */
    internal val viewType: String get() = mViewType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = InterestedChoiceDialogFragmentBinding.inflate(inflater, container, false)
        // 設定狀態列。
        val rgb = requireContext().getColor(R.color.white)
        setSystemBarSetting(mBinding.mainConstraintLayout, rgb, true, true)
        // 設定確認按鈕。
        mBinding.tvOK.isSelected = true
        mBinding.tvOK.text = requireContext().getText(R.string.confirm)
        // 選項按鈕顯示。
        if (mViewType == SystemSettingDialogFragment::class.java.name) {
            mBinding.tvSkip.visibility = View.INVISIBLE
            mBinding.ivBack.visibility = View.VISIBLE
        } else {
            mBinding.tvSkip.visibility = View.VISIBLE
            mBinding.ivBack.visibility = View.GONE
        }
        // 顯示提示畫面。
        showWaitDialog()
        // 監聽 API 及 Realm。
        mViewModel.mApiStatusListener = this
        mViewModel.initializationRealm()
        // 狀態 - 取得會員偏好選擇類型。
        mViewModel.getMemberTravelPreferAPI()
        // 設定 RecyclerView Adapter。
        val gridLayoutManager = GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
        mAdapter = null
        // The adapter receives the view model's items list itself, so changes made through
        // setItemSelected show up after a notify call.
        mAdapter = InterestedChoiceAdapter(requireContext(), mViewModel.items, this)
        // 設定每個項目佔用的欄數。
        gridLayoutManager.spanSizeLookup = InterestedChoiceSpanSizeLookup(this)
        // 設定 RecyclerView。
        val bigSpace = requireContext().resources.getDimensionPixelSize(R.dimen.margin_start_large)
        val smallSpace = requireContext().resources.getDimensionPixelSize(R.dimen.height_default)
        mBinding.recyclerView.addItemDecoration(SpacesItemDecoration(bigSpace, bigSpace, smallSpace, 8))
        mBinding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = null
            adapter = mAdapter
        }
        // 即時監聽 MutableLiveData 資料內容，然後更新 RecyclerView，以實現資料一致性。
        mViewModel.itemsLiveData.observe(viewLifecycleOwner, liveDataObserver())
        // 設定按鈕點擊事件。
        // OK sends the chosen preferences (InterestedChoiceClickListener action 0); skip and back run onBackEvent.
        mBinding.tvOK.setOnClickListener(InterestedChoiceClickListener(this, 0))
        // Skip and back share onBackEvent, so both follow the same settings or skip rules.
        mBinding.tvSkip.setOnClickListener(View.OnClickListener {
            onBackEvent()
        })
        mBinding.ivBack.setOnClickListener(View.OnClickListener {
            onBackEvent()
        })
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the view is gone, the mAdapter?. notify calls in toggleItem do nothing.
        mAdapter = null
    }

    /**
     * 設定清單點選時，根據類型執行的功能。
     *
     * @param position Int 清單位置
     */
    fun toggleItem(position: Int) {
        // Every item is assumed to be a MemberTravelPreferDataModel; any other type throws
        // ClassCastException here.
        val item = mViewModel.items[position] as MemberTravelPreferDataModel
        // A header row is only ever set to selected, never toggled off, and the whole list is
        // redrawn; this path does not call updateConfirmButton.
        if (item.viewType == BasicInformationEnum.HEADER_ITEM.type) {
            mViewModel.setItemSelected(position, true)
            mAdapter?.notifyDataSetChanged()
            return
        }
        // Other rows flip state, so tapping a selected row twice returns it to its first state,
        // and only that row is redrawn.
        if (item.isSelected) {
            mViewModel.setItemSelected(position, false)
        } else {
            mViewModel.setItemSelected(position, true)
        }
        mAdapter?.notifyItemChanged(position)
        updateConfirmButton()
    }

    /** The confirm button shows as active once at least one interest is picked (after each toggle and list load). */
    fun updateConfirmButton() {
        // For example, an empty list from getSelectedSeqNos leaves the button unselected, while
        // one picked interest selects it.
        mBinding.tvOK.isSelected = mViewModel.getSelectedSeqNos().isNotEmpty()
    }

    /**
     * 監聽 LiveData 並更新清單。
     */
    private fun liveDataObserver() = Observer { event: Event<Boolean> -> InterestedChoiceLiveDataObserver(this)(event) }

    /**
     * 實作監聽 API 的回覆狀態。
     *
     * @param apiMessageModel ApiMessageModel 監聽資料
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog is closed for every response, including api types not handled below.
        dismissWaitDialog()
        // For a save response, the tool sent to the listener is the homeHeaderToolsEnum of the
        // first selected header row, or that of a default MemberTravelPreferDataModel when no
        // header row is selected.
        when (apiMessageModel.apiType) {
            "GET_MEMBER_TRAVEL_PREFER" -> {
                mViewModel.itemsLiveData.postValue(Event(true))
            }
            "POST_ADD_MEMBER_TRAVEL_PREFER" -> {
                // 通知偵聽器偏好已儲存。
                listener?.showMessage()
                // 通知目前選擇的首頁工具類型。
                listener?.onToolSelected(
                    (mViewModel.items.filter {
                        (it as MemberTravelPreferDataModel).isSelected &&
                        it.viewType == BasicInformationEnum.HEADER_ITEM.type
                    }.firstOrNull() ?: MemberTravelPreferDataModel()).homeHeaderToolsEnum
                )
                // 回到"系統設定"。
                if (mViewType == SystemSettingDialogFragment::class.java.name) {
                    // 回到"系統設定"。
                    dismissDialogFragment()
                    // Returning here keeps the settings path from also clearing the fragment
                    // stack.
                    return
                }
                // 清空全部過渡頁面。
                clearAllStackFragments()
            }
        }
    }

    /**
     * 透過此方法監聽實體鍵盤事件。
     */
    override fun onBackEvent() {
        // 回到"系統設定"。
        if (mViewType == SystemSettingDialogFragment::class.java.name) {
            // 從"系統設定->我的偏好"回到"系統設定"。
            dismissDialogFragment()
            // The settings path returns without calling skipTravelPrefer; the other path calls it
            // on the view model class itself, not on this fragment's instance, and then clears
            // every stacked fragment.
            return
        }
        // 跳過後，清空全部過渡頁面。
        InterestedChoiceViewModel.skipTravelPrefer()
        clearAllStackFragments()
    }
}
