package com.dalvoza.chicTrip.UI.ExpertItineraryDetail.ItineraryCommentOptionsSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.dalvoza.chicTrip.BaseUnit.BaseBindingBottomSheetDialogFragment
import com.dalvoza.chicTrip.databinding.ItineraryCommentOptionsSheetFragmentBinding

/**
 * Options for one comment of an expert itinerary: report it, or delete it when the member wrote it
 * (argument mIsSelfComment). The caller sets onReportClick / onDeleteClick; the sheet closes after either.
 */
class ItineraryCommentOptionsSheetFragment :
    BaseBindingBottomSheetDialogFragment<ItineraryCommentOptionsSheetFragmentBinding>() {

    var onReportClick: (() -> Unit)? = null
    var onDeleteClick: (() -> Unit)? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ItineraryCommentOptionsSheetFragmentBinding {
        return ItineraryCommentOptionsSheetFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isSelfComment = arguments?.getBoolean("mIsSelfComment", false) ?: false
        // A member deletes his own comment and reports the others'.
        binding.reportButton.visibility = if (isSelfComment) View.GONE else View.VISIBLE
        binding.deleteButton.visibility = if (isSelfComment) View.VISIBLE else View.GONE
        binding.reportButton.setOnClickListener {
            onReportClick?.invoke()
            dismiss()
        }
        binding.deleteButton.setOnClickListener {
            onDeleteClick?.invoke()
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The caller's lambdas hold its fragment; drop them with the sheet.
        onReportClick = null
        onDeleteClick = null
    }

    companion object {
        fun newInstance(isSelfComment: Boolean): ItineraryCommentOptionsSheetFragment {
            return ItineraryCommentOptionsSheetFragment().apply {
                arguments = bundleOf("mIsSelfComment" to isSelfComment)
            }
        }
    }
}
