package com.dalvoza.chicTrip.UI.SystemSetting

/**
 * Run when the member rating opened after a share closes; it turns the member rating display back
 * off, as OtherProfileShareDismissAction does for another member's profile.
 */
class ShareResultLauncherCallback(private val fragment: SystemSettingDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.shareMemberLinkData.isShowMemberRating = false
    }
}
