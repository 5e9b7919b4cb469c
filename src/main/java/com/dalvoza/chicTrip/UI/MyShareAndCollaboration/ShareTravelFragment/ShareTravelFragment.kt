/*
 * Shows a sharing screen for one trip, identified by the "mTravelId" argument, and hands the
 * trip's share deep link to other apps. When the parent fragment reports that the member has
 * joined, onViewCreated starts a chain of requests. onApiState receives each result from
 * apiMessageFlow and starts the next step. The last step posts an Event(true) to
 * viewModel.liveData, whose observer calls shareScheduleFile. Every click handler reads the link
 * in viewModel.shareTravelData.shareDeepLink through copyLinkText. mBinding is set in onCreateView
 * and must exist before setFunctionServiceClick runs.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.ShareTravelFragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleShareLinkRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleShareTextFileRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.ShareTravelFragmentBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ShareTravelFragment: BaseFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    lateinit var mBinding: ShareTravelFragmentBinding
    //---------------------------------------------------
    val viewModel: ShareTravelFragmentViewModel by viewModels()
    /**
     * Stays null when there is no parent fragment, or when the parent is some other type.
     */
    var myShareAndCollaborationFragment: MyShareAndCollaborationFragment? = null
    //---------------------------------------------------
    val mShareResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // When a result comes back to this launcher, the member-rating flag is cleared again. This
        // reverses the true that the save-file click sets.
        viewModel.shareTravelData.run { isShowMemberRating = false }
    }
    //---------------------------------------------------
    val travelId: String
        get() = requireArguments().getString("mTravelId") ?: ""
    //---------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        // The parent has to be captured here, before onViewCreated reads its viewModel to decide
        // whether to load the link.
        super.onCreate(savedInstanceState)
        //---------------------------------------------------
        if (this.parentFragment != null) {
            // If the parent is a different fragment type, the cast throws ClassCastException,
            // which is caught and printed. The field then stays null and onViewCreated skips the
            // request chain.
            try { myShareAndCollaborationFragment = this.parentFragment as MyShareAndCollaborationFragment }
            catch (e: Exception) { e.printStackTrace() }
        }
    }
    //---------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = ShareTravelFragmentBinding.inflate(inflater, container, false)
        // This root becomes the fragment's view, which onViewCreated then receives.
        return mBinding.root
    }
    //---------------------------------------------------
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observers below use viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        super.onViewCreated(view, savedInstanceState)
        //---------------------------------------------------
        with(mBinding) {
            // Assigning flags replaces the whole flag set, which also clears anti-aliasing. The
            // two lines that follow turn it back on, so this order has to be kept.
            mTextViewShareLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            mTextViewSaveFile.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            //---------------------------------------------------
            mTextViewShareLink.paint.isAntiAlias = true
            // If this step is missing, the underlined text is drawn with jagged edges.
            mTextViewSaveFile.paint.isAntiAlias = true
        }
        //---------------------------------------------------
        viewModel.liveData.observe(viewLifecycleOwner) {
            //---------------------------------------
            when {
                // Only content equal to true calls shareScheduleFile. A null or false result does
                // nothing, and the comparison with == true is what makes null safe here.
                it.getContentIfNotHandled() == true -> shareScheduleFile()
            }
            //---------------------------------------
        }
        //---------------------------------------------------
        if (myShareAndCollaborationFragment?.viewModel?.memberJoined == true) {
            // A null parent, or a null memberJoined, makes this condition false, so no request is
            // sent. If it is true, the link request starts the chain: link, then text file, then
            // the liveData event.
            viewModel.run { getTravelScheduleShareLinkAPI(GetTravelScheduleShareLinkRequest(travelId)) }
        }
        //---------------------------------------------------
        setFunctionServiceClick()
        //---------------------------------------------------
        viewModel.apiMessageFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach {
            //---------------------------------------
            onApiState(it)
            //---------------------------------------
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        //---------------------------------------------------
    }
    //---------------------------------------------------
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        //---------------------------------------
        when {
            // A failed call of any apiType only closes the wait dialog and shows no message. A
            // successful call with an apiType not listed below does nothing.
            !apiMessageModel.isSuccess -> (requireActivity() as BaseActivity).dismissWaitDialog()
            //---------------------------------------
            else -> when (apiMessageModel.apiType) {
                "GET_TRAVEL_SCHEDULE_SHARE_LINK" -> viewModel.run {
                    // This is the second step of the chain. It runs only after the share link
                    // request has succeeded.
                    getTravelScheduleShareTextFileAPI(GetTravelScheduleShareTextFileRequest(travelId))
                }
                "GET_TRAVEL_SCHEDULE_SHARE_TEXT_FILE" -> viewModel.liveData.postValue(Event(true))
                //---------------------------------------
                "POST_TRAVEL_SCHEDULE_SHARE_EMAIL" -> {
                    (requireActivity() as BaseActivity).dismissWaitDialog()
                    //---------------------------------------
                    showMessageSnackBar(
                        icon = R.drawable.ico_message_save_success,
                        message = requireContext().getString(R.string.api_email_send_success)
                    )
                    //---------------------------------------
                }
            }
        }
        //---------------------------------------
    }
    //---------------------------------------------------
    private fun setFunctionServiceClick() {
        // run makes FunctionService the receiver, so setOnSingleClickListener can be called here
        // without a qualifier.
        FunctionService.run {
            //---------------------------------------------------
            setOnSingleClickListener(view = mBinding.mImageViewShareToLine) {
                //---------------------------------------------
                copyLinkText(context = mBinding.mImageViewShareToLine.context) {
                    //---------------------------------------
                    Intent().run {
                        //-----------------------------------
                        action = Intent.ACTION_SEND
                        //-----------------------------------
                        type = "text/plain"
                        //-----------------------------------
                        putExtra(Intent.EXTRA_TEXT, "${getString(R.string.share_triplist_title)}${it.text}")
                        //-----------------------------------
                        setPackage("jp.naver.line.android")
                        //-----------------------------------
                        Intent.createChooser(this, getString(R.string.share_triplist_edit_text)).let { chooser -> startActivity(chooser) }
                    }
                    //---------------------------------------
                }
                //---------------------------------------------
            }
            //---------------------------------------------------
            setOnSingleClickListener(view = mBinding.mImageViewShareToFB) {
                //---------------------------------------------
                copyLinkText(context = mBinding.mImageViewShareToFB.context) {
                    //---------------------------------------
                    Intent().run {
                        //-----------------------------------
                        action = Intent.ACTION_VIEW
                        //-----------------------------------
                        data = Uri.parse("${getString(R.string.facebook_url_scheme)}${it.text}")
                        //-----------------------------------
                        startActivity(this)
                    }
                    //---------------------------------------
                }
                //---------------------------------------------
            }
            //---------------------------------------------------
            setOnSingleClickListener(view = mBinding.mImageViewShareToIG) {
                //---------------------------------------------
                copyLinkText(context = mBinding.mImageViewShareToIG.context) {
                    //---------------------------------------
                    Intent().run {
                        //-----------------------------------
                        action = Intent.ACTION_VIEW
                        //-----------------------------------
                        data = Uri.parse("${getString(R.string.instagram_url_scheme)}${it.text}")
                        //-----------------------------------
                        startActivity(this)
                    }
                    //---------------------------------------
                }
                //---------------------------------------------
            }
            //---------------------------------------------------
            setOnSingleClickListener(view = mBinding.mTextViewShareLink) {
                //---------------------------------------------
                copyLinkText(context = mBinding.mTextViewShareLink.context)
                //---------------------------------------------
            }
            //---------------------------------------------------
            setOnSingleClickListener(view = mBinding.mTextViewSaveFile) {
                //---------------------------------------------
                when {
                    // When the save-file text is not activated, the outcome of the copy decides
                    // what happens next. When it is activated, the link is only copied, or a
                    // failure snackbar is shown.
                    !mBinding.mTextViewSaveFile.isActivated -> copyLinkText(context = mBinding.mTextViewSaveFile.context) { copyObject ->
                        when (copyObject.isSuccess) {
                            // A successful copy only sets isShowMemberRating to true. The
                            // launcher's result callback sets it back to false.
                            true -> mShareResultLauncher.run { viewModel.shareTravelData.isShowMemberRating = true }
                            else -> viewModel.liveData.postValue(Event(true))
                        }
                    }
                    else -> copyLinkText(context = mBinding.mTextViewSaveFile.context)
                }
                //---------------------------------------------
            }
            //---------------------------------------------------
        }
        //---------------------------------------------------
    }
    //---------------------------------------------------
    /** The share link and the itinerary text have both arrived: close the wait dialog and draw the link's QR code. */
    private fun shareScheduleFile() {
        (requireActivity() as BaseActivity).dismissWaitDialog()
        // Calls onChanged directly with a fresh Event(true), instead of registering the observer
        // on any LiveData.
        ShareQrCodeObserver(this).onChanged(Event(true))
    }
    //---------------------------------------------------
    private fun copyLinkText(context: Context, block: ((CopyObject) -> Unit)? = null) {
        //---------------------------------------------------
        requireActivity().let { it as BaseActivity }.getClipBoard(context, viewModel.shareTravelData.shareDeepLink)?.let { value ->
            //---------------------------------------------------
            when (value.isNotEmpty()) {
                //---------------------------------------------------
                true -> {
                    // This branch runs only for a non-null, non-empty link. If getClipBoard
                    // returns null, the let is skipped: no snackbar appears and block is never
                    // called.
                    block?.invoke(CopyObject(value, true))
                }
                //---------------------------------------------------
                else -> {
                    // An empty string counts as a failed copy. The user sees the failure snackbar.
                    showMessageSnackBar(icon = R.drawable.ico_share_failure, message = requireContext().getString(R.string.snack_copy_failure_message))
                    // block is still called, with isSuccess set to false. This lets the save-file
                    // click fall back to posting the liveData event, while the share buttons
                    // ignore the flag and continue with the empty text.
                    block?.invoke(CopyObject(value, false))
                }
                //---------------------------------------------------
            }
            //---------------------------------------------------
        }
        //---------------------------------------------------
    }
    //---------------------------------------------------
    data class CopyObject(val text: String, val isSuccess: Boolean)
    //---------------------------------------------------
}
