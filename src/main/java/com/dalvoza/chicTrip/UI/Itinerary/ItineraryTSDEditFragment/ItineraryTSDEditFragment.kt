/*
 * A full-screen dialog for editing one TSD row of an itinerary. onCreateView reads the itinerary
 * and TSD ids from the arguments and hands them to the view model before the observers are
 * registered. onViewCreated then sets up the toolbar and attaches the name and time adapters to
 * the list. API results come back through onApiState, and a successful save closes the dialog. The
 * menu icon opens a bottom sheet that gets the view model's trip time range, appointment flag and
 * copy/move check.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryTSDEditFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.databinding.ItineraryTsdEditFragmentBinding

class ItineraryTSDEditFragment : BaseDialogFragment() {

    val TAG = "ItineraryTSDEditFragment"
    lateinit var mBinding: ItineraryTsdEditFragmentBinding
    val viewModel: ItineraryTSDEditFragmentViewModel by viewModels()
    /**
     * Lazy, so the adapters are only built when onViewCreated first assigns this to the
     * recyclerView.
     */
    val concatAdapter: ConcatAdapter by lazy {
        //  名稱與時間兩個adapter串接
        with(ItineraryTSDEditFragmentExtension) { initConcatAdapter() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = ItineraryTsdEditFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true) //  設定狀態欄及導航欄
        // If an argument key is missing, its id falls back to an empty string, so the view model
        // never receives null.
        viewModel.setTsdIdAndItineraryId(requireArguments().getString("mItineraryId") ?: "",requireArguments().getString("mTSDId") ?: "")
        //  接收api回傳、tsd事件狀態資料及ui狀態
        with(ItineraryTSDEditFragmentExtension) { initObserver() }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //  ToolsBarView初始化 給工具列顏色那邊要自行設置
        mBinding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the other toolbar
        // views stay where they are.
        mBinding.toolsBar.shareIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.menuIcon.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_select_three_btn)
            setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_black))
            setOnClickListener {
                onMenuIconClick()
            }
        }
        mBinding.toolsBar.backIcon.visibility = View.INVISIBLE
        mBinding.toolsBar.titleText.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.text_black))
            text = requireContext().getString(R.string.tsd_page_title)
        }
        //  初始化recyclerView
        mBinding.recyclerView.apply {
            adapter = concatAdapter
            layoutManager = BaseLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // The wait dialog is closed for every API result, failed or not, before the result type is
        // checked.
        dismissWaitDialog()
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                ApiUrlData.GET_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO -> {

                }
                ApiUrlData.PUT_TRAVEL_SCHEDULE_DETAIL_EDIT_INFO -> {
                    // A successful save closes this editor.
                    dismissDialogFragment()
                }
            }
        }
    }

    private fun onMenuIconClick() {
        // Unset view model values fall back to 0 timestamps and a false appointment flag.
        ItineraryRowTypeBottomSheetDialogFragment.getInstance(
            ItineraryRowState.TSD,
            viewModel.tripStartTimeStamp.value ?: 0,
            viewModel.tripEndTimeStamp.value ?: 0,
            viewModel.isAppointment.value ?: false,
            viewModel.checkCanCopyOrMove()
        ).apply {
            show(this@ItineraryTSDEditFragment.parentFragmentManager, "ItineraryRowTypeBottomSheetFragment")
        }
    }
}
