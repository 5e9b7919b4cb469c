/*
 * Dialog that lists the trip's day entries and takes its data from the
 * TravelDetailFragmentViewModel that belongs to the open TravelDetailDialogFragment. It finds that
 * fragment in the parent fragment manager and dismisses itself if the fragment is not there. Each
 * emission of travelScheduleLiveData is filtered to entries with viewType 0 and sorted. The result
 * becomes a new TravelTSDMovingAcrossAdapter that also gets the day of detailTable. On API error
 * 004 it stores the new updateTime both locally and in the database, requests fresh schedule data
 * and closes. The error handler is bound in onResume and unbound in onStop.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment.TravelBookEditSortDialogFragment.TravelBookEditSortClickListener
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDMovingAcrossDayDialogFragment.TravelTSDMovingAcrossAdapter.TravelTSDMovingAcrossAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.databinding.TravelDetailTsdMovingAcrossDayFragmentBinding
import handlers.ApiErrorHandler
import org.json.JSONObject

class TravelDetailTSDMovingAcrossDayDialogFragment : BaseDialogFragment(), ApiErrorHandler {

    lateinit var mBinding: TravelDetailTsdMovingAcrossDayFragmentBinding
    lateinit var mViewModel: TravelDetailFragmentViewModel

    /**
     * The caller must set this before data arrives. While it is null, each emission builds no
     * adapter and leaves the wait dialog open.
     */
    var detailTable: MyTravelScheduleTSDDetailTable? = null

    // Adapter 的介面 (自己)
    lateinit var mTravelTSDMovingAcrossAdapterListener: TravelDetailTSDMovingAcrossDayDialogFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Assigned in onCreate so it is ready before the observer in onCreateView reads it.
        mTravelTSDMovingAcrossAdapterListener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = TravelDetailTsdMovingAcrossDayFragmentBinding.inflate(inflater, container, false)

        val fm = parentFragmentManager
        // The lookup uses the parent dialog's class name as the tag, so the ViewModel is shared
        // with that dialog.
        var fragment = fm.findFragmentByTag(TravelDetailDialogFragment::class.java.name)
        if (fragment == null) {
            // This early return skips the ViewModel and the observer, so mViewModel stays unset on
            // this path.
            dismissDialogFragment()
            return mBinding.root
        }

        // 設定 ViewModel
        mViewModel = ViewModelProvider(fragment as TravelDetailDialogFragment).get(TravelDetailFragmentViewModel::class.java)

        // 設定系統欄
        setSystemBarSetting(mBinding.mainConstraintLayout, -1, true, true)

        // 設定 ToolsBar
        mBinding.toolsBar.toolsBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.MPF_White100))
        // The toolbar keeps only the left close icon visible.
        mBinding.toolsBar.rightTextView.visibility = View.INVISIBLE
        mBinding.toolsBar.leftImageView.visibility = View.VISIBLE
        mBinding.toolsBar.rightImageView.visibility = View.INVISIBLE
        mBinding.toolsBar.leftImageView.setImageResource(R.drawable.ic_x)
        mBinding.toolsBar.leftImageView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.MPF_Grey61))
        mBinding.toolsBar.titleTextView.setTextColor(requireContext().getColor(R.color.MPF_Grey61))
        mBinding.toolsBar.titleTextView.text = requireContext().getString(R.string.moving_across_day)
        // The close icon sends code 27 with this fragment to TravelBookEditSortClickListener.
        mBinding.toolsBar.leftImageView.setOnClickListener(TravelBookEditSortClickListener(this, 27))

        // 設定 RecyclerView
        mBinding.recyclerView.layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Runs again on every update of the shared schedule.
        mViewModel.travelScheduleLiveData.observe(viewLifecycleOwner) {
            val localDetails = it.peekContent().tsdDetails

            val currentDays = mutableListOf<Any?>()
            // Each entry is cast to the table type, so a foreign element throws. A null tsdDetails
            // gives an empty list.
            localDetails?.forEach { item ->
                if (((item as MyTravelScheduleTSDDetailTable).viewType == 0)) currentDays.add(item)
            }

            if (detailTable != null) {
                // A sorted copy is made with TravelDetailDayComparator(0), and the LiveData list
                // itself is left as it is.
                val newDays = currentDays.sortedWith(TravelDetailDayComparator(0))
                // Receives the application context and detailTable's day along with the sorted
                // days.
                val newAdapter = TravelTSDMovingAcrossAdapter(
                    requireContext().applicationContext,
                    mTravelTSDMovingAcrossAdapterListener,
                    newDays,
                    detailTable!!.day
                )
                // Each emission replaces the whole adapter instead of updating the old one.
                mBinding.recyclerView.adapter = newAdapter
                // Closes the wait dialog that onApiErrorForError004 opens before it starts its
                // refresh.
                dismissWaitDialog()
            }

        }

        return mBinding.root
    }

    /**
     * The local version data is updated before the refresh request, so that request carries
     * newUpdateTime. A missing mTravelScheduleId argument becomes an empty string.
     */
    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {
        // 取得當前旅程 ID
        val mTravelScheduleId = requireArguments().getString("mTravelScheduleId") ?: ""

        // 工具：取得最新行程版本
        val newUpdateTime = JsonObjectService.getLong(JsonObjectService.getJsonObject(JSONObject(apiMessageModel.responseData), "data"), "updateTime")

        // 更新 ITINERARY LIST 版本資料
        ItineraryListDataService.updateItineraryUpdateTimeById(mTravelScheduleId, newUpdateTime)

        // 更新旅程 DB 最新版本
        mViewModel.updateDBTravelScheduleUpdateTime(mTravelScheduleId, newUpdateTime)

        // 呼叫 API 取得最新資料
        showWaitDialog()
        // The detail request is made inside BaseViewModelApiService's scope, with isRefresh set to
        // true.
        with(BaseViewModelApiService) {
            mViewModel.callGetTravelScheduleDetailApi(GetTravelScheduleDetailRequest(mTravelScheduleId, newUpdateTime), isRefresh = true)
        }

        // 關閉彈跳式視窗
        dismissDialogFragment()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // 綁定 API 錯誤處理
        initBindMainApiErrorProtocol()
    }

    /**
     * Pairs with onResume, so errors reach this fragment only while it is resumed. The ?. skips
     * unbinding when no callback was set.
     */
    override fun onStop() {
        super.onStop()

        // 解除綁定 API 錯誤處理，在 Fragment STOP 狀態下
        mApiErrorCallback?.invoke()
    }

}
