/*
 * Shows a bottom sheet that cannot be cancelled, with two wrapping lists of categories. One list
 * holds the user's own categories, read from the "mMyClassificationData" argument. The other holds
 * recommended categories, filled from the view model after a fetch. onClickCategory moves an item
 * from one list to the other, and dragging reorders only the user's list. API results come in
 * through apiMessageFlow and are handled in onApiState. After a successful update, hasUpdated is
 * set and is passed to dismissCallback when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment

import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.CategoryAdapter.CategoryAdapter
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAllClassificationRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SearchClassificationRequest
import com.dalvoza.chicTrip.databinding.CategoriesSettingFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CategoriesSettingFragment : BaseBottomSheetDialogFragment() {
    private lateinit var myCategoryAdapter: CategoryAdapter
    private lateinit var recommendCategoryAdapter: CategoryAdapter

    /**
     * The toPosition of the latest onMove. The log lines in onMove read it before it is
     * overwritten.
     */
    private var dragPosition: Int = 0
    /**
     * True from the first onMove of a drag until clearView ends the drag.
     */
    private var isDragging = false
    val viewModel: CategoriesSettingFragmentViewModel by viewModels<CategoriesSettingFragmentViewModel>()
    /**
     * Becomes true only after a successful PUT_MEMBER_CLASSIFICATION_UPDATE and is never reset to
     * false. onDestroyView hands it to dismissCallback.
     */
    private var hasUpdated: Boolean = false
    /**
     * Called from onDestroyView, so a caller must set it before the view is torn down. While it is
     * null, nobody is told the result.
     */
    var dismissCallback: ((Boolean) -> Unit)? = null

    /**
     * Assigned in onCreateView. Any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: CategoriesSettingFragmentBinding
    fun onClickCategory(
        position: Int,
        classification: MyClassificationDataModel,
        toRecommend: Boolean
    ) {
        // The item is removed from the source list before it is added to the destination. If the
        // remove throws, nothing is added and the exception is only printed. Here
        // position is an index in myCategoryAdapter.
        if (toRecommend) {
            // Dispatchers.Main posts the move instead of running it inside the caller's stack.
            // Because this is the fragment's lifecycleScope, a move still pending when the
            // fragment is destroyed is cancelled. Only IndexOutOfBoundsException is caught; any
            // other exception propagates.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    myCategoryAdapter.removeCategory(position)
                    recommendCategoryAdapter.addCategory(classification)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Same order reversed: the item is removed from the recommended list at position first,
            // then added to my categories.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    recommendCategoryAdapter.removeCategory(position)
                    myCategoryAdapter.addCategory(classification)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Every failure closes the wait dialog, whatever its apiType. A success closes it only for the
     * three apiType values listed below.
     */
    override fun onApiState(apiMessageModel: ApiMessageModel) {
        if (apiMessageModel.isSuccess) {
            when (apiMessageModel.apiType) {
                "GET_POI_CLASSIFICATION_GET_All" -> {
                    (requireActivity() as BaseActivity).dismissWaitDialog()
                }

                "GET_POI_CLASSIFICATION_SEARCH" -> {
                    (requireActivity() as BaseActivity).dismissWaitDialog()
                }

                "PUT_MEMBER_CLASSIFICATION_UPDATE" -> {
                    // The flag is set before the slide-down, so any onDestroyView after this point
                    // reports true.
                    hasUpdated = true
                    (requireActivity() as BaseActivity).dismissWaitDialog()
                    slideDownAnimate(mBinding.root)
                }
            }
        } else {
            (requireActivity() as BaseActivity).dismissWaitDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val layout = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            layout?.let {
                val behavior = BottomSheetBehavior.from(layout)
                // Sets the sheet to STATE_EXPANDED each time the dialog is shown. The sheet is
                // only looked up once the dialog is showing, and nothing happens if the view is
                // not found.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Back presses and touches outside the sheet do not dismiss it.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with no parent and without attaching, and returns the root as the fragment's
        // view.
        mBinding = CategoriesSettingFragmentBinding.inflate(
            inflater, null, false
        )
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, every time the view is destroyed, so the callback sees the final
        // hasUpdated value.
        dismissCallback?.invoke(hasUpdated)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(mBinding) {
            // Starts with cancel, tips and search hidden, and tvPause in its selected state.
            tvCancel.visibility = View.GONE
            tvCategoryTips.visibility = View.GONE
            etSearch.visibility = View.GONE
            tvPause.isSelected = true

            val text = tvCategoryTips.text
            // The click and bold spans cover index 11 up to the end, and the colour covers the
            // whole text. For a 20-character tip, characters 11 to 19 are clickable and bold. A
            // tip shorter than 11 characters makes setSpan throw.
            val spannableString = SpannableString(text).apply {
                // 設置 ClickableSpan
                setSpan(NoUnderlineClickableSpan(), 11, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // 設置粗體
                setSpan(StyleSpan(Typeface.BOLD), 11, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                //設置顏色
                val textColor = ContextCompat.getColor(requireContext(), R.color.tip_text_color)
                setSpan(ForegroundColorSpan(textColor), 0, text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // 將可點擊的 spannableString 設置回 TextView
            tvCategoryTips.text = spannableString
            // 設置 TextView 支持點擊
            tvCategoryTips.movementMethod = LinkMovementMethod.getInstance()

            ibClose.setOnClickListener(CategoriesClickListener(this@CategoriesSettingFragment, 0))
            // Returning false from both callbacks leaves SearchView's own handling in place.
            // Searching happens only on submit, not while typing.
            etSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextSubmit(query: String?): Boolean {
                    // 處理搜尋確認按下的邏輯
                    (requireActivity() as BaseActivity).showWaitDialog()
                    viewModel.fetchSearchClassification(SearchClassificationRequest(query.toString()))
                    return false
                }
            })

            tvCancel.setOnClickListener(CategoriesClickListener(this@CategoriesSettingFragment, 1))
            tvPause.setOnClickListener(CategoriesClickListener(this@CategoriesSettingFragment, 2))

            // Android 13 and later use the typed getSerializable overload. If the argument is
            // missing or is not an ArrayList, either branch falls back to an empty list. This has
            // to run before myCategoryAdapter is built below, which takes this list.
            viewModel.selectedCategories = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable("mMyClassificationData", ArrayList::class.java) as? ArrayList<MyClassificationDataModel> ?: arrayListOf<MyClassificationDataModel>()
            } else {
                @Suppress("DEPRECATION") (requireArguments().getSerializable("mMyClassificationData") as? ArrayList<MyClassificationDataModel>) ?: arrayListOf<MyClassificationDataModel>()
            }
            //呼叫 API
            viewModel.fetchClassifications(
                GetAllClassificationRequest(1)
            )

            val myClassificationLayoutManager = FlexboxLayoutManager(requireContext())
            myClassificationLayoutManager.flexDirection = FlexDirection.ROW
            myClassificationLayoutManager.flexWrap = FlexWrap.WRAP
            myClassificationLayoutManager.justifyContent = JustifyContent.FLEX_START

            val recommendClassificationLayoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
            }

            // editMode is true for the user's list and false for the recommended list. The
            // recommended list starts empty until loadEvent fills it.
            myCategoryAdapter = CategoryAdapter(
                requireContext(),
                this@CategoriesSettingFragment,
                viewModel.selectedCategories,
                editMode = true
            )

            recommendCategoryAdapter = CategoryAdapter(
                requireContext(),
                this@CategoriesSettingFragment,
                arrayListOf<MyClassificationDataModel>(),
                editMode = false
            )

            with(myCategories) {
                layoutManager = myClassificationLayoutManager
                adapter = myCategoryAdapter
            }

            with(recommendCategories) {
                layoutManager = recommendClassificationLayoutManager
                adapter = recommendCategoryAdapter
            }

            // The swipe direction mask is 0, so onSwiped has nothing to handle.
            val tagTouchHelperCallback = object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            ) {
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    // Called when the drag or its settle animation ends.
                    isDragging = false
                    super.clearView(recyclerView, viewHolder)
                }

                override fun onMoved(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    fromPos: Int,
                    target: RecyclerView.ViewHolder,
                    toPos: Int,
                    x: Int,
                    y: Int
                ) {
                    super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition = viewHolder.absoluteAdapterPosition
                    val toPosition = target.absoluteAdapterPosition
                    // 輸出目前記錄的拖曳位置
                    Log.d("DragTag", "Dragging position: ${dragPosition.toString()}")

                    Log.d("DragTag", "Target position: ${dragPosition.toString()}")

                    dragPosition = toPosition // 更新拖動位置
                    // Only the first onMove of a drag changes the flag, because later calls find
                    // it already true.
                    if(!isDragging)
                        isDragging = true
                    // 移動標籤並更新資料
                    val movedItem = myCategoryAdapter.categories[fromPosition]
                    myCategoryAdapter.categories.removeAt(fromPosition)
                    myCategoryAdapter.categories.add(toPosition, movedItem)
                    myCategoryAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
            }
            // 使用 ItemTouchHelper 來綁定拖曳功能
            val tagItemTouchHelper = ItemTouchHelper(tagTouchHelperCallback)
            // Attached only to myCategories, so recommended tags cannot be dragged.
            tagItemTouchHelper.attachToRecyclerView(mBinding.myCategories)

            // Collection pauses while the view is below STARTED and resumes when it reaches
            // STARTED again. It is cancelled when the view's lifecycle ends.
            viewModel.apiMessageFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { apiMessageModel -> onApiState(apiMessageModel) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            viewModel.loadEvent.observe(viewLifecycleOwner) { isLoaded ->
                if(isLoaded.getContentIfNotHandled() != null) {
                    val targetList = recommendCategoryAdapter.categories
                    targetList.clear()
                    targetList.addAll(viewModel.categories)
                    recommendCategoryAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
