/*
 * Runs the "my info" page of the profile-editing dialog. It builds its list through
 * RecyclerViewSetup and registers a Hotai sign-in callback. A chosen photo goes from
 * pickMediaLauncher to cropImageLauncher and then to updatePhoto. The edit handlers open
 * EditProfileItemDialogFragment instances whose saved models go back through the parent. Because
 * every handler uses mParentFragment, which onCreate sets, the fragment must be hosted inside an
 * EditProfileDialogFragment.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.DataModel.EditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.EditProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditAdapterMarker
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.MyInfoEditFragment.Adapter.MyInfoEditPhotoViewHolder
import com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.emitEditProfileDataModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.DataModel.EditProfileItemEnum
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.EditProfileItemDialogFragment
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiPageType
import com.dalvoza.chicTrip.UtilService.AuthService.HotaiSignInService
import com.dalvoza.chicTrip.databinding.MyInfoEditFragmentBinding
import kotlinx.coroutines.launch

class MyInfoEditFragment() : BaseFragment(), MyInfoEditAdapterMarker {
    private val tag = "MyInfoEditFragment"
    /**
     * Only set in onCreate. If the parent is missing or of another type, this stays uninitialized
     * and any edit handler would throw UninitializedPropertyAccessException.
     */
    lateinit var mParentFragment: EditProfileDialogFragment

    lateinit var mBinding: MyInfoEditFragmentBinding

    var photoViewHolder: MyInfoEditPhotoViewHolder? = null

    /**
     * Built on first access, and the same instance is then returned for the fragment's lifetime.
     */
    val mConcatAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // parentFragment is null when this fragment is attached straight to an activity. A failed
        // cast is only printed, so neither case stops creation.
        if (parentFragment != null) {
            try {
                mParentFragment = (parentFragment as EditProfileDialogFragment)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mBinding = MyInfoEditFragmentBinding.inflate(inflater, container, false)

        // A clickable root consumes touches on empty areas so they do not fall through to views
        // underneath.
        mBinding.root.isClickable = true

        initRecyclerView()
        // The page type is stored on every view creation, before the callback below is registered.
        HotaiSignInService.savePageType(HotaiPageType.OTHER)
        initHotaiService()

        return mBinding.root
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the Activity Result API requires. A null URI means the user left the picker, and nothing
     * follows.
     */
    val pickMediaLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) {
        it?.also {
            // The crop is locked to 1:1, rotation and flipping are disabled, and a 250x250 JPEG at
            // quality 90 is requested.
            val cropOptions = CropImageOptions(
                    fixAspectRatio = true,
                    aspectRatioX = 1,
                    aspectRatioY = 1,
                    outputCompressQuality = 90,
                    outputRequestWidth = 250,
                    outputRequestHeight = 250,
                    guidelines = CropImageView.Guidelines.ON,
                    autoZoomEnabled = false,
                    allowCounterRotation = false,
                    allowFlipping = false,            //不給使用翻折
                    allowRotation = false,            //不給使用旋轉
                    outputCompressFormat = Bitmap.CompressFormat.JPEG
            )

            val request = CropImageContractOptions(uri = it, cropImageOptions = cropOptions)
            cropImageLauncher.launch(request)
        }
    }

    /**
     * This is only referenced from inside the picker callback, which runs after construction, so
     * declaring it second is harmless. A failed or cancelled crop, or a success with no
     * uriContent, is dropped silently.
     */
    val cropImageLauncher = registerForActivityResult(CropImageContract()) {
        when {
            it.isSuccessful -> it.uriContent?.also {
                updatePhoto(it)
            }
            else -> {

            }
        }
    }

    private fun initRecyclerView() {
        // Setup runs in a coroutine, so the list can fill after onCreateView has already returned
        // the view.
        lifecycleScope.launch { RecyclerViewSetup(this@MyInfoEditFragment)() }
    }

    // Hotai bind results of this page (page type OTHER) come back through the sign-in service
    private fun initHotaiService() {
        HotaiSignInService.hotaicallback(HotaiAppLinkHandler(this))
    }

    private fun updatePhoto(uri: Uri) {
        // The upload coroutine is tied to the fragment lifecycle and is cancelled if the fragment
        // is destroyed first.
        lifecycleScope.launch { PhotoUpdateCoroutine(this@MyInfoEditFragment, uri)() }
    }

    fun onEditBaseInfoEvent(editProfileDataModel: EditProfileDataModel) {
        // Bound accounts edit base info remotely: a wait dialog shows while the redirect request
        // is made. Unbound accounts get the local MODIFY_SELF_INFO dialog instead.
        if (mParentFragment.viewModel.checkIsBindHotai()) {
            showWaitDialog()
            mParentFragment.viewModel.hotaiModifyRedirectUriReq()
        } else {
            val hotaiEditBaseDialog = EditProfileItemDialogFragment().apply {
                // The saved model is forwarded to the parent, which emits it to the other pages.
                afterSaveListener = {
                    mParentFragment.emitEditProfileDataModel(it)
                }
                arguments = bundleOf(
                        "mEditProfileItemEnum" to EditProfileItemEnum.MODIFY_SELF_INFO,
                        "mEditProfileDataModel" to editProfileDataModel
                )
            }

            (requireActivity() as BaseActivity).showDialogFragment(hotaiEditBaseDialog, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        }
    }

    /**
     * Unlike base info, the introduction is always edited locally, whatever the Hotai binding
     * state.
     */
    fun onEditIntroductionEvent(editProfileDataModel: EditProfileDataModel) {
        val editIntroductionDialog = EditProfileItemDialogFragment().apply {
            afterSaveListener = {
                mParentFragment.emitEditProfileDataModel(it)
            }
            arguments = bundleOf(
                    "mEditProfileItemEnum" to EditProfileItemEnum.MODIFY_SELF_INTRODUCTION,
                    "mEditProfileDataModel" to editProfileDataModel
            )
        }

        (requireActivity() as BaseActivity).showDialogFragment(editIntroductionDialog, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }

    /**
     * This uses the same argument keys as the other handlers, with only the enum switched to
     * MODIFY_NICKNAME.
     */
    fun onEditNickNameEvent(editProfileDataModel: EditProfileDataModel) {
        val editIntroductionDialog = EditProfileItemDialogFragment().apply {
            afterSaveListener = {
                mParentFragment.emitEditProfileDataModel(it)
            }
            arguments = bundleOf(
                    "mEditProfileItemEnum" to EditProfileItemEnum.MODIFY_NICKNAME,
                    "mEditProfileDataModel" to editProfileDataModel
            )
        }

        (requireActivity() as BaseActivity).showDialogFragment(editIntroductionDialog, FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    }
}
