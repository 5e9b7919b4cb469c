/*
 * Shows a non-draggable bottom sheet for picking editor or viewer permission on a collaboration,
 * with the current choice read from the "mPermission" argument and highlighted when the view is
 * created. Tapping an option sends that option's type string to permissionListener and then
 * dismisses the sheet, while the close button only dismisses it. Arguments must be set before the
 * view is created, because refreshPermissionViews calls requireArguments, which throws when they
 * are absent.
 */
package com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationTravelPermissionSelectorDialogFragment

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalvoza.chicTrip.BaseUnit.BaseBottomSheetDialogFragment
import com.dalvoza.chicTrip.Enum.MyTravelSchedulePermission
import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.UI.MyShareAndCollaboration.CollaborationTravelFragment.CollaborationDataModel.CollaborationPermissionEnum
import com.dalvoza.chicTrip.databinding.TravelScheduleSharePermissionSelectorFragmentBinding

class CollaborationTravelPermissionSelectorDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Receives the chosen option's type string; when null, tapping an option only closes the
     * sheet.
     */
    var permissionListener: ((permission: String) -> Unit)? = null

    /**
     * Assigned in onCreateView, so refreshPermissionViews and the click handlers only work once
     * the view exists.
     */
    lateinit var mBinding: TravelScheduleSharePermissionSelectorFragmentBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        // With dragging off, the sheet cannot be swiped away; it closes through an outside tap, an
        // option or the close button.
        dialog.behavior.isDraggable = false
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = TravelScheduleSharePermissionSelectorFragmentBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the listeners are attached, so the current permission is already highlighted
        // when the sheet appears.
        refreshPermissionViews()

        mBinding.btnClose.isSelected = true

        mBinding.clEditor.setOnClickListener {
            // The listener is called before dismiss, so the caller gets the choice while the
            // fragment is still attached.
            permissionListener?.invoke(CollaborationPermissionEnum.EDITOR.type)

            dismiss()
        }

        mBinding.clViewer.setOnClickListener {
            permissionListener?.invoke(CollaborationPermissionEnum.VIEWER.type)

            dismiss()
        }

        mBinding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    // Highlights the option matching the permission passed in the arguments
    fun refreshPermissionViews() {
        // A missing argument falls back to the viewer permission string. Any value other than the
        // editor type, including that fallback, takes the else branch and highlights viewer.
        when(requireArguments().getString("mPermission")?:MyTravelSchedulePermission.VIEWER.permission){
            CollaborationPermissionEnum.EDITOR.type ->{
                mBinding.clEditor.run {
                    (background as GradientDrawable).apply {
                        // mutate gives this view its own drawable state, so the new stroke does
                        // not spread to other views that share the same background resource.
                        mutate()
                        setStroke(requireContext().resources.getDimensionPixelSize(R.dimen.Default_1dp), ContextCompat.getColor(requireContext(), R.color.color292929))
                    }
                    background = background
                }

                mBinding.imgEditor.isSelected = true
                mBinding.tvEditor.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color2986CC))

                // The unselected option loses its stroke because its background is swapped for a
                // transparent drawable.
                mBinding.clViewer.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_transparent)
                mBinding.imgViewer.isSelected = false
                mBinding.tvViewer.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color666666))
            }
            else ->{
                mBinding.clViewer.run {
                    (background as GradientDrawable).apply {
                        mutate()
                        setStroke(requireContext().resources.getDimensionPixelSize(R.dimen.Default_1dp), ContextCompat.getColor(requireContext(), R.color.color292929))
                    }
                    background = background
                }

                mBinding.imgViewer.isSelected = true
                mBinding.tvViewer.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color2986CC))
                mBinding.clEditor.background = ContextCompat.getDrawable(requireContext(), R.drawable.background_transparent)
                mBinding.imgEditor.isSelected = false
                mBinding.tvEditor.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.color666666))
            }
        }
    }
}
