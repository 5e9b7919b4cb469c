/*
 * Shows the review guidelines as a plain alert dialog with a title and a confirm button.
 * getInstance stores the example flag in the arguments. onCreateDialog reads the flag back and
 * appends the example text to the guidelines. Because the flag lives in the arguments, it survives
 * re-creation of the fragment.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.dalvoza.chicTrip.R

/**
 * The review guidelines opened from the write-comment page's 《…》 link; with
 * isExampleSectionVisible the example review is shown under them. A tap outside closes it.
 */
class GuidelinesDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments, or no value under the key, the flag is false and only the guidelines
        // are shown.
        val isExampleSectionVisible = arguments?.getBoolean(KEY_IS_EXAMPLE_SECTION_VISIBLE) ?: false
        val message = if (isExampleSectionVisible) {
            // A blank line separates the guidelines from the example.
            getString(R.string.comment_guidelines_content) + "\n\n" + getString(R.string.comment_guidelines_example)
        } else {
            getString(R.string.comment_guidelines_content)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.Review_Guidelines)
            .setMessage(message)
            .setPositiveButton(R.string.Confirm, null)
            .create()
            .apply { setCanceledOnTouchOutside(true) }
    }

    companion object {
        private const val KEY_IS_EXAMPLE_SECTION_VISIBLE = "isExampleSectionVisible"

        /**
         * Build instances through this method so the flag is in the arguments before the dialog is
         * created.
         */
        fun getInstance(isExampleSectionVisible: Boolean): GuidelinesDialogFragment =
            GuidelinesDialogFragment().apply {
                arguments = bundleOf(KEY_IS_EXAMPLE_SECTION_VISIBLE to isExampleSectionVisible)
            }
    }
}
