/*
 * Shows the collaborators of one travel schedule in a pull-to-refresh list and lets the user
 * change the shared link's default permission, change a member's permission, remove a member or
 * leave the schedule. The adapter is given the view model's collaborationData object, and dialog
 * callbacks change that object in place before asking the adapter to redraw. Loading runs as a
 * chain: the collaborations request goes first, and onApiStatus starts the collaboration-link
 * request only after it succeeds. The link response then posts reloadType through shareLinkEvent,
 * so reloadType must be set before each request to record which kind of reload was asked for.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.Adapter.CollaborationTravelAdapter
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationSettingMemberPermissionDialogFragment.CollaborationSettingMemberPermissionDialogFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelPermissionSelectorDialogFragment.CollaborationTravelPermissionSelectorDialogFragment
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.MyShareAndCollaborationFragment
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetTravelScheduleCollaborationsRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutTravelSchedulePermissionUpdateRequest
import com.dalvoza.chicTrip.UtilService.LiveDataEvent.Event
import com.dalvoza.chicTrip.databinding.CollaborationTravelFragmentBinding

class CollaborationTravelFragment: BaseFragment(), ApiStatusListener {
    lateinit var mBinding: CollaborationTravelFragmentBinding
    val viewModel by viewModels<CollaborationTravelFragmentViewModel>()
    var adapter: CollaborationTravelAdapter? = null
    lateinit var mParentFragment: MyShareAndCollaborationFragment
    /**
     * Starts as a full reload, so the first fetch made in onCreateView is reported as RELOAD_ALL.
     */
    var reloadType: String = CollaborationTravelFragmentReloadEnum.RELOAD_ALL.type

    /**
     * Called with an empty string once the quit request succeeds.
     */
    var quitCallback: ((String) -> Unit)? = null

    fun getTravelId(): String {
        // Returns an empty string when the id is absent, but requireArguments throws if no
        // arguments bundle was set at all.
        return requireArguments().getString("mTravelId") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (parentFragment != null) {
            try {
                // If the parent is of another type, the cast exception is only printed and
                // mParentFragment stays unassigned, while onApiStatus still reads it.
                mParentFragment = parentFragment as MyShareAndCollaborationFragment
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mBinding = CollaborationTravelFragmentBinding.inflate(inflater, container, false)
        // Realm is set up before the fetch and before getMyProFileData is called further down.
        viewModel.initializationRealm()
        viewModel.mApiStatusListener = this
        // The spinner is turned on by hand because the first load does not come from a swipe. It
        // is turned off in onApiStatus when the link request succeeds or when any request fails.
        mBinding.refresh.isRefreshing = true
        viewModel.fetchGetTravelScheduleCollaborationsAPI(GetTravelScheduleCollaborationsRequest(getTravelId()))

        initLiveData()

        mBinding.refresh.setColorSchemeColors(requireContext().getColor(R.color.chicTrip))
        // The adapter shares the same collaborationData instance, so later in-place edits appear
        // once the adapter is notified. The current user's id is passed in as well.
        adapter = CollaborationTravelAdapter(requireContext().applicationContext, viewModel.collaborationData, this, viewModel.getMyProFileData().id)
        mBinding.rvList.apply {
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = this@CollaborationTravelFragment.adapter
        }

        mBinding.refresh.setOnRefreshListener {
            // 重新取得 api
            reloadType = CollaborationTravelFragmentReloadEnum.RELOAD_ALL.type
            // A swipe restarts the same collaborations-then-link chain.
            viewModel.fetchGetTravelScheduleCollaborationsAPI(GetTravelScheduleCollaborationsRequest(getTravelId()))
        }

        return mBinding.root
    }

    fun onHeaderPermission(){
        val permissionDialog = CollaborationTravelPermissionSelectorDialogFragment()
        // The new permission is stored, the old link is blanked before the adapter redraws, and a
        // new link is requested. Its response will post RELOAD_HEADER.
        permissionDialog.permissionListener = {
            viewModel.collaborationData.memberEditPermission = it
            viewModel.collaborationData.shareDeepLinkUrl = ""
            reloadType = CollaborationTravelFragmentReloadEnum.RELOAD_HEADER.type
            viewModel.fetchShareGetCollaborationLinkAPI(getTravelId(), viewModel.collaborationData.memberEditPermission)
            adapter?.updateCollaboration(viewModel.collaborationData)
        }
        permissionDialog.arguments = bundleOf(
            "mPermission" to viewModel.collaborationData.memberEditPermission
        )
        permissionDialog.show(childFragmentManager, CollaborationTravelPermissionSelectorDialogFragment::class.java.name)
    }

    fun onItemPermission(position :Int){
        // Position is used directly as the index into collaborationMemberList, and the element
        // must be cast to CollaborationMemberDataModel.
        val member = viewModel.collaborationData.collaborationMemberList[position] as CollaborationMemberDataModel
        val ownerId = viewModel.collaborationData.ownerId
        // The owner sees the remove wording and every other user sees the leave wording.
        val removeTitle = if (viewModel.getMyProFileData().id == ownerId) {
            requireContext().getString(R.string.remove_close_the_list)
        } else {
            requireContext().getString(R.string.leave_close_the_list)
        }

        val memberPermissionDialog = CollaborationSettingMemberPermissionDialogFragment()
        // Dismissal is treated as the remove or leave action. The owner gets the remove alert for
        // this position, and anyone else gets the quit alert.
        memberPermissionDialog.onDismissed = {
            // owner 移除成員，其他成員則離開共編
            if (viewModel.getMyProFileData().id == ownerId) {
                showOwnerRemoveUserAlert(position)
            } else {
                showQuitAlert()
            }
        }
        // Nothing happens when the same permission is chosen again. Otherwise the row is updated
        // and redrawn before the PUT is sent, and onApiStatus has no branch that restores it if
        // the request fails.
        memberPermissionDialog.onPermissionSelected = {
            val myMemberDataModel = viewModel.collaborationData.collaborationMemberList[position] as CollaborationMemberDataModel
            if (it != myMemberDataModel.permission) {
                val message = requireContext().getString(R.string.is_permission_edit_changed)
                showMessageSnackBar(R.drawable.snackbar_done, message)

                val model = viewModel.collaborationData.collaborationMemberList[position] as CollaborationMemberDataModel
                model.permission = it
                adapter?.notifyItemChanged(position)
                viewModel.fetchPutUpdateCollaborationAPI(
                    PutTravelSchedulePermissionUpdateRequest(it, getTravelId(), myMemberDataModel.memberId)
                )
            }
        }
        memberPermissionDialog.arguments = bundleOf(
            "mCollaborationMemberDataModel" to member,
            "mRemoveTitle" to removeTitle,
            "mTravelOwnerId" to ownerId,
            "mLocalMemberId" to viewModel.getMyProFileData().id
        )
        memberPermissionDialog.show(childFragmentManager, CollaborationSettingMemberPermissionDialogFragment::class.java.name)

    }

    /**
     * Any failed request ends the chain here by hiding both the wait dialog and the spinner.
     */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        if (!apiMessageModel.isSuccess) {
            mParentFragment.dismissWaitDialog()
            mBinding.refresh.isRefreshing = false
            return
        }

        when (apiMessageModel.apiType) {
            // 取得成員後再取得共編連結
            "GET_TRAVEL_SCHEDULE_COLLABORATIONS" -> {
                // The link is requested with the memberEditPermission held after the
                // collaborations response.
                viewModel.fetchShareGetCollaborationLinkAPI(getTravelId(), viewModel.collaborationData.memberEditPermission)
            }
            "GET_SHARE_GET_COLLABORATIONLINK" -> {
                mBinding.refresh.isRefreshing = false
                // postValue delivers the event on the main thread, carrying the reloadType set
                // before the request.
                viewModel.shareLinkEvent.postValue(Event(reloadType))
            }
            "DELETE_TRAVEL_SCHEDULE_QUIT" -> {
                mParentFragment.dismissWaitDialog()
                mParentFragment.dismissDialogFragment()
                // Any other apiType falls through this when and takes no action.
                quitCallback?.invoke("")
            }
        }
    }
}
