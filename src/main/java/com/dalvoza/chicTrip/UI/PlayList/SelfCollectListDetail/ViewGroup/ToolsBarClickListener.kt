/*
 * Routes a tools bar button tap to the matching callback on SelfCollectListToolsBarView, using the
 * action code fixed at construction. A callback left null makes its tap do nothing.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup

import android.view.View

internal object ToolbarActionCode {
    const val CANCEL = 0
    const val SELECT = 1
    const val SHARE = 2
    const val MORE = 3
    const val SELECT_ALL_TOGGLE = 4
}

internal class ToolsBarClickListener(
    private val toolsBarView: SelfCollectListToolsBarView,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        when (actionType) {
            ToolbarActionCode.SELECT -> {
                toolsBarView.onSelectClick?.invoke()
            }
            ToolbarActionCode.MORE -> {
                toolsBarView.onMoreClick?.invoke()
            }
            ToolbarActionCode.CANCEL -> {
                toolsBarView.onCancelClick?.invoke()
            }
            ToolbarActionCode.SHARE -> {
                toolsBarView.onShareClick?.invoke()
            }
            else -> {
                // Every code not matched above, SELECT_ALL_TOGGLE (4) among them, lands here. It
                // passes the opposite of isAllSelected, for example true when it is false. The
                // host must call setSelectAll to commit the new state.
                toolsBarView.onSelectAllToggle?.invoke(!toolsBarView.isAllSelected)
            }
        }
    }

}
