/*
 * Shows a bottom sheet for editing one profile link. The "mType" argument picks the link kind and
 * "mLink" supplies the current value. onCreateView sets the icon, title and text, then wires
 * clearing, submit state and the keyboard. Submitting looks up the link type again, passes the
 * type key and the text to profileLinkListener, hides the keyboard and dismisses the sheet.
 */
package com.dalvoza.chicTrip.UI.Profile.SetProfileLinkDialogFragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop.SwitchingEditorActionListener
import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileLinkListener
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService
import com.dalvoza.chicTrip.databinding.SetProfileLinkFragmentBinding

class SetProfileLinkDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: SetProfileLinkFragmentBinding
    /**
     * Read again on every access. A missing "mType" becomes an empty string, which matches no enum
     * entry. Throws if the fragment has no arguments bundle.
     */
    val profileLinkArgument: String
        get() = requireArguments().getString("mType") ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast works only because the base class builds a BottomSheetDialog. The sheet opens
        // fully expanded and closes on an outside tap.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = SetProfileLinkFragmentBinding.inflate(inflater, null, false)

        // Unknown link types fall back to the main link
        val linkTypeEnum = enumValues<ProfileLinkTypeEnum>().firstOrNull() { it.linkType == profileLinkArgument } ?: ProfileLinkTypeEnum.MAINLINK
        mBinding.ivLogo.setImageResource(linkTypeEnum.linkTypeIcon)
        mBinding.tvTitle.text = requireContext().getString(linkTypeEnum.linkTypeName)

        mBinding.etSetlink.setText(requireArguments().getString("mLink") ?: "")
        // Set once from the argument, so clearing the field later leaves the delete icon visible.
        mBinding.ivDeletelink.visibility =
            if (requireArguments().getString("mLink").isNullOrEmpty()) View.INVISIBLE else View.VISIBLE

        mBinding.ivDeletelink.setOnClickListener {
            mBinding.etSetlink.setText("")
        }

        // Added after the prefill, so only later edits toggle submit, which stays selected while
        // there is text.
        mBinding.etSetlink.addTextChangedListener {
            mBinding.ivSubmit.isSelected = !it.isNullOrEmpty()
        }

        mBinding.ivSubmit.isSelected = true
        mBinding.ivSubmit.setOnClickListener {
            onUserSendProfileLink()
        }

        mBinding.etSetlink.requestFocus()
        with(FunctionService) { showKeyboard() }

        mBinding.etSetlink.setOnEditorActionListener(
            SwitchingEditorActionListener(
                this,
                8
            )
        )

        return mBinding.root
    }

    private fun onUserSendProfileLink() {
        // This is the same lookup as in onCreateView. "youtube" gives YOUTUBE, while a missing or
        // unknown "mType" saves under "mainLink".
        val linkTypeEnum = enumValues<ProfileLinkTypeEnum>().firstOrNull() { it.linkType == profileLinkArgument } ?: ProfileLinkTypeEnum.MAINLINK
        // If no listener is assigned, the text is dropped but the sheet still closes.
        profileLinkListener?.saveProfileLink(linkTypeEnum.linkType, mBinding.etSetlink.text.toString())
        with(FunctionService) { requireContext().hideKeyboard(mBinding.etSetlink) }
        dismiss()
    }

    var profileLinkListener: MyProfileLinkListener? = null

    /**
     * The hosting activity must be a BaseActivity, otherwise this cast throws.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as BaseActivity).clearEditTextFocusIfPresent()
    }
}
