/*
 * Shows a horizontal strip of area tabs and scrolls it to the selected one. setAreaList diffs the
 * new list against the adapter's areas, swaps the contents and dispatches the changes. After a
 * short pause it smooth-scrolls to the first tab whose isSelectObservable emits true.
 * scrollToSelected instead jumps to that tab and centres it. Taps go from AreaTabAdapter out
 * through onAreaSelected.
 */
package com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.AreasBarView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Itinerary.ItinerarySettingDialogFragment.ItineraryDestinationAdapter.ItineraryDestinationDiffCallback
import com.dalvoza.chicTrip.UI.SelectedLocation.ViewGrop.AreasBarView.Adapter.AreaTabAdapter
import com.dalvoza.chicTrip.databinding.AreasBarViewBinding
import areatab.AreaTabModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AreasBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    // 綁定 UI
    private val binding: AreasBarViewBinding

    // 初始化 Adapter（Default initialization to avoid accessing uninitialized variables during secondary update calls）
    private val adapter: AreaTabAdapter by lazy {
        // The lambda reads onAreaSelected at tap time, so a callback set after construction is
        // still used.
        AreaTabAdapter(context) { area ->
            onAreaSelected?.invoke(area)
        }
    }

    // 外部點擊的 Callback
    var onAreaSelected: ((AreaTabModel) -> Unit)? = null

    init {
        // 初始化設定 UI
        val view = LayoutInflater.from(context).inflate(R.layout.areas_bar_view, this, false)
        addView(view)
        binding = AreasBarViewBinding.bind(view)

        // AreasRecyclerView
        binding.areasRecyclerView.apply {
            adapter = this@AreasBarView.adapter
            layoutManager = BaseLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * 初始化 Adapter
     */
    internal fun setAreaList(areaList: List<AreaTabModel>) {

        // If no lifecycle owner is attached to the view tree, the whole update is skipped.
        // Otherwise it runs on the owner's main-thread scope and is cancelled when that lifecycle
        // ends.
        this.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {

            //Built-in difference update algorithm
            val areaAdapter = adapter
            // The diff is computed before areas is cleared because it compares the old contents
            // with areaList.
            val diffResult = DiffUtil.calculateDiff(
                ItineraryDestinationDiffCallback(
                    areaAdapter.areas,
                    areaList,
                    7
                )
            )

            //Replace the adapter's data
            areaAdapter.areas.clear()
            areaAdapter.areas.addAll(areaList)
            diffResult.dispatchUpdatesTo(areaAdapter)

            //移動鄉市區域到選取區域
            withContext(Dispatchers.IO) {
                delay(250)
            }

            // blockingFirst reads each tab's observable in turn. If only the tab at index 2 is
            // selected, the result is 2; if none is selected, it is -1 (NO_POSITION).
            val index = areaList.indexOfFirst { it.isSelectObservable.blockingFirst() }

            when (index) {
                RecyclerView.NO_POSITION -> return@launch

                else -> binding.areasRecyclerView.apply {
                    smoothScrollToPosition(index)
                }
            }
        }
    }

    //to the selected area to the current (middle) position
    fun scrollToSelected() {
        val index = adapter.areas.indexOfFirst { it.isSelectObservable.blockingFirst() }
        if (index == RecyclerView.NO_POSITION) return

        // Posting waits until the pending layout pass has run, so the widths are known.
        binding.areasRecyclerView.post {

            //Find the real position depending on the screen size (width)
            val parentWidth = binding.areasRecyclerView.width
            // If the selected row is not laid out, its holder is null and nothing scrolls. For
            // example, a 1080 px list and a 200 px tab give an offset of 540 - 100 = 440, which
            // centres the tab.
            val viewWidth = binding.areasRecyclerView.findViewHolderForAdapterPosition(index)?.itemView?.width ?: return@post

            //Adjust the offset to allow the selection to be displayed in the center of the screen
            val offset = (parentWidth / 2) - (viewWidth / 2)

            //scroll to selected
            (binding.areasRecyclerView.layoutManager as? LinearLayoutManager)
                ?.scrollToPositionWithOffset(index, offset)
        }
    }

    companion object {
        private const val VIEW_TYPE = 0
    }
}
