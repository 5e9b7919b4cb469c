/*
 * Bottom bar that inflates its own layout, enables the confirm button and turns the policy
 * description string into text whose bracketed titles are styled and linked through
 * PolicyLinkSpan. Taps on confirm go to onConfirmClick. That callback is read at click time, so
 * the owner may assign it after construction, and while it is null a tap does nothing. release
 * clears that listener.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.UploadMediaFragment.ViewGroup

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import app.text.spans.PolicyLinkSpan
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.UploadMediaBottomOptionViewBinding
import androidx.core.content.ContextCompat

class BottomOptionView
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
        private val binding: UploadMediaBottomOptionViewBinding

        var onConfirmClick: (() -> Unit)? = null
        var onCancelClick: (() -> Unit)? = null

        init {
            // Inflation must come before bind, which looks up the child views just added.
            inflate(context, R.layout.upload_media_bottom_option_view, this)

            binding =
                UploadMediaBottomOptionViewBinding.bind(this).apply {
                    with(confirmButton) {
                        isEnabled = true
                    }

                    with(descriptionTextView) {
                        val fullText = ContextCompat.getString(context, R.string.upload_media_policy_description)
                        val spannableString = SpannableString(fullText)

                        // The non-greedy group makes each 《…》 pair a separate match, rather than
                        // one match from the first 《 to the last 》.
                        val pattern = "\u300A(.*?)\u300B"
                        val regex = pattern.toRegex()

                        // Text inside each 《...》 pair becomes a bold, underlined link
                        regex.findAll(fullText).forEachIndexed { _, matchResult ->
                            val startIndex = matchResult.range.first + 1
                            // The spans run from just after the opening bracket up to, but not
                            // including, the closing one: in "a《bc》" the match covers indices 1 to
                            // 4, so the spans cover 2 to 4, which is "bc".
                            val endIndex = matchResult.range.last
                            spannableString.apply {
                                // Exclusive-inclusive means text inserted at the span's end would
                                // join the link.
                                setSpan(PolicyLinkSpan(this@BottomOptionView, 6), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                                setSpan(UnderlineSpan(), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }

                        // A transparent highlight stops a colored box from appearing over a link
                        // when it is tapped.
                        highlightColor = 0
                        // LinkMovementMethod passes touches on the text to its clickable spans;
                        // without it the links would not respond.
                        movementMethod = LinkMovementMethod.getInstance()
                        text = spannableString
                    }

                    confirmButton.setOnClickListener { onConfirmClick?.invoke() }
                }
        }

        /** Detaches the confirm button's listener when the page is torn down. */
        fun release() {
            binding.confirmButton.setOnClickListener(null)
        }
    }
