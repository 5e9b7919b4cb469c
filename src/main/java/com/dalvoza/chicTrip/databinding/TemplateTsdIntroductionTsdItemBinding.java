/*
 * Binds the introduction entry layout R.layout.template_tsd_introduction_tsd_item, the widest
 * binding here, with twenty-two child views. inflate builds the tree and passes the root to bind.
 * bind looks up each child by its own id in a fixed sequence and stops at the first one that is
 * absent. Only when all twenty-two are found does it call the private constructor, which stores
 * them with the ConstraintLayout root in final public fields. Nothing is aliased: every field
 * holds the view found under its own id.
 */
package com.dalvoza.chicTrip.databinding;

import com.google.android.material.imageview.ShapeableImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class TemplateTsdIntroductionTsdItemBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, so text setters apply to it. The layout must place a TextView or subclass
   * under R.id.tsdIntroductionTsdImgTrafficTime, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView tsdIntroductionTsdImgTrafficTime;

  @NonNull
  public final TextView tsdIntroductionTsdTvPoiName;

  /**
   * An ImageView looked up under R.id.tsdIntroductionTsdMapPoiImage. It is a separate view from
   * poiImage, which has its own id.
   */
  @NonNull
  public final ImageView tsdIntroductionTsdMapPoiImage;

  @NonNull
  public final TextView tsdIntroductionTsdTvTsdTime;

  @NonNull
  public final TextView tsdIntroductionTsdTvTsdNote;

  /**
   * trafficTimeLabel and tsdIntroductionTsdImgTrafficTime are looked up under different ids, so
   * they are two independent TextViews.
   */
  @NonNull
  public final TextView trafficTimeLabel;

  @NonNull
  public final TextView poiNameLabel;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final TextView poiArrivalAndStayLabel;

  @NonNull
  public final TextView poiNoteLabel;

  /**
   * sourceNameLabel and tsdIntroductionTsdTvSourceName come from different ids; updating one
   * leaves the other unchanged.
   */
  @NonNull
  public final TextView sourceNameLabel;

  /**
   * qrCodeImage and tsdIntroductionTsdImgQrCode are two distinct ImageViews found under separate
   * ids.
   */
  @NonNull
  public final ImageView qrCodeImage;

  /**
   * The only ShapeableImageView here. It extends ImageView and adds a shape appearance; the layout
   * must use this class under R.id.poiCategoryImage.
   */
  @NonNull
  public final ShapeableImageView poiCategoryImage;

  /**
   * A plain View with no text or image methods, just like tsdIntroductionTsdTrafficLine further
   * down.
   */
  @NonNull
  public final View trafficDividerLine;

  @NonNull
  public final ImageView trafficIconImage;

  @NonNull
  public final TextView tsdIntroductionTsdTvSourceName;

  @NonNull
  public final ImageView tsdIntroductionTsdImgPoiColor;

  @NonNull
  public final ImageView tsdIntroductionTsdImgCategory;

  @NonNull
  public final View tsdIntroductionTsdTrafficLine;

  @NonNull
  public final ImageView tsdIntroductionTsdImgTrafficType;

  @NonNull
  public final ImageView tsdIntroductionTsdImgQrCode;

  /**
   * poiColorImage and tsdIntroductionTsdImgPoiColor come from different ids, so they are two
   * separate ImageViews.
   */
  @NonNull
  public final ImageView poiColorImage;

  /**
   * Takes twenty-three parameters, root first, in the same order bind looks the children up. Many
   * neighbouring parameters share a type, such as TextView or ImageView, so swapping two of them
   * would compile but put the wrong view in a field.
   */
  private TemplateTsdIntroductionTsdItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tsdIntroductionTsdImgTrafficTime, @NonNull TextView tsdIntroductionTsdTvPoiName, @NonNull ImageView tsdIntroductionTsdMapPoiImage, @NonNull TextView tsdIntroductionTsdTvTsdTime, @NonNull TextView tsdIntroductionTsdTvTsdNote, @NonNull TextView trafficTimeLabel, @NonNull TextView poiNameLabel, @NonNull ImageView poiImage, @NonNull TextView poiArrivalAndStayLabel, @NonNull TextView poiNoteLabel, @NonNull TextView sourceNameLabel, @NonNull ImageView qrCodeImage, @NonNull ShapeableImageView poiCategoryImage, @NonNull View trafficDividerLine, @NonNull ImageView trafficIconImage, @NonNull TextView tsdIntroductionTsdTvSourceName, @NonNull ImageView tsdIntroductionTsdImgPoiColor, @NonNull ImageView tsdIntroductionTsdImgCategory, @NonNull View tsdIntroductionTsdTrafficLine, @NonNull ImageView tsdIntroductionTsdImgTrafficType, @NonNull ImageView tsdIntroductionTsdImgQrCode, @NonNull ImageView poiColorImage) {
    this.rootView = rootView;
    this.tsdIntroductionTsdImgTrafficTime = tsdIntroductionTsdImgTrafficTime;
    this.tsdIntroductionTsdTvPoiName = tsdIntroductionTsdTvPoiName;
    this.tsdIntroductionTsdMapPoiImage = tsdIntroductionTsdMapPoiImage;
    this.tsdIntroductionTsdTvTsdTime = tsdIntroductionTsdTvTsdTime;
    this.tsdIntroductionTsdTvTsdNote = tsdIntroductionTsdTvTsdNote;
    this.trafficTimeLabel = trafficTimeLabel;
    this.poiNameLabel = poiNameLabel;
    this.poiImage = poiImage;
    this.poiArrivalAndStayLabel = poiArrivalAndStayLabel;
    this.poiNoteLabel = poiNoteLabel;
    this.sourceNameLabel = sourceNameLabel;
    this.qrCodeImage = qrCodeImage;
    this.poiCategoryImage = poiCategoryImage;
    this.trafficDividerLine = trafficDividerLine;
    this.trafficIconImage = trafficIconImage;
    this.tsdIntroductionTsdTvSourceName = tsdIntroductionTsdTvSourceName;
    this.tsdIntroductionTsdImgPoiColor = tsdIntroductionTsdImgPoiColor;
    this.tsdIntroductionTsdImgCategory = tsdIntroductionTsdImgCategory;
    this.tsdIntroductionTsdTrafficLine = tsdIntroductionTsdTrafficLine;
    this.tsdIntroductionTsdImgTrafficType = tsdIntroductionTsdImgTrafficType;
    this.tsdIntroductionTsdImgQrCode = tsdIntroductionTsdImgQrCode;
    this.poiColorImage = poiColorImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same view that inflate created or the
    // caller passed in.
    return rootView;
  }

  @NonNull
  public static TemplateTsdIntroductionTsdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateTsdIntroductionTsdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params from it. If
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.template_tsd_introduction_tsd_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateTsdIntroductionTsdItemBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before searching, so a null result breaks out with id naming the
    // missing view. findChildViewById searches the root's child subtrees, not the root itself.
    missingId: {
      id = R.id.tsdIntroductionTsdImgTrafficTime;
      TextView tsdIntroductionTsdImgTrafficTime = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdImgTrafficTime == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdTvPoiName;
      TextView tsdIntroductionTsdTvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdTvPoiName == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdMapPoiImage;
      ImageView tsdIntroductionTsdMapPoiImage = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdMapPoiImage == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdTvTsdTime;
      TextView tsdIntroductionTsdTvTsdTime = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdTvTsdTime == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdTvTsdNote;
      TextView tsdIntroductionTsdTvTsdNote = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdTvTsdNote == null) {
        break missingId;
      }

      id = R.id.trafficTimeLabel;
      TextView trafficTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (trafficTimeLabel == null) {
        break missingId;
      }

      id = R.id.poiNameLabel;
      TextView poiNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (poiNameLabel == null) {
        break missingId;
      }

      id = R.id.poiImage;
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      id = R.id.poiArrivalAndStayLabel;
      TextView poiArrivalAndStayLabel = ViewBindings.findChildViewById(rootView, id);
      if (poiArrivalAndStayLabel == null) {
        break missingId;
      }

      id = R.id.poiNoteLabel;
      TextView poiNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (poiNoteLabel == null) {
        break missingId;
      }

      id = R.id.sourceNameLabel;
      TextView sourceNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (sourceNameLabel == null) {
        break missingId;
      }

      id = R.id.qrCodeImage;
      ImageView qrCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      // This lookup needs a ShapeableImageView under R.id.poiCategoryImage; a plain ImageView
      // there would throw ClassCastException on assignment.
      id = R.id.poiCategoryImage;
      ShapeableImageView poiCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (poiCategoryImage == null) {
        break missingId;
      }

      // Declared as a View, so any widget type under R.id.trafficDividerLine is accepted.
      id = R.id.trafficDividerLine;
      View trafficDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (trafficDividerLine == null) {
        break missingId;
      }

      id = R.id.trafficIconImage;
      ImageView trafficIconImage = ViewBindings.findChildViewById(rootView, id);
      if (trafficIconImage == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdTvSourceName;
      TextView tsdIntroductionTsdTvSourceName = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdTvSourceName == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdImgPoiColor;
      ImageView tsdIntroductionTsdImgPoiColor = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdImgPoiColor == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdImgCategory;
      ImageView tsdIntroductionTsdImgCategory = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdImgCategory == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdTrafficLine;
      View tsdIntroductionTsdTrafficLine = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdTrafficLine == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdImgTrafficType;
      ImageView tsdIntroductionTsdImgTrafficType = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdImgTrafficType == null) {
        break missingId;
      }

      id = R.id.tsdIntroductionTsdImgQrCode;
      ImageView tsdIntroductionTsdImgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tsdIntroductionTsdImgQrCode == null) {
        break missingId;
      }

      // poiColorImage is looked up last, so its id appears in the error only when all twenty-one
      // earlier lookups succeeded.
      id = R.id.poiColorImage;
      ImageView poiColorImage = ViewBindings.findChildViewById(rootView, id);
      if (poiColorImage == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameters one to one. Reordering either side
      // without the other would compile as long as the types line up, but it would bind the wrong
      // view to a field.
      return new TemplateTsdIntroductionTsdItemBinding((ConstraintLayout) rootView, tsdIntroductionTsdImgTrafficTime, tsdIntroductionTsdTvPoiName, tsdIntroductionTsdMapPoiImage, tsdIntroductionTsdTvTsdTime, tsdIntroductionTsdTvTsdNote, trafficTimeLabel, poiNameLabel, poiImage, poiArrivalAndStayLabel, poiNoteLabel, sourceNameLabel, qrCodeImage, poiCategoryImage, trafficDividerLine, trafficIconImage, tsdIntroductionTsdTvSourceName, tsdIntroductionTsdImgPoiColor, tsdIntroductionTsdImgCategory, tsdIntroductionTsdTrafficLine, tsdIntroductionTsdImgTrafficType, tsdIntroductionTsdImgQrCode, poiColorImage);
    }
    // The failure is raised as an unchecked NullPointerException built from the resource name of
    // the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
