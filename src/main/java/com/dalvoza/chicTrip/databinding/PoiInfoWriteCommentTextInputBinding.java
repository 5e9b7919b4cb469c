/*
 * Binds poi_info_write_comment_text_input, a ConstraintLayout root with one required
 * TextInputEditText. inflate creates the root, attaches it to parent if asked, and calls bind,
 * which finds inputEditText or throws a NullPointerException naming it.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class PoiInfoWriteCommentTextInputBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	@NonNull
	public final TextInputEditText inputEditText;

	public PoiInfoWriteCommentTextInputBinding(@NonNull ConstraintLayout rootView,
			@NonNull TextInputEditText inputEditText) {
		this.rootView = rootView;
		this.inputEditText = inputEditText;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

  /** Finds each view of poi_info_write_comment_text_input in rootView; throws NullPointerException naming the first one missing. */
  public static PoiInfoWriteCommentTextInputBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // A null result leaves id at inputEditText for the final message.
      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }
      // The cast assumes the top element is a ConstraintLayout.
      return new PoiInfoWriteCommentTextInputBinding((ConstraintLayout) rootView, inputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static PoiInfoWriteCommentTextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poi_info_write_comment_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
