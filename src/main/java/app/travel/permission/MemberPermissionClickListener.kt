/*
 * Handles clicks in the member-permission dialog. Modes 0 and 1 set the dialog's pending
 * permission to editor or viewer and refresh its views, but only when the argument mLocalMemberId
 * equals mTravelOwnerId. Mode 2 calls onDismissed and closes the dialog. Any other mode reports
 * the pending permission through onPermissionSelected and closes. The fragment's permission field
 * carries the choice from the selection clicks to the confirming click.
 */
package app.travel.permission

import android.view.View
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationSettingMemberPermissionDialogFragment.CollaborationSettingMemberPermissionDialogFragment

class MemberPermissionClickListener(
    private val fragment: CollaborationSettingMemberPermissionDialogFragment,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Permission 0: editor permission.
                val localMemberId = fragment.requireArguments().getString("mLocalMemberId") ?: ""
                val ownerId = fragment.requireArguments().getString("mTravelOwnerId") ?: ""
                // When the ids differ, the click leaves the permission and the views unchanged.
                if (localMemberId == ownerId) {
                    fragment.permission = CollaborationPermissionEnum.EDITOR.type
                    fragment.updatePermissionViews()
                }
            }
            1 -> {
                // Permission 1: viewer permission.
                val localMemberId = fragment.requireArguments().getString("mLocalMemberId") ?: ""
                val ownerId = fragment.requireArguments().getString("mTravelOwnerId") ?: ""
                if (localMemberId == ownerId) {
                    fragment.permission = CollaborationPermissionEnum.VIEWER.type
                    fragment.updatePermissionViews()
                }
            }
            2 -> {
                // Close without reporting a permission.
                fragment.onDismissed?.invoke()
                // onDismissed is called before the slide-down animation starts.
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
            else -> {
                // Report the chosen permission and close.
                fragment.onPermissionSelected?.invoke(fragment.permission)
                // The reported value is whatever mode 0 or 1 last set, or the fragment's initial
                // value if neither has changed it.
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
