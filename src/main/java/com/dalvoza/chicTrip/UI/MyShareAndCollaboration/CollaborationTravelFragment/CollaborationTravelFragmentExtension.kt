package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment

import android.content.Intent
import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryShareJoinFragment.DataModel.CollaborationMemberDataModel
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment

/** Reloads the list or the header once the collaboration link has arrived. */
fun CollaborationTravelFragment.initLiveData() {
    viewModel.shareLinkEvent.observe(viewLifecycleOwner, InitLiveDataObserver(this))
}

/** 邀請成員: hands the collaboration link text to the system share sheet. */
fun CollaborationTravelFragment.shareMember() {
    val shareText = viewModel.collaborationData.shareDeepLinkText.ifEmpty { viewModel.collaborationData.shareDeepLinkUrl }
    if (shareText.isEmpty()) return
    Intent().run {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, shareText)
        type = "text/plain"
        startActivity(Intent.createChooser(this, null))
    }
}

/** Opens the profile of the member in that row. */
fun CollaborationTravelFragment.onMemberPhotoClick(position: Int) {
    val member = viewModel.collaborationData.collaborationMemberList[position] as CollaborationMemberDataModel
    (requireActivity() as BaseActivity).showDialogFragment(
        OtherProfileDialogFragment().apply {
            arguments = bundleOf("mTargetMemberId" to member.memberId)
        },
        4100
    )
}

/** 擁有者移除成員: asks first, then ShowOwnerRemoveUserAlertAction removes the member. */
fun CollaborationTravelFragment.showOwnerRemoveUserAlert(position: Int) {
    val member = viewModel.collaborationData.collaborationMemberList[position] as CollaborationMemberDataModel
    (requireActivity() as BaseActivity).showChicTripAlert(
        null, ShowOwnerRemoveUserAlertAction(this, member, position), R.drawable.ic_quit_itinerary,
        title = getString(R.string.remove_close_the_list), confirmText = getString(R.string.confirm)
    )
}

/** 成員離開共編: asks first, then ShowQuitAlertAction quits the itinerary. */
fun CollaborationTravelFragment.showQuitAlert() {
    (requireActivity() as BaseActivity).showChicTripAlert(
        null, ShowQuitAlertAction(this), R.drawable.ic_quit_itinerary,
        title = getString(R.string.quit_itinerary), confirmText = getString(R.string.delete_itinerary_quit)
    )
}
