/*
 * Marks the material named by the event as public in the list adapter and redraws only that row.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

import com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.DataModel.MaterialPermissionEnum

fun handleUpdateMaterialPermissionEvent(event: Any, fragment: MyProfileFragment)= with(fragment) {
    if (event !is UpdateMaterialPermissionArticleUrlEvent) return@with
    val adapter = mMaterialAdapter // 列表資料
    val mediaId = event.mediaId // 將要做修改的媒體素材ID
    // 確認要修改媒體素材ID在列表資料的位置
    val position =
        adapter
            .materials
            .indexOfFirst { mediaId == it.mediaId }
            .takeIf { it >= 0 } ?: -1

    // An id not in the list gives -1 and changes nothing; a match sets authority to the PUBLIC
    // permission value whatever it held before.
    if (position >= 0 && position < adapter.materials.size) {
        // 將位置的資料 更新公開狀態
        adapter.materials[position].authority =
            MaterialPermissionEnum.PUBLIC.permission
        adapter.notifyItemChanged(position)
    }
}
