/*
 * Handles a tap on the material owner's info. When the parent PreviewMaterialsFragment allows
 * profile browsing, it pauses playback. It then opens, through the hosting BaseActivity, either
 * the signed-in member's own profile or the owner's profile.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PageAdapter.SubFragments

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.PreviewMaterialsFragment.PreviewMaterialsFragment
import com.dalvoza.chicTrip.UI.Profile.MyProfileDialogFragment.MyProfileDialogFragment
import com.dalvoza.chicTrip.UI.Profile.OtherProfileDialogFragment.OtherProfileDialogFragment

internal class OwnerInfoClickAction(
    private val fragment: PreviewMaterialFragment,
) : () -> Unit {
    override fun invoke() {
        // Bails out unless the parent is a PreviewMaterialsFragment whose arguments set
        // mIsBrowseOwnerProfileEnable to true. A missing flag or a parent of another type counts
        // as disabled.
        if (
            (fragment.parentFragment as? PreviewMaterialsFragment)?.requireArguments()
                ?.getBoolean(
                    "mIsBrowseOwnerProfileEnable",
                ) != true
        ) {
            return
        }
        // Playback is paused before a profile dialog opens over it.
        fragment.player?.setPlayWhenReady(false)
        // The owner's id is compared with the signed-in member's id to choose between the two
        // profiles. Only the other-member profile gets the id, passed under mTargetMemberId.
        fragment.material.onwer.id.let { targetMemberId ->
            if (targetMemberId == fragment.viewModel.getMemberId()) {
                (fragment.requireActivity() as BaseActivity)
                    .showDialogFragment(
                        MyProfileDialogFragment(),
                        4100,
                    )
            } else {
                (fragment.requireActivity() as BaseActivity)
                    .showDialogFragment(
                        OtherProfileDialogFragment().apply {
                            arguments =
                                bundleOf(
                                    "mTargetMemberId" to targetMemberId,
                                )
                        },
                        4100,
                    )
            }
        }
    }
}
