/*
 * Holds the text placeholder row shown when the file list is empty and showNoDataHint is false,
 * plus a helper that styles one word of a string.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.Adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryMemberFile.TravelScheduleMemberFileDialogFragment
import com.dalvoza.chicTrip.databinding.TravelScheduleMemberFileRecyclerNotDataBinding

class TravelScheduleMemberFileNotDataViewHolder : RecyclerView.ViewHolder{

    companion object {
        const val viewType = 0
    }

    val context: Context
    val binding: TravelScheduleMemberFileRecyclerNotDataBinding
    val fragment: TravelScheduleMemberFileDialogFragment

    constructor(mContext: Context, binding: TravelScheduleMemberFileRecyclerNotDataBinding, fragment: TravelScheduleMemberFileDialogFragment) : super(binding.rootLayout) {
        this.context = mContext
        this.binding = binding
        this.fragment = fragment
    }

    /**
     * Styles only the first occurrence of colorWord with R.style.YellowText1; for example, content
     * "see all files" with colorWord "all" spans indices 4 to 7. colorWord must occur in content,
     * because indexOf returns -1 otherwise and setSpan rejects a negative start.
     */
    fun highlightText(content:String, colorWord: String): SpannableString {
        val spanContent = content.indexOf(colorWord, 0)
        val spannableString = SpannableString(content)
        val redTextSpan = TextAppearanceSpan(context, R.style.YellowText1)
        spannableString.setSpan(redTextSpan,spanContent,spanContent+colorWord.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

}
