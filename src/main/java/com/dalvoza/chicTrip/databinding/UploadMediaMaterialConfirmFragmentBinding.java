/*
 * Binds the material confirm screen layout to typed fields. These are its main and bottom layouts,
 * a NestedScrollView, a nested tools bar binding, the notice, option and info texts, the option
 * icon, a cover image and a confirm text view. inflate builds the tree from
 * R.layout.upload_media_material_confirm_fragment and hands it to bind. bind resolves each view by
 * id beneath the root in a fixed order and stops at the first one missing. The tools bar is the
 * one entry kept as a binding object of its own rather than a view, so its children are reached
 * through that nested object.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class UploadMediaMaterialConfirmFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Holds a ToolsBarViewBinding built over the included tools bar view, not the view itself; reach
   * the view and its children through this object.
   */
  @NonNull
  public final ToolsBarViewBinding toolsBar;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final ImageView coverImageView;

  /**
   * The layout id for this field is btn_confirm_poi_info and the field name is its camel-case
   * form, so search layout files by that id, not by the field name.
   */
  @NonNull
  public final TextView btnConfirmPoiInfo;

  @NonNull
  public final TextView infoText;

  private UploadMediaMaterialConfirmFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConstraintLayout, @NonNull ConstraintLayout bottomLayout, @NonNull NestedScrollView scrollView, @NonNull ToolsBarViewBinding toolsBar, @NonNull TextView noticeText, @NonNull ConstraintLayout optionLayout, @NonNull ImageView optionIcon, @NonNull TextView optionText, @NonNull ImageView coverImageView, @NonNull TextView btnConfirmPoiInfo, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.toolsBar = toolsBar;
    this.noticeText = noticeText;
    this.optionLayout = optionLayout;
    this.optionIcon = optionIcon;
    this.optionText = optionText;
    this.coverImageView = coverImageView;
    this.btnConfirmPoiInfo = btnConfirmPoiInfo;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadMediaMaterialConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadMediaMaterialConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps attachment under the caller's control; attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.upload_media_material_confirm_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadMediaMaterialConfirmFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed. For example, if
    // optionIcon and infoText were both absent, the message would name optionIcon because it is
    // checked earlier.
    missingId: {
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Looked up as a plain View because it serves only as the root handed to the nested binding
      // below.
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // If this nested bind throws, the checks for noticeText and every view after it never run.
      ToolsBarViewBinding binding_toolsBar = ToolsBarViewBinding.bind(toolsBar);

      id = R.id.noticeText;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.optionLayout;
      ConstraintLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.optionIcon;
      ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
      if (optionIcon == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.coverImageView;
      ImageView coverImageView = ViewBindings.findChildViewById(rootView, id);
      if (coverImageView == null) {
        break missingId;
      }

      id = R.id.btn_confirm_poi_info;
      TextView btnConfirmPoiInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmPoiInfo == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Arguments must stay in constructor order
      // because several share a type and a swap would still compile.
      return new UploadMediaMaterialConfirmFragmentBinding((ConstraintLayout) rootView, mainConstraintLayout, bottomLayout, scrollView, binding_toolsBar, noticeText, optionLayout, optionIcon, optionText, coverImageView, btnConfirmPoiInfo, infoText);
    }
    // The numeric id is turned into its resource name so the message identifies which required
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
