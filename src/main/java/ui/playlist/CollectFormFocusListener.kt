/*
 * Scrolls the edit dialog's list when a form field gains focus. Index 0 scrolls by zero, and other
 * indexes scroll by the field's on-screen y position.
 */
package ui.playlist

import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemViewHolder

class CollectFormFocusListener(
    val holder: CollectListEditFormItemViewHolder,
    val index: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (index) {
            0 -> {
                if (hasFocus) {
                    holder.dialogListener.mBinding.recyclerView.scrollBy(0, 0)
                }
            }

            else -> {
                if (hasFocus) {
                    val position: IntArray = intArrayOf(0, 0)
                    // When v is null, position stays {0, 0}, so the scroll is zero. A field whose
                    // top is at y=600 scrolls the list 600 pixels.
                    v?.getLocationOnScreen(position)
                    val y = position[1]
                    holder.dialogListener.mBinding.recyclerView.scrollBy(0, y)
                }
            }
        }
    }
}
