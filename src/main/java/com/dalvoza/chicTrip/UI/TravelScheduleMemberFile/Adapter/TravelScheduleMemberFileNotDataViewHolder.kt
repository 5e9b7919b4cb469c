/*
 * Holds the no-files placeholder row and bolds part of its title and message. The adapter passes
 * resource strings to highlightSubstring, sets the results on the binding's text views and wires
 * the button to request an upload.
 */
package com.dalvoza.chicTrip.UI.TravelScheduleMemberFile.Adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataBinding
import listener.FileOpenListener

class TravelScheduleMemberFileNotDataViewHolder(
    val context: Context,
    val binding: TravelScheduleMemberFileRecyclerNotDataBinding,
    val listener: FileOpenListener
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE_NOT_DATA = 0
    }


    // 高亮特定文字的函式
    fun highlightSubstring(fullText: String, substring: String): SpannableString {
        // Only the first occurrence is styled, and the substring must be present; e.g. "abc def"
        // with "def" gives the range [4, 7).
        val startIndex = fullText.indexOf(substring)
        val spannable = SpannableString(fullText)

        val boldAppearance = TextAppearanceSpan(context,
            R.style.TravelDetailScheduleMoreDayCollapseTitleTextStyleBold
        )
        // EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge of the range unstyled.
        spannable.setSpan(boldAppearance, startIndex, startIndex + substring.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }
}
