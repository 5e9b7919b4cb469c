/*
 * Connects the name and description fields of the edit form to the dialog fragment. A text change
 * in either field sends EditedFormTextEvent, and the clear button sends ClearFormTextEvent. The
 * clear button shows while either field has focus and hides when that field loses it.
 * updateCounter writes the trimmed description length against maxLength, and the adapter calls it
 * on each bind.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.ClearFormTextEvent
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.CollectListEditDialogFragment
import com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment.EditedFormTextEvent
import com.dalvoza.chicTrip.databinding.CollectEditFormItemBinding

@SuppressLint("ClickableViewAccessibility")
class CollectListEditFormItemViewHolder(mContext:Context, mListener: CollectListEditDialogFragment, val binding:CollectEditFormItemBinding): RecyclerView.ViewHolder(binding.root){
    val dialogListener:CollectListEditDialogFragment = mListener
    /**
     * Shown as the right-hand number of the counter, as in 12/1000.
     */
    private val maxLength = 1000

    init{
        binding.nameEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int){}

            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int){}

            // Runs after typing and after setText during a bind alike. The event carries none of
            // the field's text.
            override fun afterTextChanged(editable:Editable?){
                dialogListener.dispatchListEditDialogEvent(EditedFormTextEvent())
            }
        })

        binding.descriptionEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int){}

            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int){}

            override fun afterTextChanged(editable:Editable?){
                dialogListener.dispatchListEditDialogEvent(EditedFormTextEvent())
            }
        })

        // The parent is asked not to intercept on every touch event until ACTION_UP, so a drag
        // scrolls the description text instead of the list. Returning false leaves the EditText's
        // own handling of the touch, such as cursor and focus, in place.
        binding.descriptionEditText.setOnTouchListener{ view, event ->
            // Let the description field scroll inside the list
            view.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK removes the pointer index bits, so multi-touch events still compare
            // correctly with ACTION_UP.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> view.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        binding.clearButton.setOnClickListener {
            dialogListener.dispatchListEditDialogEvent(ClearFormTextEvent())
        }

        // Both fields share one clear button, shown when a field gains focus and hidden when it
        // loses focus.
        binding.nameEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.clearButton.visibility = View.VISIBLE
            } else {
                binding.clearButton.visibility = View.GONE
            }
        }

        binding.descriptionEditText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.clearButton.visibility = View.VISIBLE
            } else {
                binding.clearButton.visibility = View.GONE
            }
        }

    }

    fun updateCounter(){
        // Surrounding whitespace is trimmed before counting. For example, a description of "
        // Seoul  " shows "5/1000".
        val textCount = binding.descriptionEditText.text?.trim().toString().length.toString() + "/" + maxLength
        binding.descriptionCounterText.text = textCount
    }

    companion object{
        private const val DEFAULT_INDEX = 0
    }
}
