package app.profilelink

import android.view.View
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment.SetProfileLinkDialogFragment

// Option 0 clears the link field; any other option saves the link and closes the dialog.
class SetProfileLinkClickListener(@JvmField val fragment: SetProfileLinkDialogFragment, @JvmField val option: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> fragment.mBinding.linkEditText.setText("")
            else -> {
                (fragment.requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
                // Surrounding whitespace is trimmed before the link is saved.
                val link = fragment.mBinding.linkEditText.text?.trim().toString()
                val profileCallback = fragment.profileCallback
                // With no callback set, nothing is saved, but the dialog still slides down.
                profileCallback?.saveProfileLink(fragment.linkTypeArgument, link)
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
