/*
 * Shows one shared travel schedule, identified by the id in the fragment arguments, as an
 * itinerary card followed by one row per member. onCreateView sets up the views and then registers
 * the fragment as the view model's API status listener. onViewCreated then starts observing
 * reLoadLiveData and sends the collaborations request. When a "reLoadData" event arrives, the
 * observer fills the card and member rows from viewModel.inviteCoEditorTravelData. onApiStatus
 * only manages the wait dialog, the snackbar, closing the dialog and the reloadPending flag, so
 * the listener must be registered before the request is sent.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment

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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.DataBase.Table.MyTravelSchedule.MyTravelScheduleDao
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsRequest
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.CollaboratorViewBinding
import com.dalvoza.chicTrip.databinding.TravelScheduleShareJoinOrQuitFragmentBinding

class TravelScheduleShareJoinDialogFragment : BaseDialogFragment(), ApiStatusListener {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: TravelScheduleShareJoinOrQuitFragmentBinding
    val viewModel by viewModels<TravelScheduleShareJoinViewModel>()
    // API 失敗時設為 true
    var reloadPending = true
    /**
     * Set while member rows are built, to the memberId of a member whose permission equals OWNER;
     * if several match, the last one wins. It is never reset between reloads, so a later list with
     * no owner keeps the earlier id, and it stays "" only if no owner was ever seen.
     */
    var ownerMemberId = ""

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments. A missing
     * "mTravelScheduleId" key gives "", and that empty id is still passed into the request.
     */
    fun getTravelScheduleId(): String {
        return requireArguments().getString("mTravelScheduleId") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        mBinding = TravelScheduleShareJoinOrQuitFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        setSystemBarSetting(mBinding.mainCoordinatorLayout, Color.WHITE, true, true)
        // init tool bar
        mBinding.mToolBar.apply {
            clToolBar.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.baby_blue_00
                )
            )

            // tool bar 左側 icon
            ivBarIconLeft.visibility = View.INVISIBLE
            // INVISIBLE rather than GONE keeps the layout space of the hidden left icon and
            // question button, so the title and right icon do not shift.
            btnBarQuestion.visibility = View.INVISIBLE
            ivBarIconRight.visibility = View.VISIBLE
            ivBarIconRight.let { view ->
                view.setImageResource(R.drawable.ic_baseline_close_24)
                view.setColorFilter(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.black
                    )
                )
            }
            // tool bar title
            tvToolTitle.text = ""
            // The close icon gets action code 2, while the follow and exit buttons use 0 and 1.
            // All three share the same listener class and differ only by this code.
            ivBarIconRight.setOnClickListener(ActionClickListener(this@TravelScheduleShareJoinDialogFragment, 2))
        }
        mBinding.btnFollow.isSelected = true
        // Kept INVISIBLE so it still takes its space until the first "reLoadData" event slides it
        // in.
        mBinding.clItineraryInfo.visibility = View.INVISIBLE
        mBinding.btnFollow.setOnClickListener(
            ActionClickListener(
                this@TravelScheduleShareJoinDialogFragment,
                0
            )
        )
        mBinding.btnExit.setOnClickListener(
            ActionClickListener(
                this@TravelScheduleShareJoinDialogFragment,
                1
            )
        )
        // The realm is initialized first because the next line hands viewModel.mRealm to the DAO
        // constructor.
        viewModel.initializationRealm()
        MyTravelScheduleDao(viewModel.mRealm)
        // Responses only reach onApiStatus once this is set, and this happens before onViewCreated
        // sends the first request.
        viewModel.mApiStatusListener = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The block runs only when getContentIfNotHandled returns non-null, and only the
        // "reLoadData" string triggers a rebuild.
        viewModel.reLoadLiveData.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    "reLoadData" -> {
                        val defaultFlag = DEFAULT_FLAG
                        val travelScheduleModel = viewModel.inviteCoEditorTravelData

                        mBinding.apply {
                            val duration =
                                resources.getInteger(R.integer.MotionDefaultDurationMs).toLong()
                            // The Slide transition starts on the card's parent before the card is
                            // made visible. Its length comes from the MotionDefaultDurationMs
                            // integer resource.
                            val scene1 = Scene(clItineraryInfo.parent as ViewGroup)
                            TransitionManager.go(scene1, Slide().setDuration(duration))
                            clItineraryInfo.visibility = View.VISIBLE
                            tvItineraryName.text = travelScheduleModel.name ?: ""
                            // Null dates become empty strings, so a schedule with neither date
                            // shows " - ".
                            tvDate.text = "${travelScheduleModel.startDate ?: ""} - ${travelScheduleModel.endDate ?: ""}"
                            val coverUrl = travelScheduleModel.coverUrl ?: ""
                            val diskCacheStrategy = DiskCacheStrategy.ALL
                            // An empty or null coverUrl skips Glide entirely. A non-empty one uses
                            // the same default drawable as placeholder and error image, so a
                            // failed load looks the same as having no cover.
                            if (coverUrl.isEmpty()) {
                                coverImage.setImageResource(R.drawable.deafult_image)
                            } else {
                                Glide.with(requireContext())
                                    .load(coverUrl)
                                    .centerCrop()
                                    .diskCacheStrategy(diskCacheStrategy)
                                    .placeholder(R.drawable.deafult_image)
                                    .error(R.drawable.deafult_image)
                                    .into(coverImage)
                            }
                            // 重新建立成員列表
                            clMaxViewData.removeAllViews()
                            // Rows are cleared first, so a null or empty member list leaves no
                            // rows and hides the count text with GONE.
                            when (travelScheduleModel.members.isNullOrEmpty()) {
                                true -> {
                                    memberCountText.apply {
                                        text = ""
                                        visibility = View.GONE
                                    }
                                }
                                else -> {
                                    val members = travelScheduleModel.members
                                    // The list is re-read into a local and checked so the compiler
                                    // can treat it as non-null; the member property of another
                                    // object cannot be smart-cast.
                                    if (members != null) {
                                        memberCountText.apply {
                                            visibility = View.VISIBLE
                                            // The "%i" placeholder in member_count is replaced
                                            // with the list size, so three members put "3" in its
                                            // place.
                                            text = requireContext().getString(R.string.member_count).replace("%i", members.size.toString())
                                        }
                                        for (member in members) {
                                            // Each row is inflated without a parent and only
                                            // attached to clMaxViewData at the end of the loop.
                                            val itemBinding = CollaboratorViewBinding.inflate(
                                                LayoutInflater.from(requireContext()),
                                                null,
                                                false
                                            )
                                            // 設定成員的頭像
                                            when (member.photoUrl.isEmpty()) {
                                                true -> {
                                                    itemBinding.memberPhoto.setImageResource(R.drawable.ic_member)
                                                }
                                                else -> {
                                                    Glide.with(requireContext())
                                                        .load(member.photoUrl)
                                                        .centerCrop()
                                                        .diskCacheStrategy(diskCacheStrategy)
                                                        .placeholder(R.drawable.ic_member)
                                                        .error(R.drawable.ic_member)
                                                        .into(itemBinding.memberPhoto)
                                                }
                                            }
                                            // 是否為Owner，在頭像旁邊顯示特殊Icon
                                            if (member.permission == MyTravelSchedulePermission.OWNER.permission) {
                                                // Owner
                                                ownerMemberId = member.memberId
                                                // Owner rows show folderUser and textView32, a 1sdp
                                                // photo border and no cfMemberBtn. Other rows
                                                // reverse all four and add 5sdp of left padding to
                                                // the name.
                                                itemBinding.folderUser.visibility = View.VISIBLE
                                                itemBinding.memberPhoto.strokeWidth = requireContext().resources.getDimensionPixelSize(R.dimen._1sdp).toFloat()
                                                itemBinding.textView32.visibility = View.VISIBLE
                                                itemBinding.cfMemberBtn.visibility = View.GONE
                                            } else {
                                                // member
                                                itemBinding.folderUser.visibility = View.GONE
                                                // 取消頭像外部的邊框
                                                itemBinding.memberPhoto.strokeWidth = 0f
                                                itemBinding.textView32.visibility = View.GONE
                                                itemBinding.cfMemberBtn.visibility = View.VISIBLE
                                                itemBinding.tvItineraryName.setPadding(
                                                    requireContext().resources.getDimensionPixelSize(
                                                        R.dimen._5sdp
                                                    ),
                                                    0,
                                                    0,
                                                    0
                                                )
                                            }
                                            // 成員名稱
                                            itemBinding.tvItineraryName.text = member.name
                                            // 成員社群數數
                                            val mediaCount = member.mediaCount
                                            val scheduleCount = member.travelScheduleCount
                                            val followerCount = member.followerCount
                                            // countViews turns each raw count into the text used
                                            // below. "%i", "%j" and "%k" are then replaced in that
                                            // order with the media, schedule and follower values.
                                            val safeMediaCount = FunctionService.countViews(mediaCount)
                                            val safeTravelScheduleCount = FunctionService.countViews(scheduleCount)
                                            val safeFollowerCount = FunctionService.countViews(followerCount)
                                            val mCountMsg = requireContext().getString(R.string.media_schedule_follower_count)
                                                .replace("%i", safeMediaCount)
                                                .replace("%j", safeTravelScheduleCount)
                                                .replace("%k", safeFollowerCount)
                                            itemBinding.textView33.text = mCountMsg
                                            // Only EDITOR and VIEWER set the permission label. Any
                                            // other value, including OWNER, leaves the text the
                                            // layout inflated with.
                                            when (member.permission) {
                                                MyTravelSchedulePermission.EDITOR.permission -> {
                                                    // 可編輯者
                                                    itemBinding.memberPermission.text = requireContext().getString(MyTravelSchedulePermission.EDITOR.memberPermission)
                                                }
                                                MyTravelSchedulePermission.VIEWER.permission -> {
                                                    // 僅供閱讀者
                                                    itemBinding.memberPermission.text = requireContext().getString(MyTravelSchedulePermission.VIEWER.memberPermission)
                                                }
                                            }
                                            // These three settings are the same for every row,
                                            // whatever the member's role.
                                            itemBinding.cfMemberBtn.isSelected = false
                                            itemBinding.isMemberActive.visibility = View.GONE
                                            itemBinding.memberPermission.setTextColor(
                                                ContextCompat.getColor(
                                                    requireContext(),
                                                    R.color.white
                                                )
                                            )
                                            val userId = member.memberId
                                            // A click anywhere on the row passes code 7 and that
                                            // member's id to the shared listener.
                                            itemBinding.root.setOnClickListener(
                                                SharedClickListener(
                                                    7,
                                                    userId,
                                                    this@TravelScheduleShareJoinDialogFragment
                                                )
                                            )
                                            clMaxViewData.addView(
                                                itemBinding.root
                                            )
                                        }
                                    }
                                }
                            }
                            // setup member function buttons status
                            val index = travelScheduleModel.members?.indexOfFirst { member ->
                                member.memberId == viewModel.getMemberId()
                            } ?: -1
                            // A null list or no match gives -1 and sets the tag to true. If the
                            // current user is the owner, the tag is left as it was, which is null
                            // on the first load. Any other member gets false. The text is "join"
                            // in all three cases.
                            when (index) {
                                -1 -> {
                                    btnFollow.tag = true
                                    btnFollow.text = requireContext().getString(R.string.join)
                                }
                                else -> {
                                    when (ownerMemberId == viewModel.getMemberId()) {
                                        true -> {
                                            btnFollow.text = requireContext().getString(R.string.join)
                                        }
                                        else -> {
                                            btnFollow.tag = false
                                            btnFollow.text = requireContext().getString(R.string.join)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This wait dialog is dismissed by onApiStatus on collaboration success or on any failure.
        showWaitDialog()
        viewModel.httpRequest(GetTravelScheduleCollaborationsRequest(getTravelScheduleId()))
    }

    /**
     * Success cases are handled by apiType; an unknown type does nothing and leaves any wait
     * dialog showing. The collaboration data itself arrives through reLoadLiveData, not through
     * this callback.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        when(apiMessageModel.isSuccess) {
            true -> {
                when(apiMessageModel.apiType) {
                    "GET_TRAVEL_SCHEDULE_UPDATE_TIME_VERIFY" -> {
                        // A verified update time triggers a fresh collaborations fetch without
                        // opening a new wait dialog, so any one already shown stays up until that
                        // fetch reports back.
                        viewModel.httpRequest(GetTravelScheduleCollaborationsRequest(getTravelScheduleId()))
                    }
                    "GET_TRAVEL_SCHEDULE_COLLABORATIONS" -> {
                        dismissWaitDialog()
                    }
                    "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER" -> {
                        dismissWaitDialog()
                        showMessageSnackBar(
                            R.drawable.ic_success,
                            requireContext().getString(R.string.join_success)
                        )
                        // The success snackbar is requested first and the dialog is closed
                        // straight after.
                        dismissDialogFragment()
                    }
                    "DELETE_TRAVEL_SCHEDULE_QUIT" -> {
                        // After quitting, the itinerary is gone from the local list and the dialog closes.
                        dismissWaitDialog()
                        dismissDialogFragment()
                    }
                }
            }
            else -> {
                // Every failure dismisses the wait dialog. Only the three listed types set
                // reloadPending, so a failed update-time check only dismisses.
                dismissWaitDialog()
                when (apiMessageModel.apiType) {
                    "GET_TRAVEL_SCHEDULE_COLLABORATIONS", "POST_TRAVEL_SCHEDULE_ADD_CO_EDIT_MEMBER", "DELETE_TRAVEL_SCHEDULE_QUIT" -> {
                        reloadPending = true
                    }
                }
            }
        }
    }
}
