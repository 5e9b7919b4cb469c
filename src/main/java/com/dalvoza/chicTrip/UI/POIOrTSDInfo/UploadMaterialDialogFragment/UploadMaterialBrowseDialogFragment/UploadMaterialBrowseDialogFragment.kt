/*
 * Shows a preview of one photo or video, passed in through the fragment arguments, before it is
 * contributed. The arguments supply the media, the file and an analytics model, each read
 * differently on API 33 and above. A photo gets a black page and is decoded straight from the
 * file. A video is cut into one frame per second on the IO dispatcher; the first frame fills the
 * preview and the full list goes to the frame-strip adapter. API results come back through
 * onApiStatus, where a successful video contribution posts an app event and leaves the page.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.POIInfoBundleReader
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialBrowseDialogFragment.UploadMaterialVideoFramesAdapter.UploadMaterialVideoFramesAdapter
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.UploadMaterialDialogFragment.UploadMaterialViewModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.getMediaDuration
import com.dalvoza.chicTrip.UtilService.GalleryService.model.ImageMedia
import com.dalvoza.chicTrip.UtilService.GalleryService.model.Media
import com.dalvoza.chicTrip.UtilService.GalleryService.model.VideoMedia
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialDetailFragmentGABuilder
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.UploadMaterialDialogFragment.UploadMaterialGAModel
import com.dalvoza.chicTrip.databinding.UploadMaterialBrowesFragmentBinding
import flowevent.AppFlowEvent
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own ApiStatusListener; onCreate registers it with the view model so that
 * contribution results reach onApiStatus.
 */
class UploadMaterialBrowseDialogFragment : BaseDialogFragment(), ApiStatusListener {

    val viewModel: UploadMaterialViewModel by viewModels()

    lateinit var mBinding: UploadMaterialBrowesFragmentBinding

    /**
     * Set only for video media. onCreate creates it, onDestroyView clears it, and onCreateView
     * builds a new one if it is null.
     */
    var videoFramesAdapter: UploadMaterialVideoFramesAdapter? = null

    private val uploadFile: File = File("")

    private val media = "mUploadMedia"

    /**
     * Holds the resized first video frame once extraction reaches second one.
     */
    var previewBitmap: Bitmap? = null

    /**
     * Filled on the IO dispatcher and cleared before each extraction and in onDestroyView. It goes
     * to the adapter only after every frame has been read.
     */
    private val frames: ArrayList<Bitmap> = ArrayList()

    var gaBuilder: UploadMaterialDetailFragmentGABuilder? = null

    companion object {
        /**
         * Builds a Scene for the scroll view and runs a Slide transition with the page-animation
         * duration. It is called before the preview content changes so that the change animates.
         */
        private fun UploadMaterialBrowseDialogFragment.runSlideTransition() {
            val duration = requireContext().resources.getInteger(R.integer.animation_duration_page).toLong()
            val sceneRoot = mBinding.scrollView
            val newScene = Scene.getSceneForLayout(
                sceneRoot, sceneRoot.rootView.id, requireContext()
            )
            TransitionManager.go(newScene, Slide().setDuration(duration))
        }
    }

    /**
     * The lookup runs on every call. On API 33 and above it goes through POIInfoBundleReader;
     * below that it reads the Serializable under "mUploadFile". If neither yields a File, it
     * throws IllegalArgumentException.
     */
    fun getUploadFile(): File {
        return requireArguments().run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                POIInfoBundleReader.getUploadFile(this) as File?
            } else {
                (getSerializable("mUploadFile") as? File)
            }
        } ?: throw IllegalArgumentException("Argument $uploadFile required")
    }

    /**
     * This argument is optional: a missing key or a failed cast gives a default-constructed model
     * instead of an exception.
     */
    fun getUploadMaterialGAModel(): UploadMaterialGAModel {
        var models: UploadMaterialGAModel? = null
        requireArguments().run {
            if (containsKey("mUploadMaterialGAModel")) {
                models =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        POIInfoBundleReader.getUploadMaterialGAModel(this) as UploadMaterialGAModel?
                    } else {
                        getParcelable<Parcelable>("mUploadMaterialGAModel") as? UploadMaterialGAModel
                    }
            }
        }
        return models ?: UploadMaterialGAModel()
    }

    /**
     * This argument is required: a missing key or a value that is not a Media throws
     * IllegalArgumentException.
     */
    fun getUploadMedia(): Media {
        var media: Media? = null
        requireArguments().run {
            if (containsKey("mUploadMedia")) {
                media =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        POIInfoBundleReader.getUploadMedia(this) as Media?
                    } else {
                        getParcelable<Parcelable>("mUploadMedia") as? Media
                    }
            }
        }
        return media ?: throw IllegalArgumentException("Argument ${this.media} required")
    }

    /**
     * On failure it only closes the wait dialog. On success, only "POST_CONTRIBUTE_VIDEO" is acted
     * on and every other type is ignored.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }

        when (apiMessageModel.apiType) {
            "POST_CONTRIBUTE_VIDEO" -> {
                FlowEventBusUnit.post(AppFlowEvent())
                // popBackStack with flags 0 pops back to the entry with this id, and that entry
                // stays. If the parent's name yields no id, the dialog dismisses itself instead.
                queryMyFragmentId(requireArguments().getString("mParentFragmentName") ?: "")?.let { id ->
                    (requireActivity() as BaseActivity).supportFragmentManager.popBackStack(
                        id, 0
                    )
                } ?: run { dismissDialogFragment() }
            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getUploadMedia().run {
            // The adapter is created here, before any view exists, only when the media is a video.
            if (this is VideoMedia) {
                videoFramesAdapter = UploadMaterialVideoFramesAdapter(requireContext(), this@UploadMaterialBrowseDialogFragment)
            }
        }

        viewModel.run { mApiStatusListener = this@UploadMaterialBrowseDialogFragment }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = UploadMaterialBrowesFragmentBinding.inflate(inflater, container, false)

        // The navigation bar is black behind a photo and white behind a video's frame strip.
        setSystemBarSetting(
            mBinding.mainConstraintLayout,
            navigationBarColor = getUploadMedia().run {
                if (this is ImageMedia) ContextCompat.getColor(
                    requireContext(),
                    R.color.black
                ) else Color.WHITE
            },
            isLight = true,
            isPaddingTop = true
        )

        mBinding.toolsBar.run {
            containerLayout.run { setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.black)) }
            shareIcon.run { visibility = View.INVISIBLE }
            backIcon.run { visibility = View.INVISIBLE }
            menuIcon.run {
                visibility = View.VISIBLE
                setImageResource(R.drawable.round_close_24)
                setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
            }
            titleText.run { setText(requireContext().getString(R.string.browse_item_title)) }
        }

        mBinding.run {
            toolsBar.run {
                menuIcon.run {
                    // The close icon passes the click code 1 to the shared click listener, and the
                    // action button below passes 0.
                    setOnClickListener(
                        UploadMaterialBrowseClickListener(
                            this@UploadMaterialBrowseDialogFragment,
                            1
                        )
                    )
                }
            }

            getUploadMedia().run {
                if (this is ImageMedia) {

                    backgroundLayout.run { setBackgroundColor(requireContext().getColor(R.color.black)) }

                    framesCard.run { visibility = View.GONE }
                    hintText.run { visibility = View.GONE }

                    // Posting waits until imageView has been laid out, so that its measured size
                    // is available.
                    imageView.run { post(ImageViewSizeTask(this@UploadMaterialBrowseDialogFragment)) }
                } else {
                    framesRecycler.run {
                        // The existing adapter is reused when there is one. After onDestroyView
                        // has cleared it, a new one is made and stored.
                        adapter = videoFramesAdapter ?: UploadMaterialVideoFramesAdapter(requireContext(), this@UploadMaterialBrowseDialogFragment).also { videoFramesAdapter = it }
                        layoutManager = BaseLinearLayoutManager(
                            requireContext(),
                            RecyclerView.HORIZONTAL, false
                        )
                    }

                    backgroundLayout.run { setBackgroundColor(requireContext().getColor(R.color.white_f7)) }

                    framesCard.run { visibility = View.VISIBLE }
                    hintText.run { visibility = View.VISIBLE }

                    // The wait dialog opens before the coroutine starts and closes on the main
                    // dispatcher after the IO block returns, including when no frames were found.
                    showWaitDialog()
                    lifecycleScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            MediaMetadataRetriever().run {

                                setDataSource(getUploadFile().absolutePath)

                                val duration: Long = getUploadFile().getMediaDuration(requireContext())

                                frames.clear()

                                // one frame per second of video
                                for (i in 1..(duration / 1000).toInt()) {
                                    // getFrameAtTime takes microseconds, hence 1000000L * i.
                                    // OPTION_CLOSEST_SYNC returns the nearest sync frame, and a
                                    // null result is skipped, so frames can hold fewer entries
                                    // than the clip has seconds.
                                    getFrameAtTime(
                                        1000000L * i,
                                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                                    )?.let { frameAtTime ->

                                        FunctionService.reSizeBitmap(frameAtTime).let { bitmap ->
                                            ByteArrayOutputStream().run {
                                                bitmap.compress(Bitmap.CompressFormat.JPEG, 55, this)

                                                // Only the first frame feeds the preview. The slide
                                                // transition and the bitmap update are posted to
                                                // imageView so that they run on the main thread, and
                                                // the update uses the frame before it was resized.
                                                if (i == 1) {
                                                    previewBitmap = bitmap

                                                    imageView.run { post { runSlideTransition() } }

                                                    imageView.run { post(SetImageViewBitmapTask(this@UploadMaterialBrowseDialogFragment, frameAtTime)) }
                                                }
                                            }
                                            frames.add(bitmap)
                                        }

                                    }
                                }
                                // Frees the retriever's native resources once the loop ends.
                                release()
                            }
                        }

                        dismissWaitDialog()

                        // The adapter gets the list only once extraction is finished, in a single
                        // update.
                        videoFramesAdapter?.run { updateFrames(this@UploadMaterialBrowseDialogFragment.frames) }
                    }
                }
            }

            actionButton.run { isSelected = true }
            actionButton.run { setOnClickListener(UploadMaterialBrowseClickListener(this@UploadMaterialBrowseDialogFragment, 0)) }
        }

        // The analytics builder comes from the argument model and then records a photo upload or a
        // video upload, depending on the media type.
        gaBuilder = UploadMaterialDetailFragmentGABuilder.init(getUploadMaterialGAModel())

        getUploadMedia().run { if (this is ImageMedia) gaBuilder?.onUploadPhoto() else gaBuilder?.onUploadVideo() }

        return mBinding.root
    }

    /**
     * Called from SetImageViewBitmapTask on the main thread. It sizes both the card and the image
     * view to the bitmap's aspect ratio at the view's measured width.
     */
    internal fun setImageViewBitmap(bitmap: Bitmap) {

        // Integer arithmetic keeps the aspect ratio. For example, a 1920×1080 bitmap in a view
        // measured 1080 wide gives 1080 * 1080 / 1920 = 607. If imageView has not been measured,
        // the result is 0.
        val outHeight = bitmap.run { height * mBinding.imageView.measuredWidth / width }

        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, outHeight).apply {
            val margin = requireContext().resources.getDimensionPixelSize(R.dimen.margins)
            setMargins(margin)
        }
        // The card sits in a LinearLayout with the standard margins on all sides, while the image
        // inside it uses FrameLayout params at the same height.
        mBinding.previewCard.run { setLayoutParams(layoutParams) }

        val frameParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, outHeight)
        mBinding.imageView.run { setLayoutParams(frameParams) }

        mBinding.imageView.setImageBitmap(bitmap)
    }

    /**
     * Receives a height worked out by the caller for a photo. It animates the change, resizes the
     * card and image view to that height, then decodes the whole file at full resolution.
     */
    internal fun setImageViewContent(viewHeight: Int) {
        runSlideTransition()

        val layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight).apply {
                val margin = requireContext().resources.getDimensionPixelSize(R.dimen.margins)
                setMargins(margin)
            }
        mBinding.previewCard.run { setLayoutParams(layoutParams) }

        val frameParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight)
        mBinding.imageView.run { setLayoutParams(frameParams) }

        val bitmap = BitmapFactory.decodeFile(getUploadFile().absolutePath)
        mBinding.imageView.setImageBitmap(bitmap)
    }

    /**
     * Drops the frame bitmaps and view-scoped helpers with the view. The adapter is made again for a
     * video's next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        frames.clear()
        videoFramesAdapter = null
        gaBuilder = null
    }
}
