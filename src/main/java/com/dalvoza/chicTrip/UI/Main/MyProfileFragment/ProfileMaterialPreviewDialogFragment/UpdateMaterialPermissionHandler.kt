/*
 * Applies a permission and article-link update from an UpdateMaterialPermissionArticleUrlEvent to
 * the preview fragment's material and redraws it. Any other event is ignored. Both fields are
 * assigned before refreshMaterialView, because that method reads them from the material.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.ProfileMaterialPreviewDialogFragment

import com.dalvoza.chicTrip.UI.Main.MyProfileFragment.UpdateMaterialPermissionArticleUrlEvent

class UpdateMaterialPermissionHandler(
    private val event: Any?,
    private val fragment: ProfileMaterialPreviewDialogFragment
) {
    fun handle() {
        val eventData = event as? UpdateMaterialPermissionArticleUrlEvent ?: return
        fragment.viewModel.material.authority = eventData.authority
        fragment.viewModel.material.articleUrl = eventData.articleUrl
        fragment.refreshMaterialView()
    }
}
