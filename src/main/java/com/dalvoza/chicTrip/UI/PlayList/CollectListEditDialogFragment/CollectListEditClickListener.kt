/*
 * Handles the two buttons of the playlist edit dialog: the close icon and the submit button. The
 * dialog builds one listener per button, and the constructor's type selects the behaviour, 0 for
 * closing and anything else for submitting. A submit first refreshes the form row's clear-button
 * flag. It then reads name, description and colour from the dialog and its view model. When the
 * name is not empty, it shows the wait dialog and sends either an add or an update request. Each
 * request's result goes to the view model's listener and from there to the dialog's onApiStatus.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment

import android.view.View
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.ItineraryDetailFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemAdapter
import com.dalvoza.chicTrip.UtilService.ApiService.ApiRepositories
import com.dalvoza.chicTrip.UtilService.ApiService.ApiService
import com.dalvoza.chicTrip.UtilService.ApiService.ApiUrlData
import com.dalvoza.chicTrip.UtilService.ApiService.AppClientManager
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PostAddPlaylistRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.PutUpdatePlaylistRequest
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListFragmentGABuild
import com.dalvoza.chicTrip.UtilService.GoogleAnalyticsService.PageControllers.CollectionList.CollectListGAEnum

class CollectListEditClickListener (val fragment: CollectListEditDialogFragment, val type: Int): View.OnClickListener {

    override fun onClick(v: View?) {

        when(type) {
            // Type 0 is the close icon's listener; the dialog builds the submit button's listener
            // with 1, which falls to the else branch.
            0 -> {fragment.dismissDialogFragment()}

            else -> {

                //================================================================================
                ////  name info
                //================================================================================
                val formItemAdapter = fragment.mConcatAdapter.adapters[1]
                // Index 1 of the concat adapter is the form row because the dialog builds the
                // adapter list as colour selector first, form second.
                if (formItemAdapter is CollectListEditFormItemAdapter) {
                    val showsClearButton = fragment.collectListItem.name.isEmpty()
                    // The row is redrawn only when the flag actually changes; position 0 is the
                    // form adapter's own single row.
                    if (formItemAdapter.showClearButton != showsClearButton) {

                        formItemAdapter.showClearButton = showsClearButton
                        formItemAdapter.notifyItemChanged(0)
                    }
                }

                //================================================================================
                ////  collect list item
                //================================================================================
                val name = fragment.collectListItem.name
                val description = fragment.collectListItem.description
                // The colour comes from the view model, which holds the user's current choice, not
                // from the argument item.
                val color = fragment.viewModel.selectedColor.color

                //================================================================================
                ////  add or update
                //================================================================================
                if (fragment.collectListItem.name.isNotEmpty()) {

                    // Every response path reaches the dialog's onApiStatus, whose first step
                    // dismisses this wait dialog.
                    fragment.showWaitDialog()

                    // isNew was set in onCreateView from whether the argument item's name was
                    // empty, so an item that arrived with a name is always updated, never added.
                    when (fragment.isNew) {

                        //================================================================================
                        ////  add collect list data
                        //================================================================================
                        true -> {

                            val postAddPlaylistRequest = PostAddPlaylistRequest().apply {
                                this.name = name
                                this.description = description
                                this.color = color
                            }

                            postAddPlaylistRequest.toString()

                            ApiService().httpResponseData(
                                call = AppClientManager.create(ApiRepositories::class.java)
                                    .postAddPlaylistAPI(postAddPlaylistRequest),

                                // call back
                                onResponseListener = fragment.viewModel.playlistListener(ApiUrlData.POST_ADD_PLAYLIST),
                            )

                            // Only fragments added to the activity's own fragment manager are
                            // listed; fragments nested as children of another fragment are not
                            // part of this list.
                            val fragmentList = fragment.requireActivity().supportFragmentManager.fragments

                            val containsChild = fragmentList.any{ child ->
                                child is ItineraryDetailFragment
                            }

                            // The analytics source is the itinerary detail entrance if any of
                            // those fragments is an ItineraryDetailFragment, otherwise the member
                            // center entrance.
                            val sourceType = when {
                                containsChild -> CollectListGAEnum.ENTRANCE_ITINERARY_DETAIL.sourceType

                                else -> CollectListGAEnum.ENTRANCE_MEMBER_CENTER.sourceType
                            }

                            CollectListFragmentGABuild().onFavListCreateFavListSubmit(sourceType)
                        }

                        //================================================================================
                        ////  update collect list item
                        //================================================================================
                        false -> {

                            val putUpdatePlaylistRequest = PutUpdatePlaylistRequest().apply {
                                // The update request carries the existing item's id so that the
                                // server targets that playlist; the add request has no id.
                                this.id = fragment.collectListItem.id
                                this.name = name
                                this.color = color
                                this.description = description
                            }

                            putUpdatePlaylistRequest.toString()

                            fragment.collectListItem.name = name
                            fragment.collectListItem.color = color
                            fragment.collectListItem.description = description

                            // Unlike the add branch, an update sends no analytics event.
                            ApiService().httpResponseData(
                                call = AppClientManager.create(ApiRepositories::class.java)
                                .putUpdatePlayListAPI(putUpdatePlaylistRequest),

                                // call back
                                onResponseListener = fragment.viewModel.playlistListener(ApiUrlData.PUT_UPDATE_PLAYLIST),
                            )
                        }
                    }
                }
            }
        }
    }
}
