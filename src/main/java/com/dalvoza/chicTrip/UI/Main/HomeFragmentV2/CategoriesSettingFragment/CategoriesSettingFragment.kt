/*
 * Shows a bottom sheet where the user edits an ordered list of their own categories against a list
 * of recommended ones. The starting list comes from the fragment arguments and is stored in the
 * view model. The recommended list is filled whenever the view model's saveResult posts. Tapping a
 * chip moves it to the other list, and dragging reorders only the user's list. API results arrive
 * through onApiStatus, which closes the wait dialog. A successful update sets dataChanged, which
 * the dismiss callback receives when the view is destroyed.
 */
package com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseActivityUnit.BaseActivity
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoryAdapter.CategoryAdapter
import com.dalvoza.chicTrip.UI.Main.HomeFragmentV2.CategoriesSettingFragment.CategoryAdapter.CategoryClickListener
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.DataMode.MyClassificationDataModel
import com.dalvoza.chicTrip.UI.Main.ExploreFragment.CategoriesSettingFragment.NoUnderlineClickableSpan
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel
import com.dalvoza.chicTrip.UtilService.ApiService.ApiStatusListener
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.GetAllClassificationRequest
import com.dalvoza.chicTrip.UtilService.ApiService.RequestObject.SearchClassificationRequest
import com.dalvoza.chicTrip.databinding.CategoriesSettingFragmentBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoriesSettingFragment : BaseBottomSheetDialogFragment(), ApiStatusListener,
    CategoryClickListener {
    /**
     * Scoped to this fragment; it holds selectedCategories, the fetched classifications and the
     * API calls, and reports back through the listener set in onCreate.
     */
    internal val viewModel by viewModels<CategoriesSettingFragmentViewModel>()

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    internal lateinit var mBinding: CategoriesSettingFragmentBinding

    /**
     * Holds the target position of the latest drag step; onMove overwrites it on every step.
     */
    private var dropPosition = 0
    /**
     * Set to true while a drag is under way and set back to false in clearView when the drag ends.
     */
    private var rearrangingCategories = false
    private lateinit var myCategoryAdapter: CategoryAdapter
    private lateinit var recommendCategoryAdapter: CategoryAdapter

    /**
     * Stays false unless a PUT_MEMBER_CLASSIFICATION_UPDATE succeeds, and onDestroyView passes it
     * to the dismiss callback.
     */
    private var dataChanged = false

    /** 注入 */
    fun setDismissCallback(dismissCallback: ((Boolean) -> (Unit))?) {
        this.dismissCallback = dismissCallback
    }

    /** 呼叫api回傳 */
    override fun onApiStatus(apiMessageModel: ApiMessageModel) {
        // On failure only the wait dialog is closed, so lists and dataChanged stay as they were.
        val isSuccess = apiMessageModel.isSuccess
        if (!isSuccess) {
            (requireActivity() as BaseActivity).dismissWaitDialog()
            return
        }
        when (apiMessageModel.apiType) {
            "GET_POI_CLASSIFICATION_GET_All" -> {
                (requireActivity() as BaseActivity).dismissWaitDialog()
            }
            "GET_POI_CLASSIFICATION_SEARCH" -> {
                (requireActivity() as BaseActivity).dismissWaitDialog()
            }
            "PUT_MEMBER_CLASSIFICATION_UPDATE" -> {
                // Set before the sheet is animated away, so the later onDestroyView reports true.
                dataChanged = true
                (requireActivity() as BaseActivity).dismissWaitDialog()
                slideDownAnimate(mBinding?.root!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /** 取得分類後更新推薦標籤 */
        viewModel.saveResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // Replaces the whole recommended list with viewModel.classifications instead of
                // merging, so each result wipes the previous contents; a content that is null or
                // already handled skips the refresh.
                val adapter = recommendCategoryAdapter
                adapter.categories.clear()
                adapter.categories.addAll(viewModel.classifications)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /** 在我的標籤與推薦標籤之間移動出遊目的 */
    override fun onClickCategory(
        position: Int,
        classification: MyClassificationDataModel,
        isMy: Boolean
    ) {
        // isMy tells which list the tapped chip came from. The chip is appended to the end of the
        // other list, then removed at position from its own list. Example: with my = [A, B, C],
        // tapping B at 1 gives my = [A, C] and B becomes the recommended list's last item.
        if (isMy) {
            lifecycleScope.launch(Dispatchers.Main) {
                val adapter = recommendCategoryAdapter
                val index = adapter.categories.size
                adapter.categories.add(classification)
                adapter.notifyItemInserted(index)
                // If position no longer fits the source list, the error is only printed; the chip
                // has already been added to the other list.
                try {
                    myCategoryAdapter.categories.removeAt(position)
                    myCategoryAdapter.notifyItemRemoved(position)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                val adapter = myCategoryAdapter
                val index = adapter.categories.size
                adapter.categories.add(classification)
                adapter.notifyItemInserted(index)

                try {
                    recommendCategoryAdapter.categories.removeAt(position)
                    recommendCategoryAdapter.notifyItemRemoved(position)
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(outState: Bundle?) {
        super.onCreate(outState)

        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ChicTrip_SheetDialog)
        // Registers this fragment to receive API results before onCreateView starts the first
        // request.
        viewModel.setApiStatusListener(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).setOnShowListener { _ -> it.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
            // With isCancelable false, the back key and touches outside the sheet do not dismiss
            // it, so it closes only through the code's own paths.
            isCancelable = false

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = CategoriesSettingFragmentBinding.inflate(inflater, null, false)
        // The remove icon, tips and search box start hidden, and the recommend icon starts
        // selected.
        mBinding?.removeIcon?.visibility = View.GONE
        mBinding?.tips?.visibility = View.GONE
        mBinding?.searchView?.visibility = View.GONE
        mBinding?.recommendIcon?.isSelected = true
        mBinding.tips.text.let {
            val clickableSpan: ClickableSpan = NoUnderlineClickableSpan()
            val spannableString = SpannableString(it)
            // The clickable and bold spans run from offset 11 to the end of the tips text, while
            // the colour span covers all of it; LinkMovementMethod is needed for the clickable
            // span to receive taps.
            spannableString.setSpan(clickableSpan, 11, it.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), 11, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val color = ContextCompat.getColor(requireContext(),R.color.theme_textColorPrimary)
            spannableString.setSpan(ForegroundColorSpan(color), 0, it.length, Spannable.SPAN_MARK_MARK)
            mBinding.tips.text = spannableString
            mBinding.tips.movementMethod = LinkMovementMethod.getInstance()
        }

        // Confirm, remove and recommend share ButtonSheetListener, which tells them apart by its
        // second argument (0, 1 or 2).
        mBinding.confirmButton.setOnClickListener(ButtonSheetListener(this, 0))
        /** 搜尋 */
        mBinding?.searchView?.setOnQueryTextListener(
            object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return true
                }

                // Each keystroke shows the wait dialog and sends a search request, while
                // submitting does nothing extra.
                override fun onQueryTextChange(newText: String?): Boolean {
                    (requireActivity() as BaseActivity).showWaitDialog()
                    viewModel.callGetPoiClassificationSearchApi(SearchClassificationRequest(newText.toString()))
                    return true
                }
            }
        )
        mBinding?.removeIcon?.setOnClickListener(ButtonSheetListener(this, 1))

        mBinding?.recommendIcon?.setOnClickListener(ButtonSheetListener(this, 2))


        // From API 33 the typed getSerializable overload is used, and older versions use the
        // untyped call with a safe cast.
        val categories =
            if (Build.VERSION.SDK_INT >= 33)
                requireArguments().getSerializable("mMyClassificationData", ArrayList::class.java) as ArrayList<MyClassificationDataModel>?
            else
                requireArguments().getSerializable("mMyClassificationData") as? ArrayList<MyClassificationDataModel>

        // A missing argument, or one of the wrong type on older versions, leaves the user with an
        // empty list rather than a crash.
        viewModel.selectedCategories = categories ?: arrayListOf()
        // The result comes back through saveResult, which fills the recommended adapter observed
        // in onViewCreated.
        viewModel.callGetPoiClassificationAllApi(GetAllClassificationRequest())

        // Each RecyclerView needs its own layout manager instance. ROW with WRAP lays chips out
        // left to right and wraps them onto new lines.
        val myFlexboxLayoutManager = FlexboxLayoutManager(requireContext())
        myFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        myFlexboxLayoutManager.flexWrap = FlexWrap.WRAP
        myFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        myFlexboxLayoutManager.alignItems = AlignItems.FLEX_START

        val categoryFlexboxLayoutManager = FlexboxLayoutManager(requireContext())
        categoryFlexboxLayoutManager.flexDirection = FlexDirection.ROW
        categoryFlexboxLayoutManager.flexWrap = FlexWrap.WRAP
        categoryFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        categoryFlexboxLayoutManager.alignItems = AlignItems.FLEX_START

        // The user's adapter starts from viewModel.selectedCategories and the recommended adapter
        // from an empty list; the last flag is true only for the user's adapter.
        myCategoryAdapter = CategoryAdapter(requireContext(), this, viewModel.selectedCategories, true)
        recommendCategoryAdapter = CategoryAdapter(requireContext(), this, arrayListOf<MyClassificationDataModel>(), false)

        mBinding.recommendRv.layoutManager = categoryFlexboxLayoutManager
        mBinding.recommendRv.adapter = recommendCategoryAdapter
        mBinding.mrecyclerView.layoutManager = myFlexboxLayoutManager
        mBinding.mrecyclerView.adapter = myCategoryAdapter

        val tagTouchHelper: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(15, 0) {
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    targetViewHolder: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPosition = viewHolder.absoluteAdapterPosition
                    val toPosition = targetViewHolder.absoluteAdapterPosition

                    when (fromPosition) {
                        dropPosition -> {}
                        else -> {
                            dropPosition.toString()
                        }
                    }
                    when (toPosition) {
                        dropPosition -> {}
                        else -> {
                            dropPosition.toString()
                        }
                    }
                    dropPosition = toPosition

                    if (!rearrangingCategories)
                        rearrangingCategories = true

                    // Moves the item by removing it and inserting it at the target. Example: [A,
                    // B, C] dragged from 0 to 2 becomes [B, C], then [B, C, A], and
                    // notifyItemMoved(0, 2) animates the change.
                    val selectedCategories = myCategoryAdapter.categories
                    val from = selectedCategories[fromPosition]
                    selectedCategories.removeAt(fromPosition)
                    selectedCategories.add(toPosition, from)

                    myCategoryAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder
                ) {
                    rearrangingCategories = false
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
            }
        val touchHelper = ItemTouchHelper(tagTouchHelper)
        // Attached only to the user's list, so the recommended chips cannot be dragged.
        touchHelper.attachToRecyclerView(mBinding.mrecyclerView)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs whenever the view is destroyed, whatever caused it, passing true only after a
        // successful update.
        dismissCallback?.invoke(dataChanged)
    }

    /**
     * Set through setDismissCallback and may stay null, in which case nothing is notified.
     */
    private var dismissCallback: ((dataChanged: Boolean) -> Unit)? = null

    companion object {
        const val DEFAULT_ARG = 0
    }
}
