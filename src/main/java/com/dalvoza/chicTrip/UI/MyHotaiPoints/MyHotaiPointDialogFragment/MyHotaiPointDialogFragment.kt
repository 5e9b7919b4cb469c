/*
 * Shows a user's Hotai points in a full-screen dialog and routes taps on its rows to other
 * screens. On view creation it reads a required MyHotaiPointDataModel argument into the view
 * model, posts view setup to run after layout, attaches the click listeners and collects the view
 * model's API message flow. Each API result goes through onApiState, which dismisses the wait
 * dialog and then either opens a web dialog for an SSO URL or refreshes the point views. Pausing
 * the dialog asks the profile fragment that opened it to reload member data.
 */
package com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointDialogFragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileLinkListener
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.loadMemberCenterInfo
import com.dalvoza.chicTrip.UI.MyHotaiPoints.DataModel.MyHotaiPointDataModel
import com.dalvoza.chicTrip.UI.MyHotaiPoints.MyHotaiPointWebDialogFragment.MyHotaiPointWebDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.MyProfileFragment.MyProfileFragmentGABuilder
import com.dalvoza.chicTrip.databinding.MyHotaipointDialogFragmentBinding

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MyHotaiPointDialogFragment : BaseDialogFragment() {
    val viewModel: MyHotaiPointViewModel by viewModels()
    lateinit var mBinding: MyHotaipointDialogFragmentBinding
    private val dataModel = MyHotaiPointDataModel()


    /*** 上一個Fragment提供的Listener ***/
    var profileFragment: MyProfileLinkListener? = null
    /**
     * Created in onViewCreated and set back to null in onDestroyView, so it holds a builder only
     * while the view exists.
     */
    var gaBuilder: MyProfileFragmentGABuilder? = null

    // The QR scan button asks for the camera; the result opens the scan screen
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), CameraPermissionResultListener(this))

    val requestCallPhonePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionResult ->
            if (permissionResult[Manifest.permission.CALL_PHONE] == true) {
                viewModel.callMyHotaiPointApi()
            } else {
                viewModel.callMyHotaiPointApi()
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = MyHotaipointDialogFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    /**
     * Clears the other callbacks registered with HotaiSignInService and resets its page type to
     * MY_PROFILE_AND_TRAVEL_BOOK, so later sign-in results are not tied to this dialog.
     */
    override fun onDestroyView() {
        super.onDestroyView()


        /* 如果有登入SSO登入 處理清空*/
        HotaiSignInService.apply {
            clearOtherCallback()
            savePageType(HotaiPageType.MY_PROFILE_AND_TRAVEL_BOOK)
        }

        gaBuilder = null
    }


    /*** 返回這裡的時候 需要重新刷新資料 */
    override fun onPause() {
        // This runs on every pause, including when the dialog is dismissed. It does nothing if no
        // profile listener was set.
        super.onPause()

        profileFragment?.apply {
            fragment.showWaitDialog()
            fragment.loadMemberCenterInfo()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSystemBarSetting(mBinding.mainConstraintLayout, requireContext().getColor(R.color.primary_red), false, true)

        val arguments = requireArguments()
        // API 33 and above use the typed getSerializable overload. Older versions cast with as?,
        // so a value of another type becomes null in the same way as a missing one.
        val pointDataModel = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable("myHotaiPointDataModel", MyHotaiPointDataModel::class.java)
        } else {
            arguments.getSerializable("myHotaiPointDataModel") as? MyHotaiPointDataModel
        } ?: throw IllegalArgumentException("Argument $dataModel required")
        // Point data is set before the posted setup runs, so that setup already sees the data
        // passed in.
        viewModel.pointData = pointDataModel
        gaBuilder = MyProfileFragmentGABuilder.init()
        mBinding.toolsBar.shareIcon.isInvisible = true
        val initView = InitViewRunnable(this)

        /** post是為了等view加載完成後再加載 */
        mBinding.root.post(initView)


        /** 初始Listener */
        mBinding.myHPHotaiStoreClick.setOnClickListener(MyHotaiPointClickListener(this, 0))
        // A single listener class handles every click, told apart by an index: 0 to 3 for the four
        // rows in layout order and 4 for the toolbar back icon.
        mBinding.myHPRentStoresClick.setOnClickListener(MyHotaiPointClickListener(this, 1))
        mBinding.myHPRentalAgreementClick.setOnClickListener(MyHotaiPointClickListener(this, 2))
        mBinding.myHPAppStoresClick.setOnClickListener(MyHotaiPointClickListener(this, 3))

        mBinding.toolsBar.backIcon.setOnClickListener(MyHotaiPointClickListener(this, 4))

        // Messages are handled only while the view is at least STARTED. The collection is
        // cancelled when the view lifecycle is destroyed.
        viewModel.apiMessageFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach(::onApiState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    override fun onApiState(apiMessageModel: ApiMessageModel) {
        // Every path through this method dismisses the wait dialog, so a failed call never leaves
        // the spinner showing.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }

        when (apiMessageModel.apiType) {
            "GET_HOTAIL_GO_SSO_URL" -> {
                dismissWaitDialog()
                // Throws if the host activity is not a BaseActivity.
                val activity = requireActivity() as BaseActivity
                val url = viewModel.webUrl
                val webDialogFragment = MyHotaiPointWebDialogFragment().apply {
                    // The web dialog reads the URL under the key "mHotaiWebUrl". The value comes
                    // from viewModel.webUrl, which the view model holds when this SSO message is
                    // emitted.
                    arguments = bundleOf("mHotaiWebUrl" to url)
                }
                activity.showDialogFragment(webDialogFragment, 4100)
            }


            "GET_HOTAI_MEMBER_HOTAI_POINT" -> {
                dismissWaitDialog()
                // Passes this fragment so the updater can reach its binding and view model after
                // new point data arrives.
                MyHotaiPointViewUpdater.updatePointViews(this)
            }

            else -> dismissWaitDialog()
        }
    }

}
