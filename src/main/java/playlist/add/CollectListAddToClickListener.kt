/*
 * Handles clicks in the add-to sheet by index: 0 and 1 set the fragment's selected flag and
 * refresh, and any other index acts on that flag and then slides the sheet down. When the flag is
 * off, it logs a click, opens a collect-list dialog seeded from the host fragment's view model,
 * and records an analytics event.
 */
package playlist.add

import android.view.View

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.UI.PlayList.CollectListDetailAddToFragment.CollectListDetailAddToFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment.CollectListDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.CollectListEditListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostRecordOnClickLinkLogRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.LogService.CollectListBuryPoint.CollectListBuryPointFactory

class CollectListAddToClickListener(val fragment: CollectListDetailAddToFragment, val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(index) {

            // 0、1：切换选择状态后刷新
            0 -> {
                fragment.selected = true
                fragment.refreshSelectionState()
            }

            1 -> {
                fragment.selected = false
                fragment.refreshSelectionState()
            }

            // 其他：执行所选操作后以下滑动画收起
            else -> {
                // The flag set by indices 0 and 1 decides the action here; with no listener set,
                // neither branch does anything, but the sheet still slides down.
                if (fragment.selected) {
                    fragment.listener?.handleAddToEvent()
                }
                else {
                    fragment.listener?.let { handler ->
                        val hostFragment = handler.hostFragment
                        val point = CollectListBuryPointFactory.invoke("PLAYLIST_ADD_TO_OTHER_LIST")
                        hostFragment.viewModel.callPostRecordOnClickLineLogApi(
                            PostRecordOnClickLinkLogRequest(point.externalLink, point.code)
                        )
                        // The cast throws a ClassCastException before any dialog is built if the
                        // host activity is not a BaseActivity.
                        val activity = hostFragment.requireActivity() as BaseActivity
                        val collectListId = hostFragment.collectListId
                        val isSelectAll = hostFragment.viewModel.selectAllState.value
                        // Only the ids of lists already added are passed on, copied into a new
                        // mutable list for the bundle.
                        val addedListIds = hostFragment.viewModel.addedLists.value.map { it.id }.toMutableList()
                        val editListener = CollectListEditListener(hostFragment)
                        val dialog = CollectListDialogFragment()
                        dialog.listener = editListener
                        dialog.arguments = bundleOf(
                            "mSelectedPOIIds" to handler.selectedPoiIds,
                            "mCollectListId" to collectListId,
                            "mAddedListIds" to addedListIds,
                            "isSelectAll" to isSelectAll
                        )
                        activity.showDialogFragment(dialog, 4100)
                        CollectListFragmentGABuild().onFavListAddToFav()
                    }
                }
                // This runs after either branch and also when the listener is null, so every
                // action click closes the sheet.
                fragment.slideDownAnimate(fragment.mBinding.root)
            }
        }
    }
}
