/*
 * Rewrites the name or note text of an itinerary info row once its TextView has been laid out, so
 * that at most three lines show and the last one ends in a marker. The runnable reads the line
 * breaks the TextView's layout chose and copies up to three lines out of the same string. It
 * shortens the last line to fit a suffix and joins the lines back into a SpannableString. The name
 * branch turns a trailing "%" into an icon, while the note branch appends a string resource and
 * tints it and any emoji. It needs a finished layout, which is why callers post it to the view.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryDetailFragment.PageAdapter.SubFragments.ItineraryDetailOverviewFragment.ItineraryDetailOverviewFragmentAdapter

import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UtilService.FunctionService.EmojiHelper
import androidx.core.content.ContextCompat
import timber.log.Timber

/**
 * mode 0 handles the name text and any other value handles the note text; text must be the exact
 * string the target TextView holds, because the layout's offsets index into it.
 */
class EllipsizeTextRunnable(
    private val holder: ItineraryDetailOverviewInfoViewHolder,
    private val text: String,
    private val mode: Int
) : Runnable {

    /**
     * Reads the TextView's current layout, so it only gives a useful result after a layout pass;
     * TextBindConsumer posts it to the view for that reason.
     */
    override fun run() {
        when (mode) {
            0 -> {
                // name section
                val binding = holder.binding

                try {
                    // Null until the view has been measured, which makes the next line throw; the
                    // catch below logs it and the plain text stays in place.
                    val layout = binding.nameText.layout
                    val lineCount = layout.lineCount
                    val arrayList = ArrayList<String>()
                    var lastLineEndIndex = 0
                    var longestLineLength = 0

                    for (i in 0 until lineCount) {
                        val lineStart = layout.getLineStart(i)
                        val lineEnd = layout.getLineEnd(i)
                        // Checked before adding, so the loop stops on the fourth line and
                        // arrayList never holds more than three entries.
                        if (arrayList.size == 3) {
                            break
                        }
                        // Despite the name, this is the length of the latest kept line, not an
                        // offset into text.
                        lastLineEndIndex = lineEnd - lineStart

                        val lineText = text.substring(lineStart, lineEnd)
                        arrayList.add(lineText)

                        if (lineText.length > longestLineLength) {
                            longestLineLength = lineText.length
                        }
                    }

                    // A layout with zero lines leaves arrayList empty, so last() throws and the
                    // catch logs it.
                    val lastLine = arrayList.last()
                    val lastLineIndex = arrayList.size - 1
                    // Over three lines: the last kept line drops 5 chars for the 5-char "... %",
                    // so its width is unchanged. For example, a 20-char line becomes 15 chars +
                    // "... %". A line under 5 chars is dropped whole.
                    val finalText = if (lineCount > 3) {
                        val end = "... %"
                        "${lastLine.substring(0, (lastLineEndIndex - 5).coerceAtLeast(0))}$end"
                    } else {
                        val end = " %"
                        // With two or three lines, the last line is cut so that it plus " %" is no
                        // longer in chars than the longest line. For example, lines of 20, 20 and
                        // 19 chars give 21 against 20, so one char is dropped and the result is 18
                        // chars + " %". A single line is kept whole.
                        val trimmedLine = if (arrayList.size != 1) {
                            val fullLength = "$lastLine$end".length
                            val diffCount = if (fullLength > longestLineLength) fullLength - longestLineLength else 0
                            lastLine.substring(0, lastLine.length - diffCount)
                        } else {
                            lastLine
                        }
                        "$trimmedLine$end"
                    }
                    arrayList[lastLineIndex] = finalText

                    // Each kept line is followed by a space except the last, and the TextView
                    // wraps the joined string afresh.
                    val spannableString = SpannableString(arrayList.joinToString(" "))
                    val drawable = ContextCompat.getDrawable(holder.mContext, R.drawable.ic_at_24)
                    // Bounds give the icon its intrinsic size inside the span.
                    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    // ALIGN_CENTER exists only from API 29; older versions use ImageSpan's default
                    // bottom alignment.
                    val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ImageSpan(drawable!!, DynamicDrawableSpan.ALIGN_CENTER)
                    } else {
                        ImageSpan(drawable!!)
                    }
                    // The icon spans from the last "%" to the end of the text.
                    spannableString.setSpan(
                        imageSpan,
                        spannableString.lastIndexOf("%"),
                        spannableString.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.nameText.text = spannableString
                } catch (e: Exception) {
                    // Any failure, such as a null layout or drawable, is only logged and leaves
                    // the text that was set before posting.
                    Timber.e(e)
                }
            }
            else -> {
                // note section
                val binding = holder.binding
                val context = holder.mContext

                try {
                    val layout = binding.noteText.layout
                    val lineCount = layout.lineCount
                    val arrayList = ArrayList<String>()
                    var longestLineLength = 0
                    var lastLineEndIndex = 0

                    for (i in 0 until lineCount) {
                        val lineStart = layout.getLineStart(i)
                        val lineEnd = layout.getLineEnd(i)
                        if (arrayList.size == 3) {
                            break
                        }
                        lastLineEndIndex = lineEnd - lineStart

                        val lineText = text.substring(lineStart, lineEnd)
                        arrayList.add(lineText)

                        if (lineText.length > longestLineLength) {
                            longestLineLength = lineText.length
                        }
                    }

                    // The leading space belongs to additionalText, so the length maths below
                    // counts it, and the tint step later searches for it.
                    val additionalText = " ${context.getString(R.string.overview_fragment_view_full_note_text_view_text_res)}"

                    val lastLine = arrayList.last()
                    val lastLineIndex = arrayList.size - 1
                    val finalText = if (lineCount > 3) {
                        // Cuts end.length chars, or the whole line if shorter, so the last line
                        // keeps its width, the same rule as the name branch.
                        val end = "... $additionalText"
                        "${lastLine.substring(0, (lastLineEndIndex - end.length).coerceAtLeast(0))}$end"
                    } else {
                        // end starts with two spaces, since additionalText already begins with
                        // one.
                        val end = " $additionalText"
                        val trimmedLine = if (arrayList.size != 1) {
                            val fullLength = "$lastLine$end".length
                            val diffCount = if (fullLength > longestLineLength) fullLength - longestLineLength else 0
                            lastLine.substring(0, lastLine.length - diffCount)
                        } else {
                            lastLine
                        }
                        "$trimmedLine$end"
                    }
                    arrayList[lastLineIndex] = finalText

                    val spannableString = SpannableString(arrayList.joinToString(" "))
                    // Every emoji match in the joined text gets the accent red colour; the pattern
                    // comes from EmojiHelper.
                    val emojiMatcher = EmojiHelper.getEmojiPattern().matcher(spannableString)

                    while (emojiMatcher.find()) {
                        val startIndex = emojiMatcher.start()
                        val endIndex = emojiMatcher.end()
                        spannableString.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent_red)),
                            startIndex,
                            endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // The suffix and everything after it take the secondary colour.
                    // INCLUSIVE_EXCLUSIVE lets text inserted at the span's start join it.
                    val startIndex = spannableString.indexOf(additionalText)

                    spannableString.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.secondary_tiffany_blue)),
                        startIndex,
                        spannableString.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    // Replaces the plain note that TextBindConsumer set before posting.
                    binding.noteText.text = spannableString
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }
}
