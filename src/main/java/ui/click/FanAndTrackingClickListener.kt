/*
 * Handles clicks on one row of a fan/tracking list, choosing the action by kind. Member and
 * fragment are read from the holder when the click happens, not when the listener is built. Kind 0
 * opens a profile, kind 1 toggles follow right away, and any other kind asks for unfollow
 * confirmation after a login check.
 */
package ui.click

import android.view.View
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Main.MainActivity.MainActivity
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.FanAndTrackingAdapter.FanAndTrackingItemViewHolder
import com.dalvoza.chicTrip.UI.Profile.FanAndTrackingDialogFragment.UnfollowAlertListener
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment

class FanAndTrackingClickListener : View.OnClickListener {

    /**
     * A secondary constructor is the only way to set both vals.
     */
    constructor(holder: FanAndTrackingItemViewHolder, kind: Int) {
        this.holder = holder
        this.kind = kind
    }

    val holder: FanAndTrackingItemViewHolder
    val kind: Int

    override fun onClick(v: View) {
        when (this.kind) {
            0 -> {
                val fanAndTrackingObject = this.holder.member
                val fragment = this.holder.fragment
                // A row showing the current user opens the own-profile dialog with request code
                // 4100; any other row opens that member's profile.
                if (fanAndTrackingObject.memberId == fragment.viewModel.getMemberId()) {
                    (fragment.requireActivity() as BaseActivity).showDialogFragment(
                        MyProfileDialogFragment(),
                        4100
                    )
                } else {
                    fragment.openOtherMemberProFile(fanAndTrackingObject.memberId)
                }
            }

            1 -> {
                val fanAndTrackingObject = this.holder.member
                // Here follow is toggled with no login check or confirmation, unlike the else
                // branch.
                this.holder.fragment.toggleFollow(fanAndTrackingObject)
            }

            else -> {
                val fanAndTrackingObject = this.holder.member
                val holder = this.holder
                val fragment = holder.fragment
                // The login path casts the host to MainActivity, so this branch needs that
                // activity; the alert path below only needs BaseActivity.
                if (!fragment.viewModel.checkIsLogin()) {
                    (fragment.requireActivity() as MainActivity).loginAction()
                } else {
                    // The literal "%i" in the title resource is replaced with the member's name;
                    // for example, "Unfollow %i?" with name Amy becomes "Unfollow Amy?".
                    val label =
                        fragment.requireContext().getString(R.string.MyIte_Fan_UnFollow_Title)
                            .replace("%i", fanAndTrackingObject.name)
                    val activity = fragment.requireActivity() as BaseActivity
                    val dialogMessage =
                        fragment.requireContext().getString(R.string.MyIte_Fan_UnFollow_Text)
                    val button1 = fragment.resources.getString(R.string.Ci_Button_Cancel)
                    val button2 = fragment.resources.getString(R.string.fan_follow)
                    // The dialog is kept on the fragment. The follow label is passed before the
                    // cancel label, and UnfollowAlertListener receives the fragment and member to
                    // act on.
                    fragment.alertDialog =
                        activity.showOptionAlertDialog(
                            R.drawable.ic_share_alert_dialog,
                            label,
                            dialogMessage,
                            button2,
                            button1,
                            UnfollowAlertListener(
                                fragment,
                                fanAndTrackingObject
                            )
                        )
                }
            }
        }
    }
}
