/*
 * Binds hotai_member_center_fragment. inflate creates the page, and bind finds its text views,
 * images, dividers and a tool bar view under the root. bind wraps the tool bar in its own binding
 * and passes everything to the constructor. Several fields hold views whose layout ids differ from
 * the field names, so go by the lookups in bind to know which view each field holds.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class HotaiMemberCenterFragmentBinding implements DialogViewBinding {
    public final ShapeableImageView avatarImage;
    public final ShapeableImageView bannerImage;
    public final MaterialTextView emailText;
    public final View footerDivider;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View infoDivider;
    public final ShapeableImageView levelImage;
    public final MaterialTextView nameText;

    @NonNull
    public final MaterialTextView phoneText;
    public final MaterialTextView pointsText;

    /**
     * A nested binding for the tool bar, built by ToolsBarViewBinding.bind from the view found
     * under R.id.toolsBar.
     */
    @NonNull
    public final ToolsBarViewBinding toolsBar;

    @NonNull
    public final ShapeableImageView vipImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments are positional, and four images, four text views and three plain views share
     * types, so bind's call must list them in exactly the order assigned below.
     */
    public HotaiMemberCenterFragmentBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ShapeableImageView shapeableImageView, @NonNull View view, @NonNull MaterialTextView materialTextView, @NonNull ConstraintLayout constraintLayout2, @NonNull ShapeableImageView shapeableImageView2, @NonNull View view2, @NonNull MaterialTextView materialTextView2, @NonNull ShapeableImageView shapeableImageView3, @NonNull View view3, @NonNull ShapeableImageView shapeableImageView4, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull ToolsBarViewBinding toolsBarViewBinding) {
        this.rootLayout = constraintLayout;
        this.avatarImage = shapeableImageView;
        this.headerDivider = view;
        this.nameText = materialTextView;
        this.levelImage = shapeableImageView2;
        this.infoDivider = view2;
        this.pointsText = materialTextView2;
        this.vipImage = shapeableImageView3;
        this.footerDivider = view3;
        this.bannerImage = shapeableImageView4;
        this.phoneText = materialTextView3;
        this.emailText = materialTextView4;
        this.toolsBar = toolsBarViewBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

  /** Finds each view of hotai_member_center_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static HotaiMemberCenterFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing. The eight views
    // that take the page's clicks are its link rows, looked up by the ids its onClick tells apart.
    int id;
    missingId: {
      // The view found under helpClickText becomes avatarImage, and the next one, policyClickText,
      // becomes bannerImage; callers reach these views through those field names.
      id = R.id.helpClickText;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }
      id = R.id.policyClickText;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }
      // memberText is stored as emailText; further down, helpText goes to nameText, policyText to
      // phoneText and servicePrivacyText to pointsText.
      id = R.id.memberText;
      MaterialTextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }
      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }
      // The dividers are typed as View, so a view of any class carrying these ids is accepted.
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }
      id = R.id.infoDivider;
      View infoDivider = ViewBindings.findChildViewById(rootView, id);
      if (infoDivider == null) {
        break missingId;
      }
      // servicePrivacyClickText is stored as levelImage, and memberClickText, found later, as
      // vipImage.
      id = R.id.servicePrivacyClickText;
      ShapeableImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }
      id = R.id.helpText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.policyText;
      MaterialTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }
      id = R.id.servicePrivacyText;
      MaterialTextView pointsText = ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }
      id = R.id.toolsBar;
      View toolsBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolsBarView == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the last two lookups,
      // so ToolsBarViewBinding.bind runs before memberClickText and constraintLayout2 are checked.
      ToolsBarViewBinding toolsBarBinding = ToolsBarViewBinding.bind(toolsBarView);
      id = R.id.memberClickText;
      ShapeableImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }
      // This is the last required child; if it is absent, the exception names constraintLayout2
      // after twelve earlier lookups and the tool bar binding have already run.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }
      // The dividers land in headerDivider, infoDivider and footerDivider by matching name, and
      // the tool bar binding is passed last.
      return new HotaiMemberCenterFragmentBinding((ConstraintLayout) rootView, avatarImage, headerDivider, nameText, constraintLayout2, levelImage, infoDivider, pointsText, vipImage, footerDivider, bannerImage, phoneText, emailText, toolsBarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HotaiMemberCenterFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the page root for bind's cast; attaching, when asked for,
    // is done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.hotai_member_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
