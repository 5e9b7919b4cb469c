package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryForumSheetFragment.ViewGrop

import android.view.KeyEvent
import android.widget.TextView
import com.dalvoza.chicTrip.UI.PreviewMedia.PreviewPdfFragment.PreviewPdfFragment
import com.dalvoza.chicTrip.UtilService.FunctionService.FunctionService.hideKeyboard

/**
 * One keyboard-action listener for several input fields; kind tells which field it serves.
 * Kind 2 is the PDF preview's password field: the typed password is used and the document is
 * loaded again from its first page. Every other kind (4 e-mail, 5 nickname, 8 profile link,
 * 9 ride-hailing input) ends the input there. In each case the field loses focus, the keyboard
 * closes and the action counts as handled.
 */
class SwitchingEditorActionListener(
    private val target: Any,
    private val kind: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (kind == 2) {
            val fragment = target as PreviewPdfFragment
            fragment.password = v.text.toString()
            fragment.loadPdf(0)
        }
        v.clearFocus()
        v.context.hideKeyboard(v)
        return true
    }
}
