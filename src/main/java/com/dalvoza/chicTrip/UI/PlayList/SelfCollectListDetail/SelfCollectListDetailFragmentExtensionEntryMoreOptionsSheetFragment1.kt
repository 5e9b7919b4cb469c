/*
 * Acts on the option picked in the list's more-options sheet. For EDIT_LIST_OPTION it copies the
 * id, member id, name, color and description from the view model's overviewState into a
 * CollectListItemObject. It passes that item to a new CollectListEditDialogFragment through its
 * arguments, attaches a CollectListEditListener and shows the dialog through the host
 * BaseActivity. For DELETE_LIST_OPTION it builds a warning that includes the list name and shows a
 * confirm/cancel alert, which a SelfCollectAlertListener answers. Any other option is ignored.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail

import androidx.core.os.bundleOf
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject
import com.dalvoza.chicTrip.UI.PlayList.OthersCollectListDetail.DataModel.CollectListDetailOverviewObject
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListDetailMoreDialogFragment.CollectListDetailMoreOptionEnum

internal class SelfCollectListDetailFragmentExtensionEntryMoreOptionsSheetFragment1(
    private val fragment: SelfCollectListDetailFragment
) : (CollectListDetailMoreOptionEnum) -> Unit {
    override fun invoke(option: CollectListDetailMoreOptionEnum) {
        when (option) {
            CollectListDetailMoreOptionEnum.EDIT_LIST_OPTION -> {
                val baseActivity = fragment.requireActivity() as BaseActivity
                // Each read casts overviewState.value, so a null or differently typed value
                // throws; the overview must be loaded before either option is handled.
                val playlistId = (fragment.viewModel.overviewState.value as CollectListDetailOverviewObject).id
                val ownerMemberId = (fragment.viewModel.overviewState.value as CollectListDetailOverviewObject).memberId
                val description = (fragment.viewModel.overviewState.value as CollectListDetailOverviewObject).description
                val name = (fragment.viewModel.overviewState.value as CollectListDetailOverviewObject).name
                val color = (fragment.viewModel.overviewState.value as CollectListDetailOverviewObject).color
                val item = CollectListItemObject(playlistId, ownerMemberId, name, color, description)
                val listener = CollectListEditListener(fragment)
                val dialog = CollectListEditDialogFragment()
                dialog.arguments = bundleOf("mCollectListItemObject" to item)
                dialog.listener = listener
                baseActivity.showDialogFragment(dialog, 4100)
            }
            CollectListDetailMoreOptionEnum.DELETE_LIST_OPTION -> {
                val title = (fragment.viewModel.overviewState.value as CollectListDetailOverviewObject).name
                // This is a plain text replacement of the %i token, not String.format, so every %i
                // in the string becomes the list name.
                val message: String = fragment.requireContext().getString(R.string.dialog_collect_list_delete_message).replace("%i", title)
                // The returned dialog is stored on the fragment, so the fragment keeps a reference
                // to the alert it is showing.
                fragment.alertDialog = (fragment.requireActivity() as BaseActivity).showOptionAlertDialog(
                    R.drawable.img_warning,
                    message,
                    fragment.requireContext().getString(R.string.dialog_title_warning),
                    fragment.resources.getString(R.string.confirm),
                    fragment.resources.getString(R.string.cancel),
                    SelfCollectAlertListener(fragment)
                )
            }
            else -> {}
        }
    }
}
