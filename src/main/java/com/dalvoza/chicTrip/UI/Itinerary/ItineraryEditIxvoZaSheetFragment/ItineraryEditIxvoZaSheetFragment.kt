/*
 * Bottom sheet that lists travel modes. The current mode comes from the arguments key
 * mTrafficAction and falls back to the transit action. It is handed to the list adapter, and it is
 * returned through callback or onResult when one of the two buttons is tapped, after which the
 * sheet closes. The headline takes a string resource with two brace-marked segments and shows each
 * segment bold in the brand colour.
 */
package com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItineraryEditIxvoZaSheetFragment.IxvoZaAdapter.IxvoZaAdapter
import com.dalvoza.chicTrip.databinding.TravelDetailEditIxvoZaFragmentBinding

class ItineraryEditIxvoZaSheetFragment : BaseBottomSheetDialogFragment() {

    /** 交通行程工具列表 Adapter */
    lateinit var ixvoZaAdapter: IxvoZaAdapter

    /** 回呼函式 */
    var callback: ((String?) -> Unit)? = null

    /** 兩個按鈕的回呼 (app.ixvoza.IxvoZaClickListener): false = 交通方案, true = 其他, 帶目前選的交通方式 */
    var onResult: ((Boolean, String) -> Unit)? = null

    /** 目前選取的交通方式 (選取時寫入 arguments 的 mTrafficAction) */
    fun currentIxvoZa(): String = mTrafficAction

    lateinit var binding: TravelDetailEditIxvoZaFragmentBinding

    val mFragment = this
    /**
     * Read from the arguments on every access, so it reflects any later write to that key;
     * requireArguments throws if the fragment has no arguments.
     */
    val mTrafficAction: String
        get() = requireArguments().getString("mTrafficAction")
            ?: TrafficActionEnum.TRANSIT.action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** 設定對話框樣式 */
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_ChicTrip_BottomSheetDialog)
    }

    companion object {

        /**
         * 要搜尋的字元在字串中出現的所有位置
         */
        fun indicesOf(value: String, char: Char): ArrayList<Int> {
            // Scans forward from one past each match: 'a{b}c{d}' with '{' gives [1, 5], and a
            // string without the char gives an empty list.
            val matches = ArrayList<Int>()
            var charIndex = value.indexOf(char)
            while (charIndex != -1) {
                matches.add(charIndex)
                charIndex = value.indexOf(char, charIndex + 1)
            }
            return matches
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TravelDetailEditIxvoZaFragmentBinding.inflate(inflater)

        val colorNub1 = requireContext().getString(R.string.Main_color_btn)
        val openingBracketListF = indicesOf(colorNub1, '{')
        val closingBracketList = indicesOf(colorNub1, '}')
        // Only a string with exactly two '{' and two '}' is styled; any other string leaves the
        // text view with the text from its layout.
        if (openingBracketListF.size == 2 && closingBracketList.size == 2) {
            // Braces become spaces instead of being removed, so the string keeps its length and
            // the brace indices stay valid as span bounds.
            val allRedText = colorNub1.replace("{", " ").replace("}", " ")
            val wordToSpan2: Spannable = SpannableString(allRedText)
            // Each span runs from the opening brace up to, but not including, the closing one. For
            // 'a{bc}d{ef}', the text 'a bc d ef ' gets spans [1,4) and [6,9), which cover the
            // leading space and the word.
            wordToSpan2.setSpan(
                StyleSpan(Typeface.BOLD),
                openingBracketListF[0],
                closingBracketList[0],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordToSpan2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_1
                    )
                ),
                openingBracketListF[0],
                closingBracketList[0],
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            wordToSpan2.setSpan(
                StyleSpan(Typeface.BOLD),
                openingBracketListF[1],
                closingBracketList[1],
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wordToSpan2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.brand_1
                    )
                ),
                openingBracketListF[1],
                closingBracketList[1],
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.travelDetailEditIxvoZaMainTrafficText.text = wordToSpan2
        }

        /** 交通行程工具列表 Adapter */
        ixvoZaAdapter = IxvoZaAdapter(requireContext().applicationContext, mFragment, mTrafficAction)
        binding.travelDetailEditIxvoZaMainIxvoZaRecyclerView.run {
            // LayoutManager
            layoutManager = BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Adapter
            adapter = ixvoZaAdapter
        }

        // transitPlan passes the current mode to callback, and drivePlan passes it to onResult
        // with true. Each then dismisses, and if the listener is null the tap only dismisses.
        binding.transitPlan.setOnClickListener {
            callback?.invoke(mTrafficAction)
            dismiss()
        }
        binding.drivePlan.setOnClickListener {
            onResult?.invoke(true, mTrafficAction)
            dismiss()
        }

        return binding.root
    }

}
