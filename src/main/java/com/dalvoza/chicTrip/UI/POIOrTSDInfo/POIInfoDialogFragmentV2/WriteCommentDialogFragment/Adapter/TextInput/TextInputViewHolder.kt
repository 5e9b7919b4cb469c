/*
 * Wires the comment EditText so that its edits and focus changes go to the callbacks the adapter
 * passes in, and so that a scrolling parent does not take its touches.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.TextInput

import android.annotation.SuppressLint
import android.view.MotionEvent

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentTextInputBinding

@SuppressLint("ClickableViewAccessibility")
class TextInputViewHolder(
    val binding: PoiInfoWriteCommentTextInputBinding
, private val onCommentChanged: (String) -> Unit
, private val onFocusChanged: (Boolean) -> Unit)
    : RecyclerView.ViewHolder(binding.root)
{
    init {

        binding.inputEditText.apply {
            // The parent is kept from intercepting during the gesture and released on ACTION_UP,
            // so the field can scroll its own text; returning false keeps normal EditText touch
            // handling.
            setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }

            // Fires on every change, including the setText made during binding.
            addTextChangedListener { onCommentChanged(it.toString()) }

            setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
        }
    }

}
