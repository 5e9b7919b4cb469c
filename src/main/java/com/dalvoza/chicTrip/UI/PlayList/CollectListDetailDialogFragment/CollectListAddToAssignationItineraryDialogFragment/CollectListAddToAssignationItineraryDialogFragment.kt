/*
 * Shows a dialog with a vertical list of the itinerary's days and reports back when an item has
 * been added to one of them. The itinerary id and its updateTime come from a serialized model in
 * the fragment arguments. All API results arrive through onApiStatus: a detail response fills the
 * adapter, and a collect-to-day response shows a success message, passes viewModel.updateTime to
 * callbackHolder and closes the dialog. An error 004 response supplies a newer updateTime, which
 * is written to the local list, Realm, the model and the viewModel before the detail request is
 * sent again.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import apierror.ApiErrorForError004Listener
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.JsonObjectService
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment.CollectListAddToAssignationItineraryAdapter.CollectListAddToAssignationItineraryAdapter
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.CollectListAddToAssignationItineraryDialogFragment.DataModel.CollectListAddToAssignationItineraryModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ItineraryServices.ItineraryListDataService.ItineraryListDataService
import com.dalvoza.chicTrip.databinding.CollectListAddToAssignationItineraryFragmentBinding
import helper.requestItineraryDetail
import org.json.JSONObject
import androidx.core.content.ContextCompat

/**
 * Implements both listener interfaces so the viewModel can report API results here and the base
 * error protocol can route error 004 here.
 */
class CollectListAddToAssignationItineraryDialogFragment : BaseDialogFragment(), ApiErrorForError004Listener, ApiStatusListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Reads the argument bundle again on every access, with the typed getSerializable on API 33
     * and later and the deprecated form below that. A missing key or an object of another type
     * throws IllegalArgumentException.
     */
    private val model: CollectListAddToAssignationItineraryModel
        get() = requireArguments().run {
            if (Build.VERSION.SDK_INT >= 33){
                getSerializable(
                    "addToAssignationItinerary",
                    CollectListAddToAssignationItineraryModel::class.java)
            }else{
                @Suppress("DEPRECATION")
                getSerializable("addToAssignationItinerary")
            } as? CollectListAddToAssignationItineraryModel
        } ?: throw IllegalArgumentException("Argument $defaultArgument required")

    private val viewModel: CollectListAddToAssignationItineraryDialogFragmentViewModel by viewModels()

    // 缺少參數時用於錯誤訊息
    private val defaultArgument = CollectListAddToAssignationItineraryModel()

    lateinit var mBinding :CollectListAddToAssignationItineraryFragmentBinding

    lateinit var mItemAdapter: CollectListAddToAssignationItineraryAdapter

    /**
     * When this is null, a successful add is still shown to the user and the dialog still closes,
     * but no caller is told the new updateTime.
     */
    var callbackHolder : TravelScheduleCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val mContext = requireContext()

        // The adapter is built in onCreate, before onCreateView attaches it to the RecyclerView,
        // and it receives this fragment as its second argument.
        mItemAdapter = CollectListAddToAssignationItineraryAdapter(mContext,this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = CollectListAddToAssignationItineraryFragmentBinding.inflate(inflater,container,false)
        setSystemBarSetting(mBinding.mainConstraintLayout,Color.WHITE,true,true)

        // The listener must be set before any request below is sent, or its status would have
        // nowhere to go.
        viewModel.apiStatusListener = this
        viewModel.initializationRealm()
        // The DAO wraps viewModel.mRealm, so initializationRealm has to run first.
        viewModel.mTravelScheduleDao = MyTravelScheduleDao(viewModel.mRealm)
        //先取得傳進來的行程updateTime
        viewModel.updateTime = model.travelScheduleUpdateTime

        //初始化tool_bar
        mBinding.toolsBar.apply {
            toolsBarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.tsd_marker_outline))
            rightSecondIcon.visibility = View.INVISIBLE
            leftIcon.visibility = View.VISIBLE
            rightIcon.visibility = View.INVISIBLE
            leftIcon.apply {
                setImageResource(R.drawable.public_close_icon)
                setColorFilter(ContextCompat.getColor(requireContext(),R.color.system_bar_icon_color_black))
                setOnClickListener {
                    dismissDialogFragment()
                }
            }
            titleText.apply {
                setTextColor(ContextCompat.getColor(requireContext(),R.color.system_bar_icon_color_black))
                text = getString(R.string.collect_list_reminder_select_travel_schedule_str)
            }
        }

        mBinding.recyclerView.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            adapter = mItemAdapter
        }

        mBinding.swipeRefreshLayout.g(100)
        mBinding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.hex_959CA4))
        mBinding.swipeRefreshLayout.isEnabled = true
        // A pull to refresh sends the same request as the initial load except that the first flag
        // is false.
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            requestItineraryDetail(false, false)
        }

        // Runs each time the view is created, so a recreated view loads its list again.
        requestItineraryDetail(true, false)

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs in onResume, so the error protocol is bound again each time the dialog comes back
        // to the foreground.
        initBindMainApiErrorProtocol()
    }

    /**
     * For example, if the response's data.updateTime is 1700, then 1700 replaces the stored value
     * for this travelScheduleId in ItineraryListDataService, in Realm, in the model and in the
     * viewModel, and then the detail request is sent again.
     */
    override fun onApiErrorForError004(apiMessageModel: ApiMessageModel) {
        //重置可以使用的UpdateTime
        val jsonData = JSONObject(apiMessageModel.responseData)
        val data = JsonObjectService.getJsonObject(jsonData,"data")
        val travelScheduleId = model.travelScheduleId
        val updateTime = JsonObjectService.getLong(data,"updateTime")
        //更新Local DB
        ItineraryListDataService.updateItineraryUpdateTimeById(travelScheduleId,updateTime)
        //更新Realm DB控制流程
        viewModel.updateDBTravelScheduleUpdateTime(travelScheduleId,updateTime)
        //重置model以及viewModel內資訊
        model.travelScheduleUpdateTime = updateTime
        viewModel.updateTime = updateTime

        requestItineraryDetail(true, true)
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The wait dialog and the refresh spinner are cleared before the success check, so a
        // failed call does not leave either one showing.
        dismissWaitDialog()

        mBinding.swipeRefreshLayout.isRefreshing = false

        // On failure the adapter, the callback and the dialog are all left unchanged.
        if (!apiMessageModel.isSuccess) { return }

        when(apiMessageModel.apiType) {
            "GET_TRAVEL_SCHEDULE_DETAIL_DETAIL" -> {
                // Passes the adapter the viewModel's dayInfoList as it stands when the status is
                // reported.
                mItemAdapter.onDataUpdate(viewModel.dayInfoList)
            }

            "POST_COLLECT_LIST_POI_TO_TSD" -> {
                val requestMsgStr = requireContext().getString(R.string.collect_list_successfully_to_day_str)
                showSimpleMessage(R.drawable.message_succ_icon,requestMsgStr)


                /* 更新itinerary TSD updateTime */
                callbackHolder?.onSuccessCallback(viewModel.updateTime)

                // Runs after the callback, so the caller receives the updateTime before the dialog
                // closes.
                dismissDialogFragment()
            }
        }
    }

    
}
