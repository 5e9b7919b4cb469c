/*
 * Shows the member files of one travel, whose id comes from the "mTravelId" argument, in a
 * pull-to-refresh list, and opens a tapped file in an image or PDF preview. When the view is
 * built, the view model loads its local data first. If a Hotai account is bound, it then asks the
 * API for the file list. Otherwise it signals straight away that the content is ready. Every API
 * result arrives in onApiState, which refreshes the list, shows a message or opens a preview. The
 * three result launchers are registered as fields, and they share pendingAction and fileUri with
 * the code that launches them.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter.TravelScheduleMemberFileAdapter
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment.PreviewImageFragment
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileDialogFragmentBinding

class TravelScheduleMemberFileDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView; onApiState and the listeners read it, so a call before the view is
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TravelScheduleMemberFileDialogFragmentBinding

    val viewModel: TravelScheduleMemberFileViewModel by viewModels()

    var mRecyclerViewAdapter: TravelScheduleMemberFileAdapter? = null

    /**
     * One-shot action run after the next return to settingsLauncher and then cleared, so a later
     * return from settings does not repeat it.
     */
    var pendingAction: (() -> Unit)? = null
    var fileUri: Uri? = null

    /**
     * These launchers are registered as property initializers, during fragment construction,
     * because the Activity Result API requires registration before the fragment reaches STARTED.
     */
    val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            TravelScheduleMemberFileActivityResultCallback(this, 0).onActivityResult(result)
        }

    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The camera returns here too (the add sheet launches it through this launcher): a
            // photo taken to fileUri is uploaded.
            if (fileUri != null) TravelScheduleMemberFileActivityResultCallback(this, 1).onActivityResult(it)
            // The upload callback runs first; the pending action is then invoked and set to null
            // so it fires only once.
            pendingAction?.invoke()
            pendingAction = null
        }

    // Initialize the permission request callback method.
    val requestCallPhonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            TravelScheduleMemberFileActivityResultCallback(this, 2).onActivityResult(permissions)
        }

    /**
     * Gives "" when the argument is missing; requireArguments throws IllegalStateException if the
     * fragment has no arguments bundle at all.
     */
    val getTravelId: String
        get() = requireArguments().getString("mTravelId") ?: ""
    val travelId: String get() = getTravelId

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the root is returned from this method.
        mBinding = TravelScheduleMemberFileDialogFragmentBinding.inflate(inflater, container, false)

        val mCurrentView: View = mBinding.mainConstraintLayout
        setSystemBarSetting(mCurrentView, Color.WHITE, true, true)

        // The back arrow is hidden, so the close button, listener index 0, is the only toolbar
        // exit.
        mBinding.toolsbarview.back.visibility = View.GONE
        mBinding.toolsbarview.txtTitle.text = getText(R.string.t370modify9080)

        mBinding.swipelayout.setColorSchemeColors(requireContext().getColor(R.color.ChicTripRed))

        // 返回鍵按鈕
        mBinding.toolsbarview.close.setOnClickListener(
            TravelScheduleMemberFileDialogClickListener(
                this, 0
            )
        )

        // 紙飛機按鈕
        mBinding.fileupload.setOnClickListener(
            TravelScheduleMemberFileDialogClickListener(
                this, 1
            )
        )

        // 設定下拉更新
        mBinding.swipelayout.setOnRefreshListener(
            TravelScheduleMemberFileRefreshListener(
                this
            )
        )


        // ======================== //
        // 初始化檔案列表
        val linearLayoutManager = BaseLinearLayoutManager(
            requireContext(), LinearLayoutManager.VERTICAL, false
        )
        // 初始化Adapter
        mRecyclerViewAdapter = null
        // The bind state is read once here and handed to the adapter at construction.
        mRecyclerViewAdapter = TravelScheduleMemberFileAdapter(
            requireContext(),
            viewModel.checkIsBindHotai(),
            this
        )
        mBinding.recyclerview.adapter = null
        mBinding.recyclerview.adapter = mRecyclerViewAdapter
        mBinding.recyclerview.layoutManager = linearLayoutManager

        // ======================== //
        // 初始化Realm 預設顯示
        viewModel.initializationRealm()

        // 如果有綁定HOTAI，取得檔案列表
        if (viewModel.checkIsBindHotai()) {
            // The wait dialog shown here is dismissed in onApiState, either when the list call
            // succeeds or on any failed result.
            showWaitDialog()
            viewModel.getTravelScheduleMemberFileListAPI(getTravelId)
        } else {
            // With no binding no request is made; the list draws at once from what
            // initializationRealm prepared.
            viewModel.postEvent(true)
        }

        // This registers the Hotai callback on every onCreateView; onDestroyView clears it again.
        initHotaiService()

        // Initialize observations.
        initObserver()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * Successful results are handled by apiType and then the method returns. A failure first
     * dismisses the wait dialog, then ignores POST_BIND_HOTAI, and raises an alert only when the
     * error text equals the main_not_record string.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        //停止旋轉圈圈
        mBinding.swipelayout.isRefreshing = false
        if (apiMessageModel.isSuccess) {
            if (apiMessageModel.apiType == "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_LIST") {
                dismissWaitDialog()
                viewModel.postEvent(true)
            }
            else if (apiMessageModel.apiType == "POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE") {


                // Refresh the list.
                viewModel.postEvent(true)
            }
            else if (apiMessageModel.apiType == "DELETE_FILE") {
                dismissWaitDialog()
                (requireActivity() as BaseActivity).showMessageSnackBar(
                    R.drawable.ic_checkmark_fill,
                    getString(R.string.T6107)
                ) // 檔案刪除完成!
                // Refresh the list.
                viewModel.postEvent(true)

            }
            // 接收檔案下載路徑
            else if (apiMessageModel.apiType == "GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE") {
                dismissWaitDialog()
                // The result's tag must carry the tapped file's model; any other type makes this
                // cast throw ClassCastException.
                val tag_MemberDataModel = apiMessageModel.tag as TravelSchedulerMemberFileDataModel
                val filename = tag_MemberDataModel.fileName
                val fileExtension = tag_MemberDataModel.fileExtension
                // For example, "ticket" plus ".pdf" gives the title "ticket.pdf".
                val TitleName = filename + fileExtension  //名稱
                // The match is exact and case-sensitive: ".jpg" opens the image preview, while
                // ".JPG" or any other extension falls through to the PDF preview.
                if (tag_MemberDataModel!!.fileExtension == ".jpg") {
                    (requireActivity() as BaseActivity).showDialogFragment(
                        PreviewImageFragment().apply {
                            // Both preview kinds receive the view model's listQuery as their file
                            // URI and are shown with request code 4100.
                            arguments = bundleOf("mImageFileUri" to this@TravelScheduleMemberFileDialogFragment.viewModel.listQuery,
                                "mTitleName" to TitleName)
                        }, 4100
                    )
                } else {
                    (requireActivity() as BaseActivity).showDialogFragment(
                        PreviewPdfFragment().apply {
                            arguments = bundleOf("mPdfFileUri" to this@TravelScheduleMemberFileDialogFragment.viewModel.listQuery,
                                "mTitleName" to TitleName)
                        }, 4100
                    )
                }
            }
            // A successful result of any other apiType only stops the refresh spinner; this return
            // keeps all successes out of the failure handling below.
            return
        }
        dismissWaitDialog()
        if (apiMessageModel.apiType == "POST_BIND_HOTAI") {
            return
        }

        // The comparison is against the localized string, so only that exact message produces an
        // alert; other errors show nothing here.
        if (apiMessageModel.errorMessage == getString(R.string.main_not_record)) {
            (requireActivity() as BaseActivity).showChicTripAlert(
                null,
                null,
                R.drawable.ic_eat_sad_fill,
                apiMessageModel.errorMessage!!,
                "",
                "",
                getString( R.string.app_ok),
                true
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with initHotaiService, which registers the callback again when the view is
        // recreated.
        HotaiSignInService.clearOtherCallback()
    }

    /**
     * Hotai app-link results (bind, web page) come back to this screen while it is open.
     */
    private fun initHotaiService() {
        HotaiSignInService.shared.hotaicallback(HotaiAppLinkListener(this))
    }

    /**
     * The list redraws when the view model says its content is ready, the empty hint follows the
     * bind state, and every API result goes to onApiState.
     */
    private fun initObserver() {
        viewModel.resultEvent.observe(viewLifecycleOwner, ContentReadyObserver(this))
        viewModel.mMyProfile.observe(viewLifecycleOwner, BindStatusObserver(this))
        // The collection runs in the view's lifecycleScope, so it is cancelled when the view is
        // destroyed. Until then it keeps collecting, even while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.apiMessageFlow.collect(ApiMessageObserver(this@TravelScheduleMemberFileDialogFragment))
        }
    }
}
