/*
 * Reacts to the profile-link dialog's buttons by editing or reading its link field and passing the
 * result to the dialog's listener.
 */
package app.profilelink

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.SetProfileLinkDialogFragment

// Option 0 clears the link field; any other option saves the link and closes the dialog.
class SetProfileLinkClickListener(@JvmField val fragment: SetProfileLinkDialogFragment, @JvmField val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> fragment.mBinding.etSetlink.setText("")
            else -> {
                (fragment.requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
                // Surrounding whitespace is dropped before saving, so "  abc " is saved as "abc".
                val link = fragment.mBinding.etSetlink.text?.trim().toString()
                val profileCallback = fragment.profileLinkListener
                // With no listener set, nothing is saved, yet the dialog still slides away.
                profileCallback?.saveProfileLink(fragment.profileLinkArgument, link)
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
