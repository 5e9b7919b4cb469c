/*
 * Shows a page, opened from a shared link, that loads a travel schedule's collaboration data and
 * lets the current member join it. onCreateView sets up the toolbar and buttons, hides the
 * content, prepares the view model and registers this fragment as the view model's API listener.
 * onViewCreated then observes reLoadDataEvent, shows a wait dialog and sends the first request
 * built from the fragment arguments. Results come back through onApiStatus. When a "reLoadData"
 * event arrives, the observer fills the cover, title, dates and one card per member, and sets the
 * join button. A successful join posts CoEditListReloadEvent, closes the page and shows a success
 * snackbar on the hosting activity.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment

import android.graphics.Color
import android.os.Bundle
import android.transition.Scene
import android.transition.Slide
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import ui.click.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.MyTravelScheduleCoEditMemberData
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsWithTokenRequest
import com.dalvoza.chicTrip.UtilService.FlowEventBus.FlowEventBusUnit
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.TravelScheduleShareJoinOrQuitFragmentBinding
import com.dalvoza.chicTrip.databinding.TravelScheduleShareScrollerCardBinding

/**
 * Implements ApiStatusListener so that every API result from the view model arrives in
 * onApiStatus, because onCreateView assigns this fragment as mApiStatusListener.
 */
class ItineraryShareJoinDialogFragment : BaseDialogFragment(), ApiStatusListener {

    /**
     * Scoped to this fragment through viewModels(), so it holds the loaded schedule data that the
     * reload observer reads.
     */
    val viewModel: ItineraryShareJoinViewModel by viewModels()
    private lateinit var binding: TravelScheduleShareJoinOrQuitFragmentBinding
    /**
     * Set while member cards are built, from the member whose permission equals OWNER. It stays
     * empty if no such member is listed. It is compared with the current member id when the join
     * button state is chosen.
     */
    var ownerMemberId = ""
    /**
     * Starts true and is set back to true when a collaborations, add-member or quit request fails.
     */
    var needsDataRefresh = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false because the fragment returns the root itself, and the
        // framework attaches it.
        binding = TravelScheduleShareJoinOrQuitFragmentBinding.inflate(inflater, container, false)

        // 設定狀態列
        setSystemBarSetting(binding.root, Color.WHITE, true, true)

        // 設定標題列
        binding.toolsBar.containerLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_light))
        // INVISIBLE rather than GONE keeps the icon's space, so the toolbar layout does not shift
        // while only the back icon shows.
        binding.toolsBar.shareIcon.visibility = View.INVISIBLE
        binding.toolsBar.backIcon.visibility = View.VISIBLE
        binding.toolsBar.menuIcon.visibility = View.INVISIBLE
        binding.toolsBar.backIcon.setImageResource(R.drawable.ic_toolbar_back_icon)
        binding.toolsBar.backIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.black))
        // The title stays empty; the schedule name is shown in the content area instead.
        binding.toolsBar.titleText.text = ""

        // 返回鍵監聽
        binding.toolsBar.backIcon.setOnClickListener(ItineraryShareJoinClickListener(this, 2))

        // 按鈕的初始狀態
        binding.joinButton.isSelected = true
        // The content stays hidden until schedule data has loaded; the reload observer makes it
        // visible and slides it in.
        binding.contentScrollView.visibility = View.INVISIBLE

        // 加入行程Button的監聽
        binding.joinButton.setOnClickListener(ItineraryShareJoinClickListener(this, 0))
        // Each button gets its own code (join 0, secondary 1, back 2) so one listener class can
        // tell them apart.
        binding.secondaryButton.setOnClickListener(ItineraryShareJoinClickListener(this, 1))

        // Runs here, before onViewCreated sends the first request.
        viewModel.initializationRealm()
        // Must be assigned before any request is sent, or the first result would not reach
        // onApiStatus.
        viewModel.mApiStatusListener = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 監聽資料更新事件
        viewModel.reLoadDataEvent.observe(viewLifecycleOwner) { event ->
            val content = event.getContentIfNotHandled()
            // Any other content, including null, skips the whole block, so the view is filled only
            // by a "reLoadData" event.
            if (content == "reLoadData") {

                // 行程資料
                val inviteCoEditorTravelData = viewModel.inviteCoEditorTravelData

                // 顯示加入行程view
                binding.contentScrollView.visibility = View.VISIBLE

                //  動畫時機
                val animMillis =
                    resources.getInteger(R.integer.animation_duration_medium).toLong()
                // The scene wraps the scroll view that has just become visible, so the Slide
                // transition animates its appearance over the medium animation duration from
                // resources.
                val viewGroup = binding.contentScrollView
                val scene: Scene =
                    Scene(viewGroup)
                val slideTransition = Slide()
                slideTransition.duration = animMillis
                TransitionManager.go(scene, slideTransition)

                // 行程Title
                val scheduleTitle = inviteCoEditorTravelData.name ?: ""
                // A null name shows as an empty title instead of failing.
                binding.scheduleNameText.text = scheduleTitle

                // 行程日期
                val startDate = inviteCoEditorTravelData.startDate ?: ""
                val endDate = inviteCoEditorTravelData.endDate ?: ""
                // When both dates are null, the text becomes " - ", because each side falls back
                // to an empty string.
                val scheduleDate = "$startDate - $endDate"
                binding.scheduleDateText.text = scheduleDate

                // 作品Cover
                val coverUrl = inviteCoEditorTravelData.coverUrl ?: ""
                // An empty or null URL shows the stub cover directly. Otherwise Glide loads the
                // image center-cropped, caches it on disk, and uses the same stub while loading
                // and on error.
                if (coverUrl.isEmpty()) {
                    binding.coverImage.setImageResource(R.drawable.ic_product_video_cover_stub_icon)
                } else {
                    // Glide 快取設定
                    Glide.with(requireContext()).load(coverUrl)
                                .apply(RequestOptions().centerCrop())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_product_video_cover_stub_icon)
                                .error(R.drawable.ic_product_video_cover_stub_icon)
                        .into(binding.coverImage)
                }

                // 本行程的共享者
                binding.memberListLayout.removeAllViews()
                val coEditorMember = inviteCoEditorTravelData.members
                // With no members, the count line is cleared and removed from the layout, and no
                // cards are added.
                if (coEditorMember.isNullOrEmpty()) {
                    binding.memberCountText.text = ""
                    binding.memberCountText.visibility = View.GONE
                } else {
                    binding.memberCountText.visibility = View.VISIBLE
                    val text =
                        requireContext().getString(R.string.itineraryShareForWord_253)
                    // The "%i" placeholder in the resource string is replaced by the member count.
                    // For example, three members turn "%i" into "3".
                    binding.memberCountText.text = text.replace("%i", "${coEditorMember.size}")
                    // The layout was emptied above, so repeated reload events rebuild the cards
                    // instead of adding duplicates.
                    for (item: MyTravelScheduleCoEditMemberData in coEditorMember) {

                        // 資料設定
                        val cellBinding = TravelScheduleShareScrollerCardBinding.inflate(
                            LayoutInflater.from(requireContext()), null, false
                        )
                        val coEditorListCellView = cellBinding.root
                        val cellCoEditorRole = cellBinding.countInfoText
                        val cellOwner = cellBinding.ownerBadgeImage
                        val cellMemberAvatar = cellBinding.avatarImage
                        val cellCoEditorName = cellBinding.nameText
                        val cellIndicator = cellBinding.ownerLabelText
                        val cellCoEditorPermissionContainer = cellBinding.permissionLayout
                        val cellCoEditorSelected = cellBinding.permissionSelectedImage
                        val cellCoEditorPermission = cellBinding.permissionText
                        // An empty photo URL falls back to the stub avatar; otherwise Glide loads
                        // it with the same center-crop and caching as the cover.
                        val memberAvatarUrl = item.photoUrl
                        if (memberAvatarUrl.isEmpty()) {
                            cellMemberAvatar.setImageResource(R.drawable.ic_profile_avatar_stub_icon)
                        } else {
                            // Glide 快取設定
                            Glide.with(requireContext()).load(memberAvatarUrl)
                                .apply(RequestOptions().centerCrop())
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.ic_profile_avatar_stub_icon)
                                .error(R.drawable.ic_profile_avatar_stub_icon)
                                .into(cellMemberAvatar)
                        }

                        // 區分Owner顯示
                        if (item.permission == MyTravelSchedulePermission.OWNER.permission) {
                            // If more than one member has the owner permission, the last one in
                            // the list ends up in ownerMemberId.
                            ownerMemberId = item.memberId
                            cellOwner.visibility = View.VISIBLE
                            // Only the owner's avatar gets a stroke, sized from the stroke
                            // dimension resource.
                            cellMemberAvatar.strokeWidth = requireContext()
                                .resources
                                .getDimensionPixelSize(R.dimen.ios_medium_stroke_width).toFloat()

                            // 顯示作者
                            cellIndicator.visibility = View.VISIBLE

                            // 內容View排版設定
                            cellCoEditorPermissionContainer.visibility =  View.GONE
                        } else {
                            cellOwner.visibility = View.GONE
                            // The stroke is reset to zero for non-owners.
                            cellMemberAvatar.strokeWidth = 0f

                            // 內容View排版設定
                            cellIndicator.visibility = View.GONE
                            // Non-owners show a permission label instead of the owner tag, and
                            // their name is indented by the default space.
                            cellCoEditorPermissionContainer.visibility =  View.VISIBLE

                            // 內容View排版設定
                            cellCoEditorName.setPadding(
                                requireContext().resources.getDimensionPixelSize(
                                    R.dimen.ios_default_space
                                ), 0, 0, 0
                            )
                        }

                        // 設定名字
                        cellCoEditorName.text = item.name

                        // 設定數量
                        val mediaCount = item.mediaCount
                        val travelScheduleCount = item.travelScheduleCount
                        val followerCount = item.followerCount
                        // Each count is formatted through FunctionService.countViews and then
                        // placed into the "%i", "%j" and "%k" placeholders, in that order.
                        val formatStringMediaCount = FunctionService.countViews(mediaCount)
                        val formatStringTravelScheduleCount = FunctionService.countViews(travelScheduleCount)
                        val formatStringFollowerCount = FunctionService.countViews(followerCount)
                        cellCoEditorRole.text = requireContext()
                            .getString(R.string.myCollectedAccountInfoForWord_155)
                            .replace("%i", formatStringMediaCount)
                            .replace("%j", formatStringTravelScheduleCount)
                            .replace("%k", formatStringFollowerCount)

                        // 設定權限
                        if (item.permission == MyTravelSchedulePermission.EDITOR.permission) {
                            // Only editor and viewer permissions set this text. Any other value
                            // leaves the label unchanged, which matters little for the owner
                            // because the owner's container is hidden.
                            cellCoEditorPermission.text =
                                requireContext().getString(MyTravelSchedulePermission.EDITOR.memberPermission)
                        } else if (item.permission == MyTravelSchedulePermission.VIEWER.permission) {
                            cellCoEditorPermission.text =
                                requireContext().getString(MyTravelSchedulePermission.VIEWER.memberPermission)
                        }

                        // 設定勾選按鈕
                        cellCoEditorPermissionContainer.isSelected = false
                        // Every card starts unselected, with the check mark hidden and
                        // subtitle-coloured permission text.
                        cellCoEditorSelected.visibility = View.GONE
                        cellCoEditorPermission.setTextColor(ContextCompat.getColor(requireContext(), R.color.common_text_subtitle))

                        // 點擊事件
                        coEditorListCellView.setOnClickListener(ClickDispatcher(1, item.memberId, this))
                        // Each card's click goes through ClickDispatcher with code 1 and the
                        // member's id, with this fragment as the target.
                        binding.memberListLayout.addView(coEditorListCellView)
                    }
                }

                // 本行程的共享者
                val inviteCoEditorTravelDataMembers = inviteCoEditorTravelData.members
                // Looks up the current member in the list; the result is -1 when the member is
                // absent.
                val index = inviteCoEditorTravelDataMembers.indexOfFirst {
                    it.memberId == viewModel.getMemberId()
                }
                // The button tag records the join state: true when the member is not in the list,
                // false when the member is already a non-owner collaborator. The owner branch does
                // not set the tag.
                when (index) {
                    -1 -> {
                        // 該成員未在此行程中，尚未被邀請
                        binding.joinButton.tag = true
                        binding.joinButton.text = requireContext().getString(R.string.itineraryShareForWord_029)
                    }
                    else -> {
                        // Relies on ownerMemberId having been set by the card loop above.
                        if (ownerMemberId == viewModel.getMemberId()) {
                            // 該成員為擁有者
                            binding.joinButton.text = requireContext().getString(R.string.itineraryShareForWord_029)
                        } else {
                            // 該成員已加入行程的共享者
                            binding.joinButton.tag = false
                            binding.joinButton.text = requireContext().getString(R.string.itineraryShareForWord_029)
                        }
                    }
                }
            }
        }

        // 等待視窗
        showWaitDialog()

        // 調用API
        viewModel.callTravelScheduleCollaborationsApiByDeepLink(
            GetTravelScheduleCollaborationsWithTokenRequest(
                travelScheduleId = travelScheduleIdArg,
                permission = permissionArg,
                timeStamp = requireArguments().getLong("mTimestamp"),
                token = tokenArg
            )
        )
    }

    /**
     * Results are handled by apiType. Success cases either chain the next request or finish the
     * page, and every failure first dismisses the wait dialog.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // 結果訊息處理
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                /**
                 * [行程更新時間驗證] 驗證後重新取得行程的共編成員
                 */
                "GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY" -> {
                    // After the update-time check passes, the collaborations request is sent again
                    // with the same arguments as the first one.
                    viewModel.callTravelScheduleCollaborationsApiByDeepLink(
                        GetTravelScheduleCollaborationsWithTokenRequest(
                            travelScheduleId = travelScheduleIdArg,
                            permission = permissionArg,
                            timeStamp = requireArguments().getLong("mTimestamp"),
                            token = tokenArg
                        )
                    )
                }

                /**
                 * [行程的共同建立者] 取得行程的共編成員列表
                 */
                "GET_TRAVEL_SCHEDULE_COLLABORATIONS" -> {
                    // Only the wait dialog is closed here; the screen itself is filled by the
                    // reLoadDataEvent observer.
                    dismissWaitDialog()
                }

                /**
                 * [加入共編成員] 加入成功後通知列表更新並關閉視窗
                 */
                "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER" -> {
                    dismissWaitDialog()
                    // Read while the fragment is still attached: requireContext would throw once
                    // the page has closed.
                    val activity = requireActivity() as BaseActivity
                    val message = requireContext().getString(R.string.itineraryShareForWord_224)
                    // The event is posted before this page closes, so listeners can refresh the
                    // collaborator list.
                    FlowEventBusUnit.post(CoEditListReloadEvent())
                    dismissDialogFragment()
                    // The notice is for the screen the join goes back to: shown once the page has
                    // closed, on the main screen it stands above the tabs, which take taps at once.
                    activity.supportFragmentManager.executePendingTransactions()
                    activity.showMessageSnackBar(R.drawable.ic_message_success_icon, message)
                }
            }
        } else {
            // Any failed request closes the wait dialog, whatever its apiType.
            dismissWaitDialog()
            when (apiMessageModel.apiType) {
                /**
                 * 這三種情況標記需要重新載入
                 */
                "GET_TRAVEL_SCHEDULE_COLLABORATIONS",
                "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER",
                "DELETE_TRAVEL_SCHEDULE_QUIT" -> {
                    // Failures of any other apiType only close the wait dialog and change no
                    // state.
                    needsDataRefresh = true
                }
            }
        }
    }

    val tokenArg: String get() {
        // Read from the arguments on every access. A missing key gives an empty string, and
        // requireArguments throws if the fragment has no arguments.
        return requireArguments().getString("mToken") ?: ""
    }

    val travelScheduleIdArg: String get() {
        // Same lookup rule as tokenArg, for the schedule id sent with each collaborations request.
        return requireArguments().getString("mTravelScheduleId") ?: ""
    }

    val permissionArg: String get() {
        // Same lookup rule as tokenArg, for the permission value sent with each collaborations
        // request.
        return requireArguments().getString("mPermission") ?: ""
    }
}
