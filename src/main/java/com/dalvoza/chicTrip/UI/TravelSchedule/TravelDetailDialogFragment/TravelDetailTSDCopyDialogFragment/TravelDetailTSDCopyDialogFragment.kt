/*
 * Full-screen dialog listing the schedule's detail entries of view type 0, in day and position
 * order, for copying. It finds TravelDetailDialogFragment in the parent fragment manager by class
 * name and shares that fragment's TravelDetailFragmentViewModel, rebuilding the list whenever
 * travelScheduleLiveData emits. On API error 004 it saves the server's newer update time, requests
 * the schedule detail again and closes.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseViewModelApiService
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleTSDDetailTable
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailDialogFragment
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailFragmentViewModel
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailTSDCopyDialogFragment.TravelTSDCopyAdapter.TravelTSDCopyAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleDetailRequest
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.databinding.TravelDetailTsdCopyDialogFragmentBinding

import callback.ApiErrorListener

import org.json.JSONObject

import androidx.core.content.ContextCompat

class TravelDetailTSDCopyDialogFragment : BaseDialogFragment(), ApiErrorListener {
    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: TravelDetailTsdCopyDialogFragmentBinding
    lateinit var viewModel: TravelDetailFragmentViewModel
    /**
     * Holds this fragment itself, set in onCreate so it is ready before onCreateView hands it to
     * the adapter.
     */
    lateinit var adapterListener: TravelDetailTSDCopyDialogFragment
    var tsdDetail: MyTravelScheduleTSDDetailTable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapterListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TravelDetailTsdCopyDialogFragmentBinding.inflate(inflater, container, false)

        // When no fragment carries the tag, dismissal is requested; when the found fragment is
        // missing or of another type, the view is returned early with no view model, toolbar or
        // observer set up.
        val fragmentBinder = this.let {
            it.parentFragmentManager.findFragmentByTag(
                TravelDetailDialogFragment::class.java.name
            ).also { fragment -> if (fragment == null) it.dismissDialogFragment() }
        }
        val mFragment = fragmentBinder as? TravelDetailDialogFragment ?: return binding.root

        // Get the ViewModel
        viewModel = ViewModelProvider(mFragment).get(TravelDetailFragmentViewModel::class.java)

        // StatusBar color
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)

        // set tool bar
        binding.apply {

            // 工具列背景
            toolsBar.apply {
                // this.container names the toolbar binding's view; the bare name would resolve to
                // the container parameter of onCreateView instead.
                this.container.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_blue_b0gry40
                    )
                )

                // 設定leftButton
                menuButton.visibility = View.INVISIBLE
                backButton.visibility = View.VISIBLE

                // 設定rightButton
                rightButton.visibility = View.INVISIBLE

                // 設定 BackButton
                backButton.apply {
                    setImageResource(R.drawable.ic_arrow_back)
                    setColorFilter(ContextCompat.getColor(requireContext(), R.color.text_dark_green))
                }

                // 設定 title
                titleText.apply {
                    setTextColor(requireContext().getColor(R.color.text_dark_green))
                    text = requireContext().getString(R.string.menu_copy)
                }

                backButton.setOnClickListener {
                    dismissDialogFragment()
                }
            }
        }

        // recyclerView
        val layoutManager = BaseLinearLayoutManager(
            context = requireContext(),
            orientation = RecyclerView.VERTICAL,
            reverseLayout = false
        )
        binding.recyclerView.layoutManager = layoutManager
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; each
        // emission replaces the whole adapter rather than updating the old one.
        viewModel.travelScheduleLiveData.observe(
            viewLifecycleOwner
        ) { event ->
            // 取得行程表
            (event.peekContent().tsdDetails?.filter {
                it.viewType == 0
            } ?: ArrayList()).let { detailList ->
                binding.recyclerView.adapter = TravelTSDCopyAdapter(
                    requireContext().applicationContext,
                    adapterListener,
                    detailList.sortedWith(
                        compareBy<MyTravelScheduleTSDDetailTable> { it.day }.thenBy { it.position })
                )
            }

            // Each emission closes the wait dialog once the list is built.
            dismissWaitDialog()
        }

        return binding.root
    }

    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {
        // A missing mTravelScheduleId argument becomes an empty id, which is then used for both
        // updates and the request below.
        val travelScheduleId = this.requireArguments().getString("mTravelScheduleId") ?: ""
        // 更新 行程表時間戳記
        val jsonObject = JSONObject(apiMessageModel.responseData)
        val dJsonObject = JsonObjectService.getJsonObject(jsonObject, "data")
        val updateTime = JsonObjectService.getLong(dJsonObject, "updateTime")

        // update to database
        ItineraryListDataService.updateItineraryUpdateTimeById(
            itineraryId = travelScheduleId,
            updateTime = updateTime
        )
        // The same time is written both to the itinerary list store and through the view model,
        // then sent with the request below.
        viewModel.updateDBTravelScheduleUpdateTime(
            travelScheduleId = travelScheduleId,
            updateTime = updateTime
        )

        // request the latest travel schedule detail
        val request = GetTravelScheduleDetailRequest(
            travelScheduleId = travelScheduleId,
            updateTime = updateTime
        )
        showWaitDialog()
        // The request is given the shared view model rather than anything owned by this dialog,
        // which is dismissed right after the call starts.
        BaseViewModelApiService.callGetTravelScheduleDetailApi(
            viewModel = viewModel,
            requestObject = request,
            isForISchedule = true
        )
        dismissDialogFragment()
    }

    override fun onStop() {
        super.onStop()
        // Runs mApiErrorCallback on every stop, the counterpart to initBindMainApiErrorProtocol,
        // which runs on every resume.
        mApiErrorCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        // 設置api錯誤監聽
        initBindMainApiErrorProtocol()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
