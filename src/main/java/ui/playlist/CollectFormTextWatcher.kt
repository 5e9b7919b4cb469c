/*
 * Copies one form field's text into the dialog's collect list item as the user types. Index 0
 * writes the trimmed name and toggles the clear button, and other indexes write the trimmed
 * description and refresh the holder's counter. The before and after callbacks do nothing for any
 * index.
 */
package ui.playlist

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter.CollectListEditFormItemViewHolder

class CollectFormTextWatcher(
    val holder: CollectListEditFormItemViewHolder,
    val index: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        when (index) {
            0 -> {}

            else -> {}
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (index) {
            0 -> {
                holder.dialogListener.collectListItem.name = s.trim().toString()
                holder.binding.let {
                    it.clearButton.visibility =
                        if (it.nameEditText.text?.trim().toString().count() == 0) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                }
            }

            else -> {
                holder.dialogListener.collectListItem.description = s.trim().toString()
                holder.updateCounter()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (index) {
            0 -> {}

            else -> {}
        }
    }
}
