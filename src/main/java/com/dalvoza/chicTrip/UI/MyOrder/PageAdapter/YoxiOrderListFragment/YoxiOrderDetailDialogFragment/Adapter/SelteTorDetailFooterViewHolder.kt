/*
 * Holds the footer row. Its init restyles the termsPrivacy text once: everything after the
 * full-width question mark gets an underline and a colour. It also routes clicks on that text
 * through a ViewClickDispatcher built from this holder and code 3. The listener passed in is kept
 * in the public listener property.
 */
package com.dalvoza.chicTrip.UI.MyOrder.PageAdapter.YoxiOrderListFragment.YoxiOrderDetailDialogFragment.Adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.YoxiSelteTorDetailFooterItemBinding

import app.ui.listeners.ViewClickDispatcher
import seltetor.SelteTorDetailFooterListener

class SelteTorDetailFooterViewHolder(
    mContext: Context,
    mListener: SelteTorDetailFooterListener,
    binding: YoxiSelteTorDetailFooterItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultPosition = 0
    }

    // ============================ Override Init Function ===========================
    init {
        with(binding) {
            with(termsPrivacy) {
                @Suppress("LocalVariableName")
                val _text = text
                // Underline and colour the part after the full-width question mark
                val index = _text.indexOf("？") + 1
                // If the text has no ？, indexOf gives -1 and index becomes 0, so both spans cover
                // the whole text. If ？ is the last character, index equals the length and both
                // spans are empty.
                val contentSpannable = SpannableString(_text).apply {
                    setSpan(UnderlineSpan(), index, _text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(
                        ForegroundColorSpan(mContext.getColor(R.color.hex_992D4057)), index, _text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                // The spanned copy replaces the plain text, so the styling depends on the layout
                // text at the moment the holder is created.
                setText(contentSpannable)
            }

            // This click listener is set once per holder, at creation, and is never replaced when
            // the row is bound.
            termsPrivacy.setOnClickListener(ViewClickDispatcher(this@SelteTorDetailFooterViewHolder, 3))
        }
    }

    // ============================ Constructor Variable ===========================
    val listener: SelteTorDetailFooterListener = mListener
}
