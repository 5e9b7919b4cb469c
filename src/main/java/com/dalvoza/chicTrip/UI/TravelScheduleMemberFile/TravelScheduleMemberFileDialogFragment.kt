/*
 * Shows a trip's member files in a pull-to-refresh list, and walks the user through linking a
 * Hotai account before files can be listed. getData loads the list only when the account is bound
 * and otherwise posts a refresh event at once. Each API request runs behind a wait dialog, and its
 * result comes back through onApiStatus, which hides the dialog, refreshes the list or opens a
 * preview. Binding is a chain of callbacks: onUploadClick asks for a sign-in URL, the browser page
 * returns through onHotaiWebCallback, the code is exchanged for tokens in onHotaiGetToken, and the
 * tokens are sent to the bind API. The bind API's result may lead to a personal-info update and
 * then a profile reload. Row taps, option sheets and the camera all feed back into the same view
 * model.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile

import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Constant
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewImageFragment.PreviewImageFragment
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.Adapter.TravelScheduleMemberFileAdapter
import com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.DataModel.TravelSchedulerMemberFileDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostBindHotaiRequest
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiAppLinkDataModel
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInListener
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileDialogFragmentBinding
import listener.FileOpenListener
import java.io.File

/**
 * 旅程資料管理
 */
class TravelScheduleMemberFileDialogFragment : BaseDialogFragment(), ApiStatusListener, FileOpenListener,
    HotaiSignInListener {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TravelScheduleMemberFileDialogFragmentBinding
    val binding get() = mBinding
    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without arguments, and a missing key gives an empty string.
     */
    val travelId get() = requireArguments().getString("mTravelId") ?: ""
    /**
     * The viewModels() delegate scopes the view model to this fragment, so it outlives view
     * recreation within the fragment.
     */
    val viewModel: TravelScheduleMemberFileViewModel by viewModels()
    var adapter: TravelScheduleMemberFileAdapter? = null
    /**
     * Content URI handed to the camera as its output target; it stays null until openCamera runs.
     */
    var imageFileUri: Uri? = null

    /**
     * Result launchers must be registered during fragment construction, before CREATED, which is
     * why they are field initializers; each one gets its own ActivityResultListener with a
     * different integer.
     */
    val onSettingsActionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 0))

    val onFileActionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultListener(this, 1))

    /**
     * RequestMultiplePermissions reports a map from each requested permission to whether it was
     * granted.
     */
    val requestCallPhonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultListener(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container; the root is returned at the end for the
        // dialog to host.
        mBinding = TravelScheduleMemberFileDialogFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(binding.mainConstraintLayout, Color.WHITE, true, true)

        //toolbar
        binding.toolsbarview.back.visibility = View.GONE
        binding.toolsbarview.txtTitle.text = this.getText(R.string.real_name_authenticate)
        binding.swipelayout.setColorSchemeColors(requireContext().getColor(R.color.main_green))
        binding.toolsbarview.close.setOnClickListener { dismiss() }

        // Launches the file picker intent; its result arrives through onFileActionResult.
        binding.fileupload.setOnClickListener { onFileActionResult.launch(ExternalStorage.fileIntent) }
        // Pull-to-refresh reruns getData; the spinner is stopped in onApiStatus.
        binding.swipelayout.setOnRefreshListener { getData() }

        //設置RecyclerView
        val linearLayoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = null
        // The bind state is read once here, so the adapter is built with whatever checkIsBindHotai
        // returns when the view is created.
        adapter = TravelScheduleMemberFileAdapter(requireContext(), viewModel.checkIsBindHotai(), this)
        with(binding.recyclerview) {
            adapter = null
            adapter = this@TravelScheduleMemberFileDialogFragment.adapter
            layoutManager = linearLayoutManager
        }

        // Observe LiveData
        viewModel.eventLiveData.observe(viewLifecycleOwner, FileListChangedCallback(this))

        // Observe LiveData
        viewModel.mMyProfile.observe(viewLifecycleOwner, ProfileBindCallback(this))

        //Initialization
        with(viewModel) {
            // Realm must be initialised here, before getData below issues any request.
            initializationRealm()
            val myTravelScheduleDao = MyTravelScheduleDao(mRealm)
            // Registering this fragment as the ApiStatusListener routes every request result to
            // onApiStatus; it has to happen before the first getData call.
            setApiStatusListener(this@TravelScheduleMemberFileDialogFragment)
        }

        getData()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }

    /**
     * 取得資料
     */
    private fun getData() {
        // Without a binding, no list request is made and no wait dialog is shown; postEvent(true)
        // alone is posted.
        if (viewModel.checkIsBindHotai()) {
            // The wait dialog shown here is dismissed in onApiStatus, on either the list result or
            // a failure.
            showWaitDialog()
            viewModel.getTravelScheduleMemberFileList(travelId)
        } else viewModel.postEvent(true)
    }

    /**
     * ## 呼叫 API 收到的結果
     * @param apiMessageModel
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // The refresh spinner stops for every result, whether it succeeded or failed.
        binding.swipelayout.isRefreshing = false

        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            when (apiMessageModel.apiType) {
                // A failed bind ends quietly here, after the wait dialog is dismissed.
                ApiUrlData.POST_BIND_HOTAI -> {
                    return
                }
            }
            // Only an error whose text equals the invalid_request_to_get_user_data string raises
            // an alert; any other failure just hides the wait dialog.
            if (apiMessageModel.errorMessage == getString(R.string.invalid_request_to_get_user_data)) {
                (requireActivity() as BaseActivity).showChicTripAlert(
                    null, null, R.drawable.ic_alert, apiMessageModel.errorMessage, "", "",
                    getString(R.string.confirm), true
                )
            }
            return
        }

        when (apiMessageModel.apiType) {
            ApiUrlData.GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_LIST -> {
                dismissWaitDialog()
                viewModel.postEvent(true)
            }

            // A successful upload only posts a refresh event.
            ApiUrlData.POST_TRAVEL_SCHEDULE_MEMBER_FILE_ADDFILE -> viewModel.postEvent(true)

            // A successful deletion shows a success dialog and then refreshes the list.
            ApiUrlData.DELETE_FILE -> {
                dismissWaitDialog()
                (requireActivity() as BaseActivity).showOptionResultDialog(
                    iconResId = R.drawable.ic_ok, message = getString(R.string.success)
                )
                viewModel.postEvent(true)
            }

            ApiUrlData.POST_BIND_HOTAI -> {
                val hotaiAppLinkDataModel = HotaiSignInService.shared.hotaiAppLinkDataModel
                // When the update flag is set and sign-in data is present, the sign-in profile is
                // sent to the update API and the wait dialog stays up until that result arrives;
                // otherwise the profile is reloaded directly.
                if (HotaiSignInService.shared.isCallUpdateApi && hotaiAppLinkDataModel != null) viewModel.putMemberCenterUpdateRegistPersonalInfoApi(
                    email = hotaiAppLinkDataModel.email,
                    sex = hotaiAppLinkDataModel.gender,
                    birthday = hotaiAppLinkDataModel.birthday,
                    name = hotaiAppLinkDataModel.name,
                    phone = hotaiAppLinkDataModel.phoneNumber,
                    phoneZone = hotaiAppLinkDataModel.phoneCountryCode
                ).also {
                    // The flag is cleared once the update request is sent, so a later successful
                    // bind skips the update.
                    HotaiSignInService.shared.updateisCallUpdateApi(false)
                } else {
                    dismissWaitDialog()
                    viewModel.getMyProfileData()
                    viewModel.postEvent(true)
                }
            }

            // Ends the bind chain in the same way as the branch without an update: the profile is
            // reloaded and the list refreshed.
            ApiUrlData.PUT_MEMBER_CENTER_UPDATE_REGIST_PERSONAL_INFO -> {
                dismissWaitDialog()
                viewModel.getMyProfileData()
                viewModel.postEvent(true)
            }

            ApiUrlData.GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE -> {
                dismissWaitDialog()
                // The cast assumes this result always carries a
                // TravelSchedulerMemberFileDataModel; any other type throws ClassCastException.
                val fileModel = apiMessageModel.dataModel as TravelSchedulerMemberFileDataModel
                // The extension includes its dot, so "passport" and ".jpg" give the title
                // "passport.jpg".
                val title = "${fileModel.fileName}${fileModel.fileExtension}"
                // Only the exact string ".jpg" opens the image preview; every other extension,
                // including ".jpeg" or ".JPG", opens the PDF preview with viewModel.fileName as
                // its URI.
                if (fileModel.fileExtension == ".jpg")
                    (requireActivity() as BaseActivity).showDialogFragment(
                        fragment = PreviewImageFragment().also { fragment ->
                            fragment.arguments =
                                bundleOf("mImageFileUri" to viewModel.fileName, "mTitleName" to title)
                        }, 4100
                    )
                else
                    (requireActivity() as BaseActivity).showDialogFragment(
                        fragment = PreviewPdfFragment().also { fragment ->
                            fragment.arguments =
                                bundleOf("mPdfFileUri" to viewModel.fileName, "mTitleName" to title)
                        }, 4100
                    )
            }
        }
    }

    /**
     * This is the first callback of the bind chain, answering the URL request made in
     * onUploadClick.
     */
    override fun onHotaiGetUrlApi(url: String, success: Boolean, errorMessage: String) {
        if (!success) {
            showMessageSnackBar(R.drawable.ic_waning, requireContext().getString(R.string.error_message))
            dismissWaitDialog()
            return
        }
        dismissWaitDialog()
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
            // NEW_TASK with CLEAR_TASK starts the viewer in a fresh task, clearing any existing
            // activities in that task first.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        startActivity(intent)
    }

    /**
     * This callback fires when the user returns from the web sign-in; if shouldCallToken is false,
     * the chain ends here without a request.
     */
    override fun onHotaiWebCallback(success: Boolean, shouldCallToken: Boolean, dataModel: HotaiAppLinkDataModel?) {
        if (!success || dataModel == null) {
            showMessageSnackBar(R.drawable.ic_waning, requireContext().getString(R.string.error_message))
            dismissWaitDialog()
            return
        }
        if (!shouldCallToken) {
            dismissWaitDialog()
            return
        }
        showWaitDialog()
        // The memberSeq and code from the web callback are exchanged for access and refresh
        // tokens.
        HotaiSignInService.shared.callGetHotailTokenApi(
            dataModel.memberSeq, dataModel.code
        )
    }

    /**
     * On success, the tokens are sent to postBindHotaiApi, whose result is handled in onApiStatus
     * under POST_BIND_HOTAI.
     */
    override fun onHotaiGetToken(success: Boolean, dataModel: HotaiAppLinkDataModel?) {
        if (!success || dataModel == null) {
            showMessageSnackBar(R.drawable.ic_waning, requireContext().getString(R.string.error_message))
            dismissWaitDialog()
            return
        }
        showWaitDialog()
        val postBindHotaiRequest = PostBindHotaiRequest(
            dataModel.memberSeq, dataModel.accessToken, dataModel.refreshToken
        )
        viewModel.postBindHotaiApi(postBindHotaiRequest)
    }

    /**
     * A placeholder's button: the Hotai bind card opens the Hotai sign-in page (its URL comes back
     * in onHotaiGetUrlApi); the empty-list hint opens the add sheet.
     */
    override fun onUploadClick(uploadType: String) {
        // Any upload type other than hotaiBindCard falls through to the add sheet.
        if (uploadType == Constant.TravelScheduleMemberFileValue.hotaiBindCard) {
            showWaitDialog()
            HotaiSignInService.shared.callGetHotaiUrlApi(this)
        } else {
            openSheet(TravelScheduleMemberFileButtonSheetEnum.add, null)
        }
    }

    /** A file row: the file is downloaded, then previewed (GET_TRAVEL_SCHEDULE_MEMBER_FILE_GET_FILE). */
    override fun onGoPreviewClick(item: TravelSchedulerMemberFileDataModel) {
        // The wait dialog is dismissed in onApiStatus, either in the GET_FILE branch or in the
        // failure branch.
        showWaitDialog()
        viewModel.getTravelScheduleMemberFileData(item)
    }

    /** A row's option icon: the sheet to rename or delete that file. */
    override fun onDeleteClick(item: TravelSchedulerMemberFileDataModel) {
        // Opens the setting sheet for this item rather than deleting the file directly.
        openSheet(TravelScheduleMemberFileButtonSheetEnum.setting, item)
    }

    /** The option sheet of the given type; its picks go to MemberFileSheetAction. */
    fun openSheet(type: TravelScheduleMemberFileButtonSheetEnum, item: TravelSchedulerMemberFileDataModel?) {
        // A new sheet is created on each call; the type travels as its type string in the
        // arguments, while the listener is set directly on the instance.
        TravelScheduleMemberFileButtonSheet().apply {
            arguments = bundleOf("mType" to type.type)
            // The item is null for the add sheet and is the tapped row for the setting sheet.
            mListener = MemberFileSheetAction(this@TravelScheduleMemberFileDialogFragment, type, item)
        }.show(childFragmentManager, TravelScheduleMemberFileButtonSheet::class.java.name)
    }

    /** Takes a photo into the app's memberFile/image folder; onFileActionResult uploads it. */
    fun openCamera() {
        // The folder lives under the app's internal files directory and is created with its
        // parents if it is missing.
        val folder = File(requireContext().filesDir, "memberFile/image/")
        if (!folder.exists()) folder.mkdirs()
        // The name is the member_file string followed by the list size plus one; with 3 items, the
        // file ends in "4.jpg".
        val imageFile = File(folder, "${requireContext().getString(R.string.member_file)}${viewModel.items.size + 1}.jpg")
        // The authority must match a FileProvider declared as packageName plus ".provider" whose
        // paths cover this folder; otherwise getUriForFile throws IllegalArgumentException.
        imageFileUri = FileProvider.getUriForFile(requireContext(), "${requireActivity().packageName}.provider", imageFile)
        // With EXTRA_OUTPUT set, the camera writes the full-size image to the given URI instead of
        // returning a thumbnail.
        onFileActionResult.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri)
        })
    }
}
