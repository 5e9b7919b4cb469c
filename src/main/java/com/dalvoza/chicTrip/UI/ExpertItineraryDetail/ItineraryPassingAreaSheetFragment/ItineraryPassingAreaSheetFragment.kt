/*
 * Shows the passing areas of an expert itinerary in a full-height bottom sheet that cannot be
 * dragged or dismissed by tapping outside, only by its back button. The itinerary comes from the
 * fragment arguments, and its full passing-location list is submitted to the row adapter before
 * the RecyclerView is configured. After the first layout, the list gains extra bottom padding
 * derived from the back button's position. While the list scrolls, the title shrinks and
 * re-centres in proportion to the scroll distance.
 */
package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.BaseUnit.BaseLinearLayoutManager
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.ExpertItineraryObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.DataModel.FullPassingLocationListObject
import com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryPassingAreaSheetFragment.Adapter.ItineraryPassingAreaAdapter
import com.dalvoza.chicTrip.databinding.ItineraryPassingAreaSheetFragmentBinding

class ItineraryPassingAreaSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Set in onCreateView; any access before that throws.
     */
    lateinit var mBinding: ItineraryPassingAreaSheetFragmentBinding

    /**
     * Filled only once the dialog is shown and the bottom-sheet container is found; it stays null
     * otherwise.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val adapter: ItineraryPassingAreaAdapter by lazy {
        // Created on first access, which happens in onViewCreated, so the context is attached by
        // then.
        ItineraryPassingAreaAdapter(this.requireContext())
    }

    // BottomSheet初始化設定
    @SuppressLint("PrivateResource")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        (this as BottomSheetDialog).apply {
            setCanceledOnTouchOutside(false)
            behavior.apply {
                isDraggable = false
            }
            setOnShowListener {
                // The container can only be found once the dialog is showing; forcing MATCH_PARENT
                // height plus STATE_EXPANDED makes the sheet open at full screen height instead of
                // at a peek height.
                bottomSheetBehavior = findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
                    layoutParams = layoutParams.apply {
                        height = ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    BottomSheetBehavior.from(this).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = ItineraryPassingAreaSheetFragmentBinding.inflate(inflater)
        mBinding.buttonBack.setOnClickListener {
            this@ItineraryPassingAreaSheetFragment.dismiss()
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 取得傳遞的參數
        val bundle = requireArguments()
        val mExpertItineraryObject =
            (
                if (bundle.containsKey("mExpertItineraryObject")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("mExpertItineraryObject", ExpertItineraryObject::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("mExpertItineraryObject") as? ExpertItineraryObject
                    }
                } else {
                    null
                }
                )
                ?: ExpertItineraryObject()

        // 取得資料
        val mData: List<FullPassingLocationListObject> = mExpertItineraryObject.overview?.fullPassingLocationList ?: arrayListOf()
        // The list is submitted before the adapter is attached to the RecyclerView; ListAdapter
        // keeps it, and the rows appear once the adapter is set below.
        adapter.submitList(mData)
        mBinding.textViewTitle.apply {
            post {
                viewTreeObserver?.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                })
            }
        }
        // RecyclerView設定
        with(mBinding.recyclerView) {
            // Captured now, before any dynamic padding is added, so the sum below starts from the
            // layout's own value.
            val staticSpaceBottom = paddingBottom
            // Bottom padding becomes the layout's own bottom padding plus buttonBack's top, read
            // once after the first layout pass.
            mBinding.buttonBack.viewTreeObserver.addOnGlobalLayoutListener(object : OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mBinding.buttonBack.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // For example, a layout padding of 16px and a button top of 1200px give a
                    // bottom padding of 1216px.
                    val dynamicSpaceBottom = mBinding.buttonBack.top
                    // 動態加入bottom
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        (dynamicSpaceBottom + staticSpaceBottom),
                    )
                }
            })
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // 依捲動距離計算標題變化比例
                    val mOffsetRange = requireContext().resources.getDimensionPixelOffset(R.dimen.space20)
                    val mCurrentScrollOffset = mBinding.recyclerView.computeVerticalScrollOffset()
                    val mMaxDifference = mCurrentScrollOffset / mOffsetRange.toFloat()
                    // 計算Ｙ軸的filterValue
                    val mAlphaScrollOffset = 1F.coerceAtMost(mMaxDifference)
                    // 計算textView字型大小
                    val minTextViewTextSize = requireContext().resources.getDimensionPixelOffset(R.dimen.smallTextSize)
                    val maxTextViewTextSize = requireContext().resources.getDimensionPixelOffset(R.dimen.text18Size)
                    // Linear interpolation from text18Size down to smallTextSize: with 36px and
                    // 24px and a ratio of 0.5, the size is 36 - 12 * 0.5 = 30px.
                    val mTextViewTextSize = maxTextViewTextSize - ((maxTextViewTextSize - minTextViewTextSize) * mAlphaScrollOffset)
                    // 取得文字顯示模式
                    val mTextTextGravity = when (mAlphaScrollOffset > 0.1) {
                        true -> Gravity.CENTER
                        false -> Gravity.START
                    }
                    // 設定外觀(字型大小，顯示模式)
                    mBinding.textViewTitle.apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextViewTextSize)
                        gravity = mTextTextGravity
                    }
                }
            })
            layoutManager = BaseLinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            // Inside with(recyclerView), a bare adapter would refer to the RecyclerView's own
            // property, so the fragment qualifier is needed to reach the lazy adapter.
            adapter = this@ItineraryPassingAreaSheetFragment.adapter
        }
    }
}
