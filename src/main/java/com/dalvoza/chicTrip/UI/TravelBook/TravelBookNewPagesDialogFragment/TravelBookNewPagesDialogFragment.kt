/*
 * Bottom sheet where the user picks one of nine cover drawables in a three-span staggered grid.
 * The cancel, add and produce buttons each get a TravelBookPagesStepper holding this fragment and
 * a code of 0, 1 or 2. Taps on a cover come back through handleClick, which moves the adapter's
 * selectedPosition and sets isSelected. When the view is destroyed, the count, the chosen drawable
 * id and isSelected go to parentDialog.addNewPage, but only if a parent dialog was set.
 */
package com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseStaggeredGridLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookDialogFragment
import com.dalvoza.chicTrip.UI.TravelBook.TravelBookNewPagesDialogFragment.TravelBookNewPagesAdapter.TravelBookNewPagesAdapter
import com.dalvoza.chicTrip.databinding.TravelBookNewPagesFragmentBinding
import app.ui.travelbook.TravelBookPagesStepper

class TravelBookNewPagesDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var mBinding: TravelBookNewPagesFragmentBinding
    lateinit var mAdapter: TravelBookNewPagesAdapter
    /**
     * Holds this same fragment. It is set in onCreate, which runs before onViewCreated hands it to
     * the adapter.
     */
    lateinit var mTravelBookNewPagesAdapterListener: TravelBookNewPagesDialogFragment
    /**
     * If this is left null, the choice made in the sheet is discarded in onDestroyView.
     */
    var parentDialog: TravelBookDialogFragment? = null
    /**
     * Stays false until a cover is tapped, which lets addNewPage tell an untouched default apart
     * from a real choice.
     */
    var isSelected = false
    var count = 1

    /**
     * The adapter's selectedPosition is an index into this array. Reordering the array changes
     * which drawable each cell reports.
     */
    val coverIds = arrayOf(
        R.drawable.book_cover01,
        R.drawable.book_cover02,
        R.drawable.book_cover03,
        R.drawable.book_cover04,
        R.drawable.book_cover05,
        R.drawable.book_cover06,
        R.drawable.book_cover07,
        R.drawable.book_cover08,
        R.drawable.book_cover09
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTravelBookNewPagesAdapterListener = this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = TravelBookNewPagesFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置一个布局管理器
        val layoutManager = BaseStaggeredGridLayoutManager(3, 1)
        mAdapter = TravelBookNewPagesAdapter(requireContext().applicationContext,coverIds,mTravelBookNewPagesAdapterListener)

        val list = mBinding.rvCovers
        list.layoutManager = layoutManager
        list.adapter = mAdapter

        mBinding.imgCancel.setOnClickListener(TravelBookPagesStepper(this, 0))
        mBinding.imgAdd.setOnClickListener(TravelBookPagesStepper(this, 1))
        mBinding.btnProduce.setOnClickListener(TravelBookPagesStepper(this, 2))
    }

    /**
     * A tapped cover becomes the selected one; the old and new cells are redrawn.
     */
    fun handleClick(position: Int) {
        // The old position is read before it is overwritten, so the previously selected cell can
        // be redrawn without its highlight. Tapping the already selected cell notifies that cell
        // twice.
        val oldPosition = mAdapter.selectedPosition
        mAdapter.selectedPosition = position
        isSelected = true
        mAdapter.notifyItemChanged(oldPosition)
        mAdapter.notifyItemChanged(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val index = mAdapter.selectedPosition
        // selectedPosition must lie between 0 and 8, or this lookup throws
        // ArrayIndexOutOfBoundsException.
        val image = coverIds[index]
        val count = count
        if (parentDialog != null) {
            parentDialog!!.addNewPage(count,image, isSelected)
        }
    }
}
