/*
 * Runs the settings dialog. onCreateView makes the fragment the view model's status listener and
 * asks for the member share link at once, so the share-account and share-app rows can later read
 * shareMemberLinkData. Every tap goes through one onClick, keyed on which binding view was hit.
 * Log out and delete account only open a confirm dialog with their own listener. onApiStatus
 * reacts to those two calls' replies: on success it restarts through clearDataAndExit, and on
 * failure it shows a snackbar.
 */
package com.dalvoza.chicTrip.UI.SystemSetting

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.PageAdapter.SubFragments.ItineraryOverviewFragment.ItineraryOverviewRunnable
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.SystemSetting.HotaiMemberCenterDialogFragment.HotaiMemberCenterDialogFragment
import com.dalvoza.chicTrip.UI.SystemSetting.LanguageSettingDialogFragment.LanguageSettingDialogFragment
import com.dalvoza.chicTrip.UI.SystemSetting.ShareAccountDialogFragment.ShareAccountDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.NotificationManagerService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.SystemSettingFragmentBinding

/**
 * System settings, opened from my profile ("more"): language, share my account, Hotai member
 * centre, share the app (then the member rating), log out and delete the account.
 * Rows of system_setting_fragment: label2 language (value2 the current one), label3 share account,
 * label4 Hotai member centre, label5/label6 share the app, label7 delete account, actionButton log out.
 */
class SystemSettingDialogFragment : BaseDialogFragment(), ApiStatusListener, View.OnClickListener {
    /**
     * Set in onCreateView; onClick matches the tapped view against its fields.
     */
    lateinit var binding: SystemSettingFragmentBinding

    /**
     * viewModels() is lazy: the view model is built on the first viewModel read, which happens in
     * onCreateView.
     */
    private val viewModelDelegate = viewModels<SystemSettingDialogFragmentViewModel>()
    val viewModel get() = viewModelDelegate.value

    // The confirm dialog of log out or delete account (their listeners dismiss it).
    var optionAlertDialog: AlertDialog? = null

    // 0: the share chooser returned (rating may follow); 1: the language settings returned.
    private val shareResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SystemSettingResultCallback(this, 0))
    /**
     * Both launchers are field initializers because registerForActivityResult must be called
     * before the fragment is created. This one is public so it can be launched from outside the
     * class.
     */
    val languageResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SystemSettingResultCallback(this, 1))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SystemSettingFragmentBinding.inflate(inflater, container, false)
        // The listener is set before the link request so that its reply reaches onApiStatus. There
        // its apiType matches no branch, so only the wait dialog is dismissed.
        viewModel.setApiStatusListener(this)
        viewModel.getShareMemberLink()
        setSystemBarSetting(binding.root, -1, true, true)
        binding.toolbar.apply {
            shareIcon.visibility = View.INVISIBLE
            backIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.VISIBLE
            menuIcon.setImageResource(R.drawable.ic_close_24dp)
            menuIcon.setOnClickListener(SystemSettingCloseListener(this@SystemSettingDialogFragment))
            titleText.text = getString(R.string.settings)
        }
        // All seven views share this fragment as their click listener.
        listOf(binding.label2, binding.label3, binding.label4, binding.label5, binding.label6, binding.label7, binding.actionButton)
            .forEach { it.setOnClickListener(this) }
        return binding.root
    }

    override fun onClick(v: View) {
        // Throws ClassCastException unless the host is a BaseActivity, which supplies
        // showDialogFragment and showOptionAlertDialog.
        val activity = requireActivity() as BaseActivity
        when (v) {
            binding.label2 -> LanguageSettingDialogFragment().also { it.settingsFragment = this }.show(childFragmentManager, "LanguageSetting")
            binding.label3 -> ShareAccountDialogFragment().apply {
                // Passes shareMemberLinkData as it is at tap time, which may be before the link
                // reply has filled it.
                arguments = bundleOf("mShareMemberLinkDataModel" to viewModel.shareMemberLinkData)
            }.show(childFragmentManager, "ShareAccount")
            binding.label4 -> activity.showDialogFragment(HotaiMemberCenterDialogFragment(), 4097)
            // Both share rows send memberContext as plain text through an untitled chooser, whose
            // result comes back to shareResultLauncher.
            binding.label5, binding.label6 -> shareResultLauncher.launch(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, viewModel.shareMemberLinkData.memberContext)
            }, null))
            // The row's label text serves as the dialog title, with an empty message.
            binding.label7 -> optionAlertDialog = activity.showOptionAlertDialog(R.drawable.icon_error, binding.label7.text.toString(),
                "", getString(android.R.string.ok), getString(android.R.string.cancel), SystemSettingDeleteMemberListener(this))
            binding.actionButton -> optionAlertDialog = activity.showOptionAlertDialog(R.drawable.icon_error, binding.actionButton.text.toString(),
                "", getString(android.R.string.ok), getString(android.R.string.cancel), SystemSettingLogoutListener(this))
        }
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Runs for every reply, before its apiType is checked.
        dismissWaitDialog()
        when (apiMessageModel.apiType) {
            "POST_LOGOUT_THIRD_PARTY", "DELETE_MEMBER" ->
                if (apiMessageModel.isSuccess) clearDataAndExit()
                else showMessageSnackBar(R.drawable.icon_failure, apiMessageModel.errorMessage)
        }
    }

    /**
     * Signed out, account deleted or language changed: clears the member's data and starts the
     * app again, the same steps ApiErrorService takes on a sign-out state.
     */
    fun clearDataAndExit() {
        // Throws ClassCastException unless the host is MainActivity.
        val mainActivity = requireActivity() as MainActivity
        NotificationManagerService.mNotificationManagerService.clearAllData()
        mainActivity.viewModel.clearAllData()
        FunctionService.setFirebaseCrashlyticsInfo()
        // Posted 100 ms later on the main looper, so it runs only after finish() below has been
        // called.
        Handler(Looper.getMainLooper()).postDelayed(ItineraryOverviewRunnable(mainActivity, 7), 100)
        mainActivity.finish()
    }
}
