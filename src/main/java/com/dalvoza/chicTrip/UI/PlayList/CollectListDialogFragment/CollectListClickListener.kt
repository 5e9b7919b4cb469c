/*
 * Handles the dialog's buttons by action code: 0 copies into the selected playlists, 1 closes the
 * dialog, and any other value opens a name dialog for a new playlist. Both the copy path and the
 * new-name path build a PostCopyPOIToCollectListRequest the same way. The new-name path does it
 * inside ApiResponseListener.onNameEntered.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDialogFragment

import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.SimpleNewCollectListDialogFragment.SimpleNewCollectListDialogFragment
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostCopyPOIToCollectListRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild

class CollectListClickListener(private val fragment: CollectListDialogFragment,private val action:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{//加入已選收藏清單
                with(fragment.mBinding){
                    // confirm.isSelected works as the enabled state. updateSelectAllState sets it
                    // true only when some checked item is neither already added nor the origin
                    // list.
                    if(confirm.isSelected){
                        val selectedPlayList = fragment.adapter.getSelectedIds()
                        // The playlist passed in the mCollectListId argument is dropped from the
                        // targets. For example, selection [p1, p2] with argument p1 leaves [p2].
                        selectedPlayList.removeIf { it==(fragment.requireArguments().getString("mCollectListId") ?: "")}
                        if(selectedPlayList.isNotEmpty()){
                            val mCollectListCopyPoiRequest = PostCopyPOIToCollectListRequest().apply {
                                // After the isNotEmpty check, this is always the non-empty list.
                                // The name stays null, which copyPoisToPlaylist sends as an empty
                                // string.
                                playlistIds = if(selectedPlayList.isEmpty()) null  else selectedPlayList
                                poiIds = if (fragment.viewModel.hasSourcePlaylist) null else fragment.viewModel.selectedPoiIds
                                newCollectListName = null
                                sourcePlaylistId = if (fragment.viewModel.hasSourcePlaylist) fragment.viewModel.collectListId else null
                            }
                            fragment.showWaitDialog()
                            copyPoisToPlaylist(fragment.viewModel,mCollectListCopyPoiRequest)

                            //GoogleAnalytics
                            CollectListFragmentGABuild().onFavListAddToFavAdd()
                        }
                    }
                }
            }
            1->{ //結束Dialog
                fragment.dismissDialogFragment()
            }
            else->{//新增收藏清單
                // Type 2 lets onNameEntered treat the target as the fragment once a name is
                // entered.
                val ApiResponseListener = ApiResponseListener(fragment,2)
                val name                = SimpleNewCollectListDialogFragment()
                    name.viewModel      = ApiResponseListener
                    name.show(fragment.childFragmentManager,SimpleNewCollectListDialogFragment::class.java.name)
            }
        }
    }
}
