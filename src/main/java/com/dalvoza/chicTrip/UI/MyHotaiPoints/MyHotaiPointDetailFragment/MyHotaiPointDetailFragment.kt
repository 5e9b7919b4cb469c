/*
 * Shows a dialog with the user's point balance, its expiry notice and a list of point records,
 * with pull-to-refresh. loadPointList turns buttonType into a request type and calls
 * viewModel.getPointList. The view model reports back through onApiStatus, which posts Event(true)
 * to pointLiveData after a list request succeeds. The observer then copies
 * viewModel.pointDataModel into the parent dialog (when dialogHolder is set), the adapter and the
 * header texts. buttonType is shared state: it must be set before loading, because it picks both
 * the request and what the adapter is told to show.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDetailFragment.MyHotaiPointDetailAdapter.MyHotaiPointDetailAdapter
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment.MyHotaiPointApiListener
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment.MyHotaiPointDialogFragment
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment.MyHotaiPointViewUpdater
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.FunctionService.StringHelper
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.MyHotaipointDetailDialogFragmentBinding

import androidx.core.content.ContextCompat

/**
 * 我的HotaiPoint 點數明細 list
 * */
class MyHotaiPointDetailFragment : BaseDialogFragment() ,ApiStatusListener{


    /**
     * Scoped to this fragment, so the point data survives view recreation but not the fragment
     * itself.
     */
    private val viewModelDelegate by viewModels<MyHotaiPointDetailViewModel>()
    val viewModel: MyHotaiPointDetailViewModel
        get() = viewModelDelegate

    /**
     * Assigned only in onCreateView, and onApiStatus also uses it, so an API callback that arrives
     * before the view exists would throw.
     */
    lateinit var mBinding : MyHotaipointDetailDialogFragmentBinding
    //  data model ----------------------------
    private var myHotaiPointDataModel = MyHotaiPointDataModel()


    /*** UI ---*************************************************************************************************************/
    var adapter: MyHotaiPointDetailAdapter? = null

    /**
     * Optional link to the parent points dialog. On each successful load its viewModel is cast to
     * MyHotaiPointDialogFragment, so any other type there throws ClassCastException.
     */
    var dialogHolder: MyHotaiPointApiListener? = null

    // 目前要求的點數 list 類型
    var buttonType = ""
        /**
         * Writable only here, by onCreateView and by reloadPointList.
         */
        private set
    /*** LifeCycle  Function*****************************************************************************************************/
    @Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) :View {
        mBinding = MyHotaipointDetailDialogFragmentBinding.inflate(inflater,container,false)
        //safeArea Color
        setSystemBarSetting(
            mBinding.mainConstraintLayout,
            requireContext().getColor(R.color.structureBackground),
            false,
            true
        )


        // 預設 點點 不顯示 並且setting Toolbar
        mBinding.pointsLabel.visibility = View.INVISIBLE
        mBinding.toolBar.backIcon.visibility = View.GONE
        mBinding.toolBar.titleText.text  = getString(R.string.hotai_points)
        mBinding.toolBar.titleText.setTextColor(requireContext().getColor(R.color.structureBackground))
        mBinding.toolBar.menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.structureBackground))
        mBinding.toolBar.containerLayout.setBackgroundColor(requireContext().getColor(R.color.primary))
        mBinding.toolBar.shareIcon.visibility = View.INVISIBLE

        // 下拉刷新 layout
        mBinding.refreshLayout.setProgressViewOffset(true,50 , 100)
        mBinding.refreshLayout.setColorSchemeColors(requireContext().getColor(R.color.refreshColor))

        //  ViewModel -----
        viewModel.initializationRealm()
        // Registered before any request is sent, so every result, the first list load included,
        // reaches onApiStatus.
        viewModel.setApiStatusListener(this) // API LifeCycle
        viewModel.getAppConfig()
        viewModel.getMyProfileData()
        // 進到我的HotaiPoint 會先 打這支呼叫
        this.buttonType = requireContext().getString(R.string.point_list_type_accumulate)
        showWaitDialog()
        loadPointList(true)

        // RecyclerView -----
        val layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = null
        // Starts with an empty data model. Rows arrive later through updateData in the
        // pointLiveData observer.
        adapter = MyHotaiPointDetailAdapter(this, requireContext(), MyHotaiPointDataModel(), buttonType)
        mBinding.recyclerView.apply {

            this.setHasFixedSize(true)
            this.layoutManager = layoutManager
            this.adapter = null // Clear the previous adapter
            this.adapter = this@MyHotaiPointDetailFragment.adapter
        }

        //  binding Listener ----
        mBinding.toolBar.menuIcon.setOnClickListener {
            this.dismiss()
        }
        mBinding.refreshLayout.setOnRefreshListener {
            // Reloads whichever list type is current, so pulling down never switches tabs.
            reloadPointList(buttonType)
        }

        //  viewModel listener -----
        viewModel.pointLiveData.observe(viewLifecycleOwner) { it ->
            //  Event<Boolean> 只處理一次，並且必須為 true
            it.getContentIfNotHandled()?.let { isSuccess ->
                if (!isSuccess) return@observe

                // Keeps the parent dialog's balance in step with this list by giving it the same
                // data model and then redrawing its point views.
                this.dialogHolder?.let { holder ->
                    val data = viewModel.pointDataModel
                    (holder.viewModel as MyHotaiPointDialogFragment).viewModel.pointData = data
                    // 然後再update dialog 上面的 point
                    MyHotaiPointViewUpdater.updatePointViews(holder.viewModel as MyHotaiPointDialogFragment)

                }

                // 設置 adapter 的資料
                adapter?.let { adapter ->
                    // 先把 viewModel 的 data Model 給這個 adpater
                    val data = viewModel.pointDataModel
                    adapter.updateData(myHotaiPointDataModel = data,
                        buttonType = this.buttonType)

                }

                // 設置 我的HotaiPoint 的數字和有效期限
                viewModel.apply {
                    // Fills the header from the same data model, then shows the points label that
                    // starts hidden.
                    val data = pointDataModel
                    mBinding.pointsLabel.visibility = View.VISIBLE
                    mBinding.pointText.text = with(StringHelper) { (data.point).formatNumber() }
                    // 替換 %@ 為到期日， %i 為到期點數
                    var exDate = getString(R.string.will_expire).replace("%@",data.expireDate)
                    exDate = exDate.replace("%i",with(StringHelper) { (data.expirePoint).formatNumber() })

                    mBinding.pointText.text = with(StringHelper) { (data.point).formatNumber() }
                    mBinding.expireText.text = exDate
                }
                // 重置 Event
                viewModel.pointLiveData.postValue(Event(false))
            }
        }
        return mBinding.root
    }

    /*** Public Function -*********************************************************************************************************/
    // The tab's text picks the list: used and expiring points have their own requests, anything
    // else (the first load included) loads the earned points
    fun loadPointList(isReload: Boolean) {
        val context = requireContext()
        // Compared with localized tab texts: a buttonType equal to the used tab text gives 1, the
        // expiring tab text gives 2.
        val listType = when (buttonType) {
            context.getString(R.string.hotai_point_tab_used) -> 1
            context.getString(R.string.hotai_point_tab_expiring) -> 2
            else -> 0
        }
        viewModel.getPointList(listType, buttonType, isReload)
    }

    fun reloadPointList(buttonType: String) {
        // Records the list type, shows the wait dialog and loads that list; the new type reaches
        // the adapter with the list response.
        showWaitDialog()
        this.buttonType = buttonType
        loadPointList(true)
    }

    /**
     * Stops the refresh spinner for every API result. A failure only closes the wait dialog, so
     * the list and header keep their old data. Only the three point-list APIs trigger the redraw;
     * other results, such as the config and profile calls, just close the dialog.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // stop loading
        mBinding.refreshLayout.isRefreshing = false
        // close dialog
        if (!apiMessageModel.isSuccess) { dismissWaitDialog(); return }
        when (apiMessageModel.apiType) {
            ApiUrlData.GET_HOTAI_POINT_ACCUMULATE_LIST,
            ApiUrlData.GET_HOTAI_POINT_DEDUCTION_LIST,
            ApiUrlData.GET_HOTAI_POINT_EXPIRE_LIST -> {
                dismissWaitDialog()
                viewModel.pointLiveData.postValue(Event(true))
            }
            else -> dismissWaitDialog()
        }
    }
}
