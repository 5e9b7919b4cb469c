/*
 * Shows a confirmation screen for one picked photo or video, then either hands the built request
 * back to a custom-POI dialog or uploads it to an existing POI. Every input (poi id, upload file,
 * media, optional cover bitmap and analytics model) is read from the arguments bundle on each
 * access rather than cached. onCreate fills shared location metadata, starts label analysis for
 * images and writes the cover bitmap to a cache file in the background. onCreateView borrows the
 * view model of the browse dialog, styles the views and registers a keyboard listener that
 * onDestroyView removes. onClick then builds the image or video request and, depending on whether
 * a poi id exists, either dismisses both dialogs and posts an event or calls the API with a
 * callback bound to the shared view model.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialConfirmDialogFragment

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.UI.CustomPoi.CustomPoiDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments.ClickActionListener
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialBrowseDialogFragment
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialViewModel
import com.dalvoza.chicTrip.UI.Profile.EditProfileItemDialogFragment.MultiTypeCallbackAdapter
import com.dalvoza.chicTrip.UI.SystemSetting.DeleteMemberCallback
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoMediaImageRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoMediaRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostContributeVideoRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiBasicInfo
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCustomPoiBasicInfoTags
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.GalleryService.ImageUploadRequestBuilder
import com.dalvoza.chicTrip.UtilService.GalleryService.VideoUploadRequestBuilder
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialGAModel
import com.dalvoza.chicTrip.UtilService.GoogleMLKitService.MyImageAnalyzer
import com.dalvoza.chicTrip.databinding.UploadMediaMaterialConfirmFragmentBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so a single onClick serves the option layout, confirm button,
 * info text and notice text; only the confirm button id has a branch there.
 */
class UploadMaterialConfirmDialogFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * Not created here but obtained in onCreateView, scoped to the browse dialog, so the API
     * callbacks report into the view model that dialog observes; it stays uninitialized when the
     * browse dialog is not found.
     */
    private lateinit var mViewModel: UploadMaterialViewModel
    private lateinit var mBinding: UploadMediaMaterialConfirmFragmentBinding
    /**
     * Set by the background coroutine started in onCreate once frame.jpg is written; it stays null
     * until then or after a failure, and both video branches in onClick do nothing while it is
     * null.
     */
    private var coverFrameFile: File? = null

    /**
     * Created in onCreateView and cleared in onDestroyView; callers reach it through ?.run, so a
     * click handled after teardown skips analytics.
     */
    private var gaBuilder: UploadMaterialDetailFragmentGABuilder? = null

    // Pads the bottom area by the keyboard height, then scrolls the content to its end
    private val keyboardListener: (Boolean, Int) -> Unit = { _, keyboardHeight ->
        lifecycleScope.launch {
            try {
                TransitionManager.beginDelayedTransition(mBinding.mainConstraintLayout)
                // Example: a hidden keyboard reports 0, so the padding falls back to the
                // font_size18 dimension; a 900 px keyboard pads exactly 900 px.
                val paddingHeight = if (keyboardHeight == 0)
                    requireContext().resources.getDimensionPixelSize(R.dimen.font_size18)
                else
                    keyboardHeight
                with(mBinding.bottomLayout) { setPadding(paddingLeft, paddingTop, paddingRight, paddingHeight) }
                // delay on the IO dispatcher suspends for 250 ms without blocking the main thread,
                // so the padding change and transition start before the scroll; withContext then
                // returns to the lifecycleScope dispatcher.
                withContext(Dispatchers.IO) {
                    delay(250L)
                }
                with(mBinding.scrollView) {
                    // Scrolls vertically by the view's own bottom coordinate over 500 ms;
                    // ScrollView clamps the target to its scroll range, so a large value lands at
                    // the end of the content.
                    smoothScrollBy(0, bottom, 500)
                }
            } catch (state: IllegalStateException) {
                state.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Used only to build the message text of the exception thrown by getUploadFile.
     */
    private val emptyFile = File("")

    /**
     * Holds the same key that getUploadMedia reads and is used only in its exception message.
     */
    private val defaultMedia = "mUploadMedia"

    /**
     * Fixed to the public value; every request built in onClick sends it, and the analytics calls
     * pass whether it differs from the private value.
     */
    private val permission = MaterialPermissionEnum.PUBLIC.permission

    /**
     * A missing key yields an empty string, which onClick treats as the custom-POI path instead of
     * an upload to an existing POI.
     */
    private fun getPoiId(): String {
        return requireArguments().getString("mPoiId") ?: ""
    }

    /**
     * Returns null when the key is absent. From Android 13 (TIRAMISU) the read goes through
     * POIInfoBundleReader; below that it uses the deprecated untyped getParcelable with a safe
     * cast, so a wrong type also gives null.
     */
    private fun getCoverFrameBitmap(): Bitmap? {
        return requireArguments().let {
            if (it.containsKey("mCoverFrameBitmap")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    POIInfoBundleReader.getCoverFrameBitmap(it) as Bitmap?
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("mCoverFrameBitmap") as? Bitmap
                }
            } else {
                null
            }
        }
    }

    /**
     * Has no containsKey check; a missing value or one that is not a File throws
     * IllegalArgumentException, so every caller relies on the argument being supplied.
     */
    private fun getUploadFile(): File {
        return requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                POIInfoBundleReader.getUploadFile(it) as File?
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("mUploadFile") as? File
            }
        } ?: throw IllegalArgumentException("Argument $emptyFile required")
    }

    /**
     * Throws IllegalArgumentException when the key is absent or not a Media; onCreate calls it
     * first, so a fragment built without media fails at creation.
     */
    private fun getUploadMedia(): Media {
        return requireArguments().let {
            if (it.containsKey("mUploadMedia")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    POIInfoBundleReader.getUploadMedia(it) as Media?
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("mUploadMedia") as? Media
                }
            } else {
                null
            }
        } ?: throw IllegalArgumentException("Argument $defaultMedia required")
    }

    /**
     * Metadata attached only to image requests, never to video ones; tags are appended later by
     * the analyzer callback, so a request carries whatever tags the list holds when the confirm
     * button is handled.
     */
    private val mediaBaseInfo: PostCustomPoiBasicInfo by lazy {
        PostCustomPoiBasicInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Location and address come from the media; tags starts as an empty list so the analyzer
        // callback can append to it.
        mediaBaseInfo.run {
            latitude = getUploadMedia().latLng.latitude
            longitude = getUploadMedia().latLng.longitude
            address = getUploadMedia().address
            tags = arrayListOf()
        }
        // Checked first so the IO coroutine starts only when a cover bitmap was passed; the bitmap
        // is read from the arguments again inside.
        if (getCoverFrameBitmap() != null) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val imageDir = FunctionService.newFrameCoverCacheDir(requireContext())
                    // A fixed file name, so repeated writes into the same directory replace the
                    // earlier file.
                    val imageFile = File(imageDir, "frame.jpg")
                    val fileOutputStream = FileOutputStream(imageFile)
                    // PNG is lossless, so the quality argument of 100 has no effect on the output.
                    getCoverFrameBitmap()?.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    // Assigned only after the stream is flushed and closed, so a non-null value
                    // means the file is complete.
                    coverFrameFile = imageFile
                } catch (e: IOException) {
                    // On any failure the field is reset to null, which keeps both video branches
                    // in onClick from running.
                    coverFrameFile = null
                    e.printStackTrace()
                } catch (e: Exception) {
                    coverFrameFile = null
                    e.printStackTrace()
                }
            }
        }
        // Only media that are not VideoMedia are analyzed; each result becomes a tag carrying its
        // confidence as a Double and its text.
        if (getUploadMedia() !is VideoMedia) {
            MyImageAnalyzer.init(requireActivity(), Uri.fromFile(getUploadFile())) { list ->
                val postCustomPoiBasicInfoTags: MutableList<PostCustomPoiBasicInfoTags> = mutableListOf()
                list.forEach {
                    postCustomPoiBasicInfoTags.add(PostCustomPoiBasicInfoTags(it.confidence.toDouble(), it.text))
                }
                // Appends instead of replacing, so tags accumulate in the list created above.
                mediaBaseInfo.tags.addAll(postCustomPoiBasicInfoTags)
            }.analyze()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = UploadMediaMaterialConfirmFragmentBinding.inflate(inflater, container, false)
        setSystemBarSetting(mBinding.mainConstraintLayout, Color.WHITE, true, true)
        // The browse dialog must be in the same parent fragment manager under its class-name tag;
        // without it this dialog dismisses itself and returns the root before mViewModel is set or
        // any listener is attached.
        val fragment = parentFragmentManager.findFragmentByTag(UploadMaterialBrowseDialogFragment::class.java.name)
            ?: run { dismissDialogFragment(); return mBinding.root }
        // Scoping to the browse dialog makes both dialogs share one UploadMaterialViewModel
        // instance.
        mViewModel = ViewModelProvider(fragment as UploadMaterialBrowseDialogFragment)[UploadMaterialViewModel::class.java]

        mBinding.toolsBar.run {
            containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            shareIcon.visibility = View.INVISIBLE
            // The share and back icons are hidden; menuIcon is reused with the back drawable and a
            // tint, and its clicks go through ClickActionListener.
            backIcon.visibility = View.INVISIBLE
            menuIcon.apply {
                visibility = View.VISIBLE
                setImageResource(R.drawable.icon_back)
                setColorFilter(ContextCompat.getColor(requireContext(), R.color.default_color1))
            }
            titleText.run {
                text = requireContext().getString(R.string.string_upload_material_title2)
            }
            menuIcon.run {
                setOnClickListener(ClickActionListener(this@UploadMaterialConfirmDialogFragment, 5))
            }
        }

        (ContextCompat.getString(requireContext(), R.string.string_upload_material_content5).run {
            // The span ranges depend on the string containing 《 and 》 in that order. Example: with
            // 《 at index 4 and 》 at 9, the link and underline cover indices 5 to 8, the title
            // without brackets, while bold covers 4 to 9 including both brackets.
            val startIndex = this.indexOf("《")
            val endIndex = this.indexOf("》")
            SpannableString(this).apply {
                val privacyAgreementTextClick = app.text.spans.PolicyLinkSpan(this@UploadMaterialConfirmDialogFragment, 5)
                setSpan(privacyAgreementTextClick, startIndex + 1, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(UnderlineSpan(), startIndex + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }.let {
            mBinding.noticeText.run {
                setHighlightColor(Color.TRANSPARENT)
                // LinkMovementMethod lets the clickable span receive taps; the transparent
                // highlight color hides the selection tint shown on tap.
                movementMethod = LinkMovementMethod.getInstance()
                text = it
            }
        })

        mBinding.optionLayout.run {
            // mutate() gives this view its own drawable state, so changing the stroke does not
            // alter other views that share the same background resource; the cast requires the
            // background to be a GradientDrawable.
            val contentLayoutBg = (background as GradientDrawable).apply {
                mutate()
                setStroke(requireContext().resources.getDimensionPixelSize(R.dimen.font_size2), ContextCompat.getColor(requireContext(), R.color.day_color7))
            }
            background = contentLayoutBg
        }
        mBinding.optionIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.default_color1), PorterDuff.Mode.MULTIPLY)
        mBinding.optionText.setTextColor(ContextCompat.getColor(requireContext(), R.color.default_color1))
        mBinding.coverImageView.run { setImageDrawable(requireContext().getDrawable(R.drawable.mask_back)) }

        // The analytics model is optional; a missing or unreadable entry falls back to a default
        // UploadMaterialGAModel, so gaBuilder is non-null from here until onDestroyView.
        requireArguments().run {
            if (containsKey("mUploadMaterialGAModel")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    POIInfoBundleReader.getUploadMaterialGAModel(this) as UploadMaterialGAModel?
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable("mUploadMaterialGAModel") as? UploadMaterialGAModel
                }
            } else null
        }.let { model ->
            gaBuilder = UploadMaterialDetailFragmentGABuilder(model ?: UploadMaterialGAModel())
        }

        // The button label mirrors the branch onClick takes: an empty poi id returns the media to
        // a custom POI, otherwise it is uploaded to that POI.
        if (getPoiId().isEmpty()) {
            with(mBinding.btnConfirmPoiInfo) {
                text = requireContext().getString(R.string.string_upload_material_button5)
            }
        } else {
            with(mBinding.btnConfirmPoiInfo) {
                text = requireContext().getString(R.string.string_upload_material_button1)
            }
        }

        mBinding.btnConfirmPoiInfo.isSelected = true

        (requireActivity() as BaseActivity).run { setKeyboardVisibilityStateChangedListener(keyboardListener, false) }

        // All four views share onClick; only the confirm button has a branch there, the others
        // just clear focus and wait.
        mBinding.optionLayout.setOnClickListener(this)
        mBinding.btnConfirmPoiInfo.setOnClickListener(this)
        mBinding.infoText.setOnClickListener(this)
        mBinding.noticeText.setOnClickListener(this)

        return mBinding.root
    }

    /**
     * Removes the keyboard listener registered in onCreateView so the activity no longer calls a
     * lambda that touches this fragment's binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        gaBuilder = null
        (requireActivity() as BaseActivity).apply {
            setKeyboardVisibilityStateChangedListener(null, false)
        }
    }

    /**
     * Runs on Main: clears focus from any EditText in the activity, suspends for 100 ms, then
     * dispatches on the view id.
     */
    override fun onClick(v: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
            withContext(Dispatchers.IO) { delay(100L) }
            when (v.id) {
                R.id.btn_confirm_poi_info -> {
                    // With an empty poi id nothing is sent to the server here; the request is
                    // built and handed to dismissAndNotifyCustomPoi together with a local file.
                    if (getPoiId().isEmpty()) {
                        if (getUploadMedia() is ImageMedia) {
                            // getUploadImageMediaRequest may return null, in which case this
                            // branch does nothing and the dialog stays open.
                            ImageUploadRequestBuilder(requireContext()).getUploadImageMediaRequest(getUploadMedia().uri)?.run {
                                val finishUploadImg = PostContributeVideoImageRequest(
                                    getPoiId(),
                                    arrayListOf(
                                        PostContributeVideoMediaImageRequest(
                                            width, height, base64Str, fileName, "",
                                            permission, mediaBaseInfo
                                        )
                                    )
                                )
                                // The image file from the arguments travels with the request; the
                                // video branch sends the cover frame file instead.
                                dismissAndNotifyCustomPoi(finishUploadImg, getUploadFile())
                            }
                        } else {
                            // Needs both the cached frame file and the bitmap; if the background
                            // write from onCreate has not finished, coverFrameFile is still null
                            // and the click is ignored.
                            if (coverFrameFile != null && getCoverFrameBitmap() != null) {
                                if (getUploadMedia() is VideoMedia) {
                                    // The wait dialog is dismissed either inside the video
                                    // callback or, when the cover request is null, by the trailing
                                    // run block.
                                    showWaitDialog()
                                    // The receiver of this run is the cover image request, so
                                    // base64Str and fileName in the video request below refer to
                                    // the cover, while finishVideo supplies the video's own
                                    // fields.
                                    ImageUploadRequestBuilder(requireContext()).getUploadImageMediaRequest(getCoverFrameBitmap()!!)?.run {
                                        VideoUploadRequestBuilder(requireContext())
                                            .getUploadVideoMediaRequest(
                                                viewLifecycleOwner, getUploadMedia().uri,
                                                getCoverFrameBitmap()!!
                                            ) { isSuccess, finishVideo ->
                                                dismissWaitDialog()
                                                // A null result returns right after dismissing the
                                                // wait dialog with no message; only a non-null
                                                // result with isSuccess false shows the snackbar.
                                                finishVideo ?: return@getUploadVideoMediaRequest
                                                if (isSuccess) {
                                                    val finishUploadVideo = PostContributeVideoRequest(
                                                        getPoiId(),
                                                        arrayListOf(
                                                            PostContributeVideoMediaRequest(
                                                                finishVideo.width,
                                                                finishVideo.height,
                                                                finishVideo.base64Str,
                                                                finishVideo.fileName,
                                                                base64Str,
                                                                fileName,
                                                                "",
                                                                permission,
                                                                finishVideo.duration
                                                            )
                                                        )
                                                    )
                                                    dismissAndNotifyCustomPoi(finishUploadVideo, coverFrameFile!!)
                                                } else {
                                                    val errorMessage = requireContext().getString(R.string.operation_fail)
                                                    showMessageSnackBar(R.drawable.icon_error_24_orange, errorMessage)
                                                }
                                            }
                                    } ?: run { dismissWaitDialog() }
                                }
                            }
                        }
                    } else {
                        // With a poi id the media is posted to the server, and the outcome is
                        // reported to the shared view model through the callback object.
                        if (getUploadMedia() is ImageMedia) {
                            // A nested launch dispatched to Main, so the outer coroutine reaches
                            // the analytics call at the end of this branch before the upload body
                            // runs.
                            lifecycleScope.launch(Dispatchers.Main) {
                                showWaitDialog()
                                // Request building and the HTTP call run on IO; only the
                                // null-request path dismisses the wait dialog here.
                                withContext(Dispatchers.IO) {
                                    ImageUploadRequestBuilder(requireContext()).getUploadImageMediaRequest(getUploadMedia().uri)
                                        ?.run {
                                            val finishUploadImg = PostContributeVideoImageRequest(
                                                getPoiId(),
                                                arrayListOf(
                                                    PostContributeVideoMediaImageRequest(
                                                        width, height, base64Str, fileName, "",
                                                        permission, mediaBaseInfo
                                                    )
                                                )
                                            )
                                            ApiService().httpResponseData(
                                                AppClientManager.create(ApiRepositories::class.java)
                                                    .postContributeImageAPI(finishUploadImg),
                                                DeleteMemberCallback(mViewModel, 4)
                                            )
                                        } ?: run {
                                        withContext(Dispatchers.Main) {
                                            dismissWaitDialog()
                                        }
                                    }
                                }
                            }
                            // Recorded whenever an image is confirmed with a poi id, even when the
                            // request could not be built.
                            gaBuilder?.run { onUploadPhotoSubmit(permission != MaterialPermissionEnum.PRIVATE.permission) }
                        } else {
                            if (coverFrameFile != null && getCoverFrameBitmap() != null) {
                                if (getUploadMedia() is VideoMedia) {
                                    // The wait dialog is shown through WaitDialogTask posted to
                                    // the UI thread; the null-cover path posts the same task type
                                    // with the other argument.
                                    requireActivity().runOnUiThread(WaitDialogTask(this@UploadMaterialConfirmDialogFragment, 0))
                                    ImageUploadRequestBuilder(requireContext()).getUploadImageMediaRequest(getCoverFrameBitmap()!!)?.run {
                                        VideoUploadRequestBuilder(requireContext())
                                            .getUploadVideoMediaRequest(
                                                viewLifecycleOwner, getUploadMedia().uri,
                                                getCoverFrameBitmap()!!
                                            ) { isSuccess, finishVideo ->
                                                Objects.toString(finishVideo)
                                                // Unlike the custom-POI video branch, a null result
                                                // here takes the error path and shows the snackbar.
                                                if (isSuccess && finishVideo != null) {
                                                    val finishUploadVideo = PostContributeVideoRequest(
                                                        getPoiId(),
                                                        arrayListOf(
                                                            PostContributeVideoMediaRequest(
                                                                finishVideo.width,
                                                                finishVideo.height,
                                                                finishVideo.base64Str,
                                                                finishVideo.fileName,
                                                                base64Str,
                                                                fileName,
                                                                "",
                                                                permission,
                                                                finishVideo.duration
                                                            )
                                                        )
                                                    )
                                                    // The upload runs in its own IO coroutine on
                                                    // lifecycleScope; this branch does not dismiss the
                                                    // wait dialog on success.
                                                    lifecycleScope.launch(Dispatchers.IO) {
                                                        ApiService().httpResponseData(
                                                            AppClientManager.create(ApiRepositories::class.java)
                                                                .postContributeVideoAPI(finishUploadVideo),
                                                            MultiTypeCallbackAdapter(mViewModel, 6)
                                                        )
                                                    }
                                                } else {
                                                    dismissWaitDialog()
                                                    val errorMessage = requireContext().getString(R.string.operation_fail)
                                                    showMessageSnackBar(R.drawable.icon_error_24_orange, errorMessage)
                                                }
                                            }
                                    } ?: run { requireActivity().runOnUiThread(WaitDialogTask(this@UploadMaterialConfirmDialogFragment, 1)) }
                                }
                            }
                            // As in the image branch, recorded even when the cover frame file is
                            // null and no upload starts.
                            gaBuilder?.run { onUploadVideoSubmit(permission != MaterialPermissionEnum.PRIVATE.permission) }
                        }
                    }
                }
            }
        }
    }

    /**
     * dismissDialogFragment() is called on each matching fragment, so both this dialog and the
     * browse dialog are dismissed. SelectedMaterial is posted once per
     * CustomPoiDialogFragment found.
     */
    private fun dismissAndNotifyCustomPoi(media: Any, mediaFile: File) {
        // Walks the activity's top-level fragment manager only, so fragments held in a child
        // manager are not matched.
        requireActivity().supportFragmentManager.fragments.forEach {
            if (it is UploadMaterialConfirmDialogFragment || it is UploadMaterialBrowseDialogFragment) {
                (it as? BaseDialogFragment)?.dismissDialogFragment()
            }
            if (it is CustomPoiDialogFragment) {
                FlowEventBusUnit.post(onSelectedMaterial(media, mediaFile))
            }
        }
    }
}
