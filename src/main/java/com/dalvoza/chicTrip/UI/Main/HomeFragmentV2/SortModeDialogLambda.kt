package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2

import androidx.camera.core.a

import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.SearchPOIModeSelectorDialogFragment.SearchPOIModeSelectorDialogFragment

class SortModeDialogLambda(
    private val homeFragment: HomeFragmentV2
) : () -> Unit {
    override fun invoke() {
        homeFragment.closeKeyboardToolsBarView()
        // The dialog gets the current sort and whether a playlist is set (a non-empty playlistId).
        // The user's choice goes to SortModeSelectedLambda.
        a.g0(
            homeFragment.viewModel().nearbyRequest.sortModel,
            homeFragment.viewModel().nearbyRequest.playlistId.isNotEmpty(),
            SortModeSelectedLambda(homeFragment)
        ).show(homeFragment.requireActivity().supportFragmentManager, SearchPOIModeSelectorDialogFragment::class.java.name)
    }
}
