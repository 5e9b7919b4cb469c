/*
 * Shows a dialog with a gray toolbar whose only visible control is a close icon, and sends taps on
 * its views through one shared click handler that opens fixed web pages. onCreateView inflates the
 * binding, styles the system bars and toolbar, and registers the fragment itself as the listener
 * for each view. onClick then picks a page by the tapped view's id. The binding is stored in
 * mBinding only during onCreateView, so nothing may read it before that call.
 */
package com.dalvoza.chicTrip.UI.SystemSetting.HotaiMemberCenterDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.helpers.NavigatorFactory
import com.dalvoza.chicTrip.BaseUnit.BaseDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.HotaiMemberCenterFragmentBinding

import androidx.core.content.ContextCompat

class HotaiMemberCenterDialogFragment : BaseDialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: HotaiMemberCenterFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            HotaiMemberCenterFragmentBinding.inflate(inflater, container, false)
        // Uses the same gray as the toolbar background so the bars and the toolbar match;
        // BaseDialogFragment decides what the two boolean flags mean.
        setSystemBarSetting(
            mBinding.rootLayout,
            ContextCompat.getColor(requireContext(), R.color.grayEEE),
            true,
            true
        )
        mBinding.toolsBar.containerLayout.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.grayEEE
            )
        )


        // Back and share are INVISIBLE rather than GONE, so they keep their space in the toolbar
        // layout; menuIcon becomes the close button that dismisses the dialog.
        mBinding.toolsBar.apply {
            shareIcon.visibility = View.INVISIBLE
            backIcon.visibility = View.INVISIBLE
            menuIcon.visibility = View.VISIBLE
            menuIcon.setImageResource(R.drawable.ic_close_24dp)
            menuIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray333))
            menuIcon.setOnClickListener {
                dismiss()
            }
            titleText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray333
                )
            )
            titleText.text = requireContext().getString(R.string.user_center)
        }

        // Every view here shares the one onClick below, which tells them apart only by view id.
        mBinding.apply {
            pointsText.setOnClickListener(this@HotaiMemberCenterDialogFragment)
            levelImage.setOnClickListener(this@HotaiMemberCenterDialogFragment)
            nameText.setOnClickListener(this@HotaiMemberCenterDialogFragment)
            avatarImage.setOnClickListener(this@HotaiMemberCenterDialogFragment)
            emailText.setOnClickListener(this@HotaiMemberCenterDialogFragment)
            vipImage.setOnClickListener(this@HotaiMemberCenterDialogFragment)
            phoneText.setOnClickListener(this@HotaiMemberCenterDialogFragment)
            bannerImage.setOnClickListener(this@HotaiMemberCenterDialogFragment)
        }

        return mBinding.root
    }

    override fun onClick(v: View) {
        // Each branch accepts two ids, so either view opens the same page; an id that matches no
        // branch leaves the tap with no effect.
        when (v.id) {
            R.id.helpClickText, R.id.helpText -> {
                // requireContext throws IllegalStateException if the fragment is detached when the
                // click arrives.
                NavigatorFactory.openUrl(
                    "https://docs.example/privacy/help",
                    NavigatorFactory.createCustomTabsIntent(),
                    requireContext()
                )
            }
            R.id.servicePrivacyClickText, R.id.servicePrivacyText -> {
                NavigatorFactory.openUrl(
                    "https://docs.example/privacy/relatedServices?device=android",
                    NavigatorFactory.createCustomTabsIntent(),
                    requireContext()
                )
            }
            R.id.memberClickText, R.id.memberText -> {
                NavigatorFactory.openUrl(
                    "https://docs.example/privacy/memberBenefits",
                    NavigatorFactory.createCustomTabsIntent(),
                    requireContext()
                )
            }
            R.id.policyClickText, R.id.policyText -> {
                NavigatorFactory.openUrl(
                    "https://docs.example/privacy/policy",
                    NavigatorFactory.createCustomTabsIntent(),
                    requireContext()
                )
            }
        }
    }

}
