/*
 * Supplies one row holding a comment text field and keeps the typed text in comment, so a rebind
 * restores it. Each holder reports its edits back here, which updates comment and then calls
 * onCommentChanged. Focus changes are passed to onFocusChanged when it is not null.
 */
package com.dalvoza.chicTrip.UI.POIOrTSDInfo.POIInfoDialogFragmentV2.WriteCommentDialogFragment.Adapter.TextInput

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalvoza.chicTrip.R
import com.dalvoza.chicTrip.databinding.PoiInfoWriteCommentTextInputBinding

class TextInputAdapter(
    val onCommentChanged: (String) -> Unit,
    val onFocusChanged: ((Boolean) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var comment: String = ""
    var showHint: Boolean = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
        = PoiInfoWriteCommentTextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            TextInputViewHolder(it, { v->
                comment = v
                onCommentChanged(v)
            }
            , { v->
                onFocusChanged?.invoke(v)
            })
        }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as TextInputViewHolder
        // setText fires the holder's text watcher, so each bind also calls onCommentChanged with
        // the stored text.
        viewHolder.binding.inputEditText.setText(this.comment)
        // Changing showHint has no visible effect until this row is bound again.
        viewHolder.binding.inputEditText.setHint(if (showHint) { viewHolder.itemView.context.getString(R.string.write_comment_text_input_hint) } else { "" })
    }

}
