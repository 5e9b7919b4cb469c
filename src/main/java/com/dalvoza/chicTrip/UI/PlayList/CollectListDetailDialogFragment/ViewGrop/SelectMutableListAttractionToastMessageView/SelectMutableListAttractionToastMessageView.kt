/*
 * A ConstraintLayout that inflates the toast layout as its child and exposes it through binding,
 * with the background and message starting fully transparent.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListDetailDialogFragment.ViewGrop.SelectMutableListAttractionToastMessageView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SelectMutableListAttractionToastMessageViewBinding

class SelectMutableListAttractionToastMessageView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    val binding: SelectMutableListAttractionToastMessageViewBinding

    init {
        // Inflated unattached and then added with addView, so the layout's root becomes a child of
        // this view.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.select_mutable_list_attraction_toast_message_view, this, false)
            .also { addView(it) }
        binding = bindViews(view)
    }

    private fun bindViews(view: View) = SelectMutableListAttractionToastMessageViewBinding.bind(view)
            .apply {
                backgroundView.alpha = 0f
                messageView.alpha = 0f
                // Inside apply this resolves to the view's own measure; spec 0 is UNSPECIFIED, so
                // the view measures at its natural size before any layout pass.
                measure(0,0)
            }
}
