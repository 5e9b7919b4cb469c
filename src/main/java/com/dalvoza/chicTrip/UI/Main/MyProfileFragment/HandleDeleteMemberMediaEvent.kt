/*
 * Reacts to a media-deletion event by reloading member info, removing the matching material from
 * the list adapter, and picking a linear or staggered-grid layout by whether anything is left.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment

fun handleDeleteMemberMediaEvent(
    event: Any,
    fragment: MyProfileFragment,
) = with(fragment) {
    // The parameter is untyped, so any other event is ignored.
    if (event !is DeleteMemberMediaEvent) return@with
    loadMemberCenterInfo()
    val adapter = mMaterialAdapter
    // 讓資料列表更新 LayoutManager
    val updateLayoutManagerIfChanged: (itemCount: Int) -> Unit = { itemCount ->
        if (itemCount == 0) {
            (linearLayoutManager).also { newLayoutManager ->
                if (mBinding.recyclerView.layoutManager != newLayoutManager) {
                    // Managers are reassigned only when they differ, so repeated events do not
                    // reattach the same one.
                    mBinding.recyclerView.layoutManager = newLayoutManager
                }
            }
        } else {
            (staggeredGridLayoutManager).also { newGridManager ->
                if (mBinding.recyclerView.layoutManager != newGridManager) {
                    mBinding.recyclerView.layoutManager = newGridManager
                }
            }
        }
    }
    val mediaId = event.mediaId // 將要做刪除的媒體素材ID
    // 確認要刪除媒體素材ID在列表資料的位置
    val position =
        adapter
            .materials
            .indexOfFirst { mediaId == it.mediaId }
            .takeIf { it >= 0 } ?: -1
    // indexOfFirst already gives -1 when no material matches; e.g. ids [a, b, c] with mediaId b
    // gives position 1, leaving two items and the grid.
    if (position >= 0 && position < adapter.materials.size) {
        // 將位置的資料進行刪除並且刷新 更新 LayoutManager
        adapter.materials.removeAt(position)
        adapter.notifyItemRemoved(position)
        if (adapter.materials.isEmpty()) {
            // When the last material goes, a row at position 0 is also reported inserted, right
            // after the removal.
            adapter.notifyItemInserted(0)
        }
        // A count of zero picks the linear manager, any other count the staggered grid.
        updateLayoutManagerIfChanged(adapter.materials.size)
    }
}
