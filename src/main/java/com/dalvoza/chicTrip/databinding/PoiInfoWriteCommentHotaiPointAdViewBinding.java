/*
 * Wraps the ConstraintLayout root of poi_info_write_comment_hotai_point_ad_view; bind only casts,
 * and there is no inflate, so callers must inflate the layout themselves.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.DialogViewBinding;

public final class PoiInfoWriteCommentHotaiPointAdViewBinding implements DialogViewBinding {
	@NonNull
	public final ConstraintLayout rootView;

	public PoiInfoWriteCommentHotaiPointAdViewBinding(@NonNull ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

  /** poi_info_write_comment_hotai_point_ad_view holds no required child, so any view of the root type binds. */
  public static PoiInfoWriteCommentHotaiPointAdViewBinding bind(View rootView) {
    // A root that is not a ConstraintLayout throws ClassCastException.
    return new PoiInfoWriteCommentHotaiPointAdViewBinding((ConstraintLayout) rootView);
  }
}
