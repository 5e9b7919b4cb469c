/*
 * Shows one of a member's profile materials, a photo or a film, in a full-screen dialog, and lets
 * the owner change its permission or delete it. onCreateView asks the view model for the media
 * info. When a successful GET_MY_MEDIA_INFO_URI response reaches onApiStatus, an Event posted on
 * materialLiveData drives refreshMaterialView, which fills the views and starts the player. The
 * fragment is also the player's state callback, so playback events switch between the cover image,
 * the player view and the replay button. Results of the like, delete and permission calls come
 * back through onApiStatus and are announced on FlowEventBusUnit.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.DeleteMemberMediaEvent
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MaterialIsLikeEvent
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.UpdateMaterialPermissionArticleUrlEvent
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragment.MaterialType
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetMyMediaInfoRequest
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerStateCallback
import com.dalvoza.chicTrip.UtilService.PlayersService.PlayerViewAdapter
import com.dalvoza.chicTrip.databinding.ProfileMaterialsPrewiewFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileMaterialPreviewDialogFragment : BaseDialogFragment(), ApiStatusListener,
    PlayerStateCallback {

    val viewModel by viewModels<ProFileMateriaPreviewViewModel>()
    /**
     * Set just before a delete request, so the DeleteMemberMediaEvent posted on success carries
     * this id.
     */
    var mediaId: String = ""
    /**
     * Copies of the loaded material's values. They are taken when the info arrives and written
     * back to the material after a successful permission update.
     */
    private var articleUrl: String = ""
    private var authority: String = MaterialPermissionEnum.PRIVATE.permission
    var playerAdapter: PlayerViewAdapter? = null        //播放器
    var player: ExoPlayer? = null        //播放器
    /**
     * Always this fragment, assigned in onCreate; it is handed to loadVideo so that playback
     * callbacks arrive here.
     */
    private lateinit var mPlayerStateCallback: ProfileMaterialPreviewDialogFragment
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts from the app config's isVideoMuted flag, or false if no config is present. Only the
     * volume button flips it afterwards.
     */
    private var videoMuted: Boolean = false
    lateinit var mBinding: ProfileMaterialsPrewiewFragmentBinding

    /**
     * A function from an action code to a new OnClickListener; every call builds a separate
     * listener that captures its code.
     */
    private val mMaterialPreviewClickListener by lazy {
        { action: Int ->
            object : View.OnClickListener {
                override fun onClick(view: View) {
                    when (action) {
                        // Opens the settings menu, whose two entries are the permission and delete
                        // actions bound to this fragment.
                        0 -> {
                            (requireActivity() as BaseActivity).showMaterialSettingMenu(
                                UpdatePermissionAction(this@ProfileMaterialPreviewDialogFragment),
                                DeleteMediaAction(this@ProfileMaterialPreviewDialogFragment)
                            )
                        }

                        1 -> dismiss()
                        2 -> mediaId = viewModel.material.mediaId

                        3 -> mediaId = viewModel.material.mediaId

                        4 -> {
                            // The link is opened only when one was loaded; with an empty
                            // articleUrl the tap does nothing.
                            if (articleUrl.isNotEmpty()) {
                                FunctionService.openWebUrl(
                                    requireContext(),
                                    articleUrl,
                                    true
                                )
                            }
                        }

                        5 -> {
                            // Flipping the stored flag and applying it keeps the icon, the button
                            // tag and the player volume in step.
                            videoMuted = !videoMuted
                            applyVolumeState(videoMuted)
                        }
                    }
                }
            }
        }
    }

    /** 更新按讚同步 */
    fun updateLikeView() {
        // When the like button is not visible, the text and colours are left as they are.
        if (mBinding.likeButton.visibility != View.VISIBLE) return
        val like = viewModel.material.isLike
        mBinding.likeButton.text =
            FunctionService.countViews(viewModel.material.likeCount)
        // A liked material gets a scarlet fill and stroke; an unliked one gets a transparent fill
        // with a dim gray stroke.
        if (like) {
            mBinding.likeButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.scarlet)
            mBinding.likeButton.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.scarlet)))
        } else {
            mBinding.likeButton.backgroundTintList = ContextCompat.getColorStateList(requireContext(), android.R.color.transparent)

            mBinding.likeButton.setStrokeColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(),
                R.color.dimGray
            )))
        }
    }

    /**
     * Reads everything from viewModel.material, so any field changed there must be assigned before
     * this call. It may run again for the same material, for example after a permission update.
     */
    fun refreshMaterialView() {
        if (viewModel.material.authority == MaterialPermissionEnum.PRIVATE.permission) {
            mBinding.privateTagView.visibility = View.VISIBLE
        } else {
            mBinding.privateTagView.visibility = View.GONE
        }

        if (viewModel.material.articleUrl.isEmpty()) {
            mBinding.articleLinkButton.visibility = View.GONE
        } else {
            mBinding.articleLinkButton.visibility = View.VISIBLE
            mBinding.articleLinkButton.tag = viewModel.material.articleUrl
        }
        // Posting queues the runnable on the root view's message queue, so it runs after the
        // visibility changes above have been made.
        mBinding.root.post(LayoutAdjustRunnable(this))

        // A mediaType that is neither PHOTO nor FILM matches neither branch, so the media views
        // keep their current state.
        if (viewModel.material.mediaType == MaterialType.PHOTO.type) {
            mBinding.volumeButton.visibility = View.GONE
            mBinding.volumeButton.setOnClickListener(null)
            mBinding.playerView.visibility = View.GONE
            mBinding.videoLoadingIndicator.visibility = View.GONE
            mBinding.replayButton.visibility = View.GONE
            mBinding.materialImageView.visibility = View.VISIBLE
            val url = viewModel.material.mediaUrl
            Glide.with(requireContext()).load(url)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.default_image_1200_1200)
                .error(R.drawable.default_image_1200_1200)
                .into(mBinding.materialImageView)
        }

        if (viewModel.material.mediaType == MaterialType.FILM.type) {
            mBinding.volumeButton.visibility = View.VISIBLE
            mBinding.playerView.visibility = View.VISIBLE
            // The cover image stays visible under the player and serves as the still frame until
            // playback starts.
            mBinding.materialImageView.visibility = View.VISIBLE
            mBinding.replayButton.visibility = View.GONE
            // Placeholder text until onVideoDurationRetrieved reports the real length.
            mBinding.videoDurationTextView.text = "--:--"
            viewModel.material.coverUrl.let { url ->
                Glide.with(requireContext()).load(url)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.default_image_1200_1200)
                    .error(R.drawable.default_image_1200_1200)
                    .into(mBinding.materialImageView) }
            // The player returned by the adapter is stored so that later volume, pause and replay
            // calls act on it. If playerAdapter is null, player becomes null.
            viewModel.material.mediaUrl.let { videoUrl ->
                player = playerAdapter?.loadVideo(mBinding.playerView,
                    videoUrl,
                    mPlayerStateCallback,
                    mBinding.videoLoadingIndicator,
                    mBinding.materialImageView,
                    0,
                    0,
                    true)
                // Re-applied after loading, because the new player starts with its own volume
                // rather than the current mute choice.
                applyVolumeState(muted = videoMuted) }
        }
        updateLikeView()
        // The content was hidden with alpha 0 in onCreateView. It is revealed at once, with zero
        // duration, once all the data is in place.
        mBinding.contentLayout.animate()
            .alpha(1f)
            .setDuration(0)
        mBinding.loadingIndicator.visibility = View.GONE
    }

    /**
     * With no player loaded, only the icon and the button tag change.
     */
    fun applyVolumeState(
        muted: Boolean,
    ) {
        mBinding.volumeButton.tag = muted
        if (muted) {
            mBinding.volumeImageView.setImageResource(R.drawable.mute)
            player?.let { it.volume = 0F }
        } else {
            mBinding.volumeImageView.setImageResource(R.drawable.volume)
            player?.let {
                // Unmuting takes the volume from the system volume rather than a fixed level.
                it.volume = FunctionService.getSystemVolume(requireContext())
            } }
    }

    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // Any failed call, whatever its type, only closes the wait dialog, and no view changes.
        if (!apiMessageModel.isSuccess) {
            dismissWaitDialog()
            return
        }
        when (apiMessageModel.apiType) {
            "POST_POI_MEDIA_LIKE" -> {
                dismissWaitDialog()
                FlowEventBusUnit.post(MaterialIsLikeEvent())
            }

            "DELETE_MEMBER_DELETE_MEDIA" -> {
                dismissWaitDialog()
                showMessageSnackBar(R.drawable.ic_alert,
                    getString(R.string.itemHasBeenMovedToTheTrash))
                FlowEventBusUnit.post(DeleteMemberMediaEvent(mediaId))
            }

            "PUT_MEMBER_MATERIAL_PERMISSION_OR_FOLLOW_UP_LINK",
            -> {
                dismissWaitDialog()
                showMessageSnackBar(R.drawable.ic_alert,
                    getString(R.string.materialPermissionUpdated))
                // The local copies are committed to the material only after the server confirms,
                // so that refreshMaterialView shows the saved state.
                viewModel.material.articleUrl = articleUrl
                viewModel.material.authority = authority
                refreshMaterialView()
                FlowEventBusUnit.post(UpdateMaterialPermissionArticleUrlEvent(
                    viewModel.material.mediaId,
                    viewModel.material.articleUrl,
                    MaterialPermissionEnum.PUBLIC.permission)) }

            "GET_MY_MEDIA_INFO_URI" -> {
                dismissWaitDialog()
                // Event wraps the value so the observer in onCreateView handles each load only
                // once.
                viewModel.materialLiveData.postValue(Event(true))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPlayerStateCallback = this
        // The application context is used so that the adapter does not hold this fragment's
        // context.
        playerAdapter = PlayerViewAdapter(requireContext().applicationContext)
        videoMuted = viewModel.mAppConfig.value?.peekContent()?.isVideoMuted ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        mBinding = ProfileMaterialsPrewiewFragmentBinding.inflate(inflater, container, false)
        // The main layout gets a black background colour through setSystemBarSetting; the two
        // flags are passed as shown.
        setSystemBarSetting(this.mBinding.mainConstraintLayout, Color.BLACK, false, true)

        // The underline span covers the whole current text, from index 0 to its length.
        mBinding.underlinedTextView.text =
            SpannableString(mBinding.underlinedTextView.text).apply { this.setSpan(UnderlineSpan(), 0, mBinding.underlinedTextView.text.length, 0) }

        // The more button appears only when the signed-in profile id matches the mTargetMemberId
        // argument. A missing argument becomes "", which only matches an empty id.
        if (viewModel.getMyProFileData().id == (requireArguments().getString("mTargetMemberId") ?: "")
        ) {
            mBinding.moreButton.visibility = View.VISIBLE
        } else mBinding.moreButton.visibility = View.GONE
        mBinding.contentLayout.alpha = 0f

        viewLifecycleOwner.let { viewLifecycleOwner ->
            viewModel.materialLiveData.observe(viewLifecycleOwner) { booleanEvents ->
                booleanEvents.getContentIfNotHandled()?.let {
                    lifecycleScope.launch(Dispatchers.Main) {
                        articleUrl = viewModel.material.articleUrl
                        authority = viewModel.material.authority
                        mBinding.poiNameTextView.text = viewModel.material.poiName
                        var address = viewModel.material.locationCountryName
                        val location1 = viewModel.material.locationCityName
                        val location2 = viewModel.material.locationAreaName
                        // Parts are joined with "・" and empty city or area names are skipped. For
                        // example, country A, city B and an empty area give "A・B".
                        if (location1.isNotEmpty()) address = "$address・$location1"
                        if (location2.isNotEmpty()) address = "$address・$location2"
                        mBinding.locationTextView.text = address
                        refreshMaterialView()
                    }
                }
            }
        }
        mBinding.loadingIndicator.visibility = View.VISIBLE
        // The listener is registered before mediaInfo is called, so the response reaches
        // onApiStatus.
        viewModel.setApiStatusListener(this)
        GetMyMediaInfoRequest().let { req ->
            req.targetMemberId = requireArguments().getString("mTargetMemberId") ?: ""
            req.mediaId = requireArguments().getString("mMediaId") ?: ""
            viewModel.mediaInfo(req)
        }

        // Both bus subscriptions are tied to the view lifecycle at state CREATED, and each event
        // is handed to its handler class along with this fragment.
        viewLifecycleOwner.let { viewLifecycleOwner ->
            FlowEventBusUnit.observe<UpdateMaterialPermissionArticleUrlEvent>(viewLifecycleOwner,
                Lifecycle.State.CREATED) {
                UpdateMaterialPermissionHandler(it, this@ProfileMaterialPreviewDialogFragment).handle() }

            FlowEventBusUnit.observe<DeleteMemberMediaEvent>(viewLifecycleOwner,
                Lifecycle.State.CREATED) {
                DeleteMemberMediaHandler(it, this@ProfileMaterialPreviewDialogFragment).handle()
            }
        }

        mBinding.closeImageView.setOnClickListener(mMaterialPreviewClickListener(1))//關閉
        mBinding.underlinedTextView.setOnClickListener(MaterialPreviewClickListener(this, 2))
        mBinding.moreButton.setOnClickListener(mMaterialPreviewClickListener(0))//設定
        mBinding.likeButton.setOnClickListener(MaterialPreviewClickListener(this, 3))//按讚
        mBinding.articleLinkButton.setOnClickListener(mMaterialPreviewClickListener(4))//追蹤連結
        mBinding.volumeButton.setOnClickListener(mMaterialPreviewClickListener(5))//音量切換

        return mBinding.root
    }

    override fun onDestroyView() {
        // The adapter's players are released before the view is torn down, and the adapter
        // reference is cleared.
        playerAdapter?.releaseAllPlayers(); playerAdapter = null
        super.onDestroyView()
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
        // The mute display follows the device volume level, with 0 meaning muted; the muted
        // argument and the videoMuted field are not used here.
        applyVolumeState(volume == 0)
    }

    override fun onFinishedPlaying(player: Player) {
        // When playback ends, the player stops and the cover image and replay button take the
        // player view's place.
        player.playWhenReady = false
        mBinding.replayButton.visibility = View.VISIBLE
        mBinding.materialImageView.visibility = View.VISIBLE
        mBinding.playerView.visibility = View.GONE
        // The replay listener keeps the finished player and sets it playing again.
        mBinding.replayButton.setOnClickListener {
            player.seekTo(0)
            mBinding.playerView.visibility = View.VISIBLE
            player.playWhenReady = true } }

    override fun onPause() {
        super.onPause()
        player?.let { it.playWhenReady = false } }

    override fun onPlayerFail() {
        mBinding.materialImageView.visibility = View.VISIBLE
        mBinding.replayButton.visibility = View.GONE
        mBinding.playerView.visibility = View.GONE
        mBinding.videoLoadingIndicator.visibility = View.GONE }

    override fun onPlayingChanged(isPlaying: Boolean, player: Player) {
        // The timer is cancelled whenever playback stops. When playback starts, the old timer is
        // cancelled before a new one is made, so this method never leaves two of its timers
        // running.
        if (!isPlaying) countDownTimer?.cancel()
        if (isPlaying) {
            countDownTimer?.cancel()
            countDownTimer = PlaybackCountdownTimer(player,
                this,
                player.duration,
                0).start() } }

    override fun onStartedPlaying(player: Player) {
        // Clearing the listener drops the reference to the player that the replay click captured.
        mBinding.replayButton.visibility = View.GONE
        mBinding.replayButton.setOnClickListener(null) }

    override fun onVideoBuffering(player: Player) {}

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {
        // Duration is in milliseconds and is shown as minutes and zero-padded seconds. For
        // example, 125000 ms gives 125 s, which shows as "2:05".
        val durationInSeconds = duration / 1000
        mBinding.videoDurationTextView.text =
            String.format("%01d:%02d",
                (durationInSeconds % 3600) / 60,
                (durationInSeconds % 60)) }
}
