package com.dalvoza.chicTrip.UI.TravelScheduleShareJoinDialogFragment

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment

/**
 * A member row of the share-join dialog (action code 7): one's own row opens the own-profile
 * dialog, any other member's row opens that member's profile.
 */
class SharedClickListener(
    private val action: Int,
    private val memberId: String,
    private val fragment: TravelScheduleShareJoinDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            7 -> if (memberId == fragment.viewModel.getMemberId()) {
                (fragment.requireActivity() as BaseActivity).showDialogFragment(MyProfileDialogFragment(), 4100)
            } else {
                fragment.openOtherMemberProFile(memberId)
            }
        }
    }
}
