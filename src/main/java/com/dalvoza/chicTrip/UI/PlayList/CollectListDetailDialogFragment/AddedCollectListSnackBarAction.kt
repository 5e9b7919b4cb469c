/*
 * Zero-argument action bound to a CollectListDetailDialogFragment. When invoked, it opens a
 * CollectListSheetDialogFragment for the view model's selected item in the fragment's child
 * fragment manager, tagged with that sheet's class name.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment

import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.CollectListSheetDialogFragment
import kotlin.jvm.internal.Lambda

internal class AddedCollectListSnackBarAction(
    private val outerFragment: CollectListDetailDialogFragment
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // With no selected item the action does nothing. The sheet receives the item's id, its
        // favorite flag, false, and a CollectListSheetCallback bound to the same fragment.
        outerFragment.viewModel.selectedItem?.let { item ->
            CollectListSheetDialogFragment.newInstance(
                item.id,
                item.isFavorite,
                false,
                CollectListSheetCallback(outerFragment)
            ).show(
                outerFragment.childFragmentManager,
                CollectListSheetDialogFragment::class.java.name
            )
        }
    }
}
