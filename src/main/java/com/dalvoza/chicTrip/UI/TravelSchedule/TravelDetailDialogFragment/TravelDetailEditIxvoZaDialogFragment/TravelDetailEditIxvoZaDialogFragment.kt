/*
 * Shows a bottom sheet where the user picks one traffic action and confirms it. The starting
 * selection comes from the "mTrafficAction" argument. A row tap reaches onClickEvent, which stores
 * the action in the adapter and rebinds the rows. Only the next button reads the choice back,
 * looks up its position, hands both to callback and dismisses. Cancel dismisses without calling
 * callback.
 */
package com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditIxvoZaDialogFragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.Enum.TrafficActionEnum
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelSchedule.TravelDetailDialogFragment.TravelDetailEditIxvoZaDialogFragment.IxvoZaAdapter.IxvoZaAdapter
import com.dalvoza.chicTrip.databinding.TravelDetailEditIxvoZaFragmentBinding
import ixvoza.SheetClickListener

// 選擇交通方式
class TravelDetailEditIxvoZaDialogFragment : BaseBottomSheetDialogFragment(), SheetClickListener {

    lateinit var mBinding: TravelDetailEditIxvoZaFragmentBinding

    /**
     * If this is still null when next is pressed, the sheet only dismisses.
     */
    var callback: ((String, Int) -> Unit)? = null // 回傳選擇的交通方式與位置

    /**
     * Read on each access. requireArguments throws when no arguments were set, and a missing or
     * null key falls back to TRANSIT.
     */
    private val trafficAction: String
        get() = requireArguments().getString("mTrafficAction") ?: TrafficActionEnum.TRANSIT.action

    private lateinit var mIxvoZaAdapter: IxvoZaAdapter

    private lateinit var mIxvoZaAdapterListener: SheetClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

        // Set before onCreateView passes it to the adapter, so row taps come back to onClickEvent
        // here.
        this.mIxvoZaAdapterListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dialogBinding = TravelDetailEditIxvoZaFragmentBinding.inflate(inflater)
        this.mBinding = dialogBinding

        // 設定說明文字
        val targetString = requireContext().getString(R.string.please_choose_traffic_create_timeline)
        // Example: "Pick {A} or {B}" gives open [5,12] and close [7,14].
        val openSymbolIndex =
            findCharIndices('{', targetString) // 找出 `{` 字元的位置們
        val closeSymbolIndex =
            findCharIndices('}', targetString) // 找出 `}` 字元的位置們
        val openJson = Gson().toJson(openSymbolIndex)
        val closeJson = Gson().toJson(closeSymbolIndex)
        // 以空白取代 `{` 和 `}` 字元後呈現
        val cleanString = targetString.replace("{", " ").replace("}", " ")

        // 如果找到了 `{` 和 `}` 字元的位置，則加粗顯示
        if (openSymbolIndex.size == (2) && closeSymbolIndex.size == (2)) {
            // Each brace became one space, so the length and the saved indices still line up. In
            // the example, the first span covers [5,7), which is the space and "A". Styling runs
            // only with exactly two of each brace, and otherwise content is left as the layout
            // sets it.
            val titleString = SpannableString(cleanString)
            // 加粗並高亮顯示
            titleString.setSpan(
                StyleSpan(Typeface.BOLD),
                openSymbolIndex[0],
                closeSymbolIndex[0],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours the same range that the bold span above covers.
            titleString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                ),
                openSymbolIndex[0],
                closeSymbolIndex[0],
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 加粗並高亮顯示
            titleString.setSpan(
                StyleSpan(Typeface.BOLD),
                openSymbolIndex[1],
                closeSymbolIndex[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            titleString.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorPrimary
                    )
                ),
                openSymbolIndex[1],
                closeSymbolIndex[1],
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 將加粗後的字符串設置到 binding 的 TextView 上
            mBinding.content.text = titleString
        }

        // The adapter starts from trafficAction, so the argument's row shows as selected on the
        // first bind.
        this.mIxvoZaAdapter =
            IxvoZaAdapter(requireContext().applicationContext, mIxvoZaAdapterListener, trafficAction)
        this.mBinding.listTraffic.layoutManager =
            BaseLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        this.mBinding.listTraffic.adapter = mIxvoZaAdapter

        // 下一步按鈕
        this.mBinding.btnNext.setOnClickListener {

            // This is the action last stored by onClickEvent, or the argument value if no row was
            // tapped.
            val selectedTrafficAction = mIxvoZaAdapter.mSelectedTrafficAction

            // Gives -1 when no entry's action matches, such as an argument value that is not in
            // the list.
            val selectedPosition =
                mIxvoZaAdapter.trafficActions.indexOfFirst { it.action == selectedTrafficAction }

            // 傳回選擇的交通方式與位置
            callback?.invoke(selectedTrafficAction, selectedPosition)

            dismiss()
        }

        // 取消按鈕
        this.mBinding.btnCancel.setOnClickListener {

            dismiss()
        }

        return mBinding.root
    }

    // 點選交通方式：標記為已選，待按下一步時回傳
    override fun onClickEvent(item: TrafficActionEnum) {
        mIxvoZaAdapter.mSelectedTrafficAction = item.action
        // Rebinds every row so the old mark clears and the new one appears. Nothing is returned
        // until next is pressed.
        mIxvoZaAdapter.notifyDataSetChanged()
    }

    companion object {
        // 找到特定字元在字符串中的所有位置
        private fun findCharIndices(char: Char, text: String): List<Int> {
            val indices = mutableListOf<Int>()
            // Each search restarts one past the last hit, so every occurrence is recorded once.
            // For example, '{' in "a{b{" gives [1,3], and text without it gives an empty list.
            var index = text.indexOf(char)
            while (index != -1) {
                indices.add(index)
                index = text.indexOf(char, index + 1)
            }
            return indices
        }

        private const val DEFAULT_INDEX = 0
    }
}
