/*
 * A top tools bar that switches between a browse layout (select, share, more) and an edit layout
 * (select-all or deselect-all). Each button forwards its tap to a nullable callback through
 * ToolsBarClickListener. setEditModel sets button visibility from isEditModel and isBusy.
 * setSelectAll stores isAllSelected and swaps the toggle's label, and the listener passes the
 * negation of that flag to onSelectAllToggle. Because isBusy is read only inside setEditModel, a
 * change to it shows on screen only after the next setEditModel call. The cancel button's
 * visibility is never touched here.
 */
package com.dalvoza.chicTrip.UI.PlayList.SelfCollectListDetail.ViewGroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.SelfCollectListToolsBarViewBinding

class SelfCollectListToolsBarView : ConstraintLayout {

    private val binding: SelfCollectListToolsBarViewBinding

    /** 為 true 時非編輯模式下也隱藏分享與更多按鈕 */
    var isBusy = false

    /**
     * Assigning this property directly only stores the flag; setEditModel also updates which
     * buttons are visible.
     */
    var isEditModel = false

    /**
     * The internal setter leaves setSelectAll as the only way to change this flag from outside the
     * module, so the flag and the toggle's label change together.
     */
    var isAllSelected = false
        internal set

    var onSelectClick: (() -> Unit)? = null

    var onShareClick: (() -> Unit)? = null

    var onSelectAllToggle: ((Boolean) -> Unit)? = null

    var onMoreClick: (() -> Unit)? = null

    var onCancelClick: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflate the view using the layout file
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.self_collect_list_tools_bar_view, this , false)

        addView(inflatedView)

        binding = SelfCollectListToolsBarViewBinding.bind(inflatedView)

        // Prevent clicks on this view from being passed to the views underneath it.
        isClickable = true

        binding.selectButton.setOnClickListener(ToolsBarClickListener(this , ToolbarActionCode.SELECT))

        binding.cancelButton.setOnClickListener(ToolsBarClickListener(this , ToolbarActionCode.CANCEL))

        binding.shareImageView.setOnClickListener(ToolsBarClickListener(this , ToolbarActionCode.SHARE))

        // 全選或是取消全選當前列表中的項目
        binding.selectAllOrCancelAllButton.setOnClickListener(ToolsBarClickListener(this , ToolbarActionCode.SELECT_ALL_TOGGLE))

        binding.menuImageView.setOnClickListener(ToolsBarClickListener(this , ToolbarActionCode.MORE))

    }

    private fun setMoreButtonVisibleState(isVisible: Boolean) {
        binding.menuImageView.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun setSelectAllOrCancelAllButtonVisibleState(isVisible: Boolean) {
        binding.selectAllOrCancelAllButton.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun setSelectButtonVisibleState(isVisible: Boolean) {
        binding.selectButton.visibility = if (isVisible) VISIBLE else GONE
    }

    private fun setShareButtonVisibleState(isVisible: Boolean) {
        binding.shareImageView.visibility = if (isVisible) VISIBLE else GONE
    }

    /**
     * Exposes the whole binding so a host can reach views that this class does not wrap.
     */
    fun getViewBinding(): SelfCollectListToolsBarViewBinding {
        return binding
    }

    /**
     * The JvmName keeps this method's JVM signature from clashing with the generated setter of the
     * isEditModel property.
     */
    @JvmName("setEditModelCall")
    fun setEditModel(isEditModel: Boolean) {
        this.isEditModel = isEditModel
        setSelectButtonVisibleState(!isEditModel)
        // Share and more show only when the bar is neither editing nor busy; for example, with
        // isBusy true outside edit mode, select stays visible while share and more are gone.
        setShareButtonVisibleState(!isEditModel && !isBusy)
        setMoreButtonVisibleState(!isEditModel && !isBusy)
        // The select-all toggle is the only button of these four that shows in edit mode.
        setSelectAllOrCancelAllButtonVisibleState(isEditModel)
    }

    fun setSelectAll(isSelectAll: Boolean) {
        this.isAllSelected = isSelectAll
        // The label names what the next tap will do: deselect-all while everything is selected,
        // select-all otherwise.
        val selectText = if (isSelectAll) ContextCompat.getString(context, R.string.collect_list_deselect_all) else ContextCompat.getString(context, R.string.collect_list_select_all)
        binding.selectAllOrCancelAllButton.text = selectText
    }
}
