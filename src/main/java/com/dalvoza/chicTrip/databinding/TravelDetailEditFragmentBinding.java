/*
 * Binds travel_detail_edit_fragment to 29 typed child views plus its ConstraintLayout root. bind
 * is the single static factory and expects a root the caller has already inflated. It looks the
 * children up in alphabetical order of their ids, with toolsBar last, and constructs the binding
 * only when every lookup succeeds. The constructor copies its 30 arguments into public final
 * fields in the same order. The field list, the parameter list and the lookup sequence must
 * therefore be kept in step when a view is added or removed.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root of travel_detail_edit_fragment and the views its callers use.
 */
public final class TravelDetailEditFragmentBinding implements DialogViewBinding {
  /**
   * The layout's top view, taken in bind by cast rather than found by id. It is the one view here
   * whose type is checked without a lookup.
   */
  public final ConstraintLayout rootView;

  /**
   * Every child field below is set once by the constructor. Visibility plays no part in bind, so a
   * view hidden at runtime must still be present in the XML or bind throws.
   */
  public final ShapeableImageView addressIconImageView;

  public final MaterialTextView addressTextView;

  public final ShapeableImageView arrivalTimeCustomCheckImageView;

  /**
   * bind looks each view up from rootView itself, never from an intermediate layout such as this
   * one. XML nesting can therefore change without touching this class, as long as ids and types
   * stay.
   */
  public final ConstraintLayout arrivalTimeCustomLayout;

  public final ShapeableImageView arrivalTimeCustomOptionImageView;

  public final MaterialTextView arrivalTimeCustomTextView;

  /**
   * arrivalTimeCustomTitleTextView and arrivalTimeCustomTextView are separate MaterialTextViews;
   * swapping their ids in the XML still binds, each to the other's view.
   */
  public final MaterialTextView arrivalTimeCustomTitleTextView;

  /**
   * The default arrival group needs three views here against five for the custom group above;
   * giving it a check image or layout means a new field, parameter and lookup.
   */
  public final ShapeableImageView arrivalTimeDefaultOptionImageView;

  public final MaterialTextView arrivalTimeDefaultTextView;

  public final MaterialTextView arrivalTimeDefaultTitleTextView;

  public final ShapeableImageView categoryArrowImageView;

  public final ShapeableImageView categoryIconImageView;

  public final MaterialTextView categoryTextView;

  public final ShapeableImageView departureTimeCustomCheckImageView;

  public final ConstraintLayout departureTimeCustomLayout;

  public final ShapeableImageView departureTimeCustomOptionImageView;

  public final MaterialTextView departureTimeCustomTextView;

  public final MaterialTextView departureTimeCustomTitleTextView;

  public final ConstraintLayout mainConstraintLayout;

  public final ShapeableImageView nickNameEditImageView;

  /**
   * Typed as MaterialTextView, so callers get TextView methods only; the view under
   * R.id.nickNameEditText must be a MaterialTextView or a subclass.
   */
  public final MaterialTextView nickNameEditText;

  public final MaterialTextView placeTitleTextView;

  /**
   * The only MaterialButton the layout must provide; bind casts the view under R.id.saveButton to
   * it.
   */
  public final MaterialButton saveButton;

  public final ShapeableImageView stayTimeCheckImageView;

  public final ConstraintLayout stayTimeLayout;

  public final ShapeableImageView stayTimeOptionImageView;

  public final MaterialTextView stayTimeTextView;

  public final MaterialTextView stayTimeTitleTextView;

  /**
   * Held as a plain View, so whatever widget the layout places under R.id.toolsBar passes the
   * lookup without a cast failure.
   */
  public final View toolsBar;

  /**
   * Parameters are positional and many share a type, so swapping two MaterialTextView or
   * ShapeableImageView arguments compiles and puts views in the wrong fields. bind passes them in
   * declaration order.
   */
  public TravelDetailEditFragmentBinding(ConstraintLayout rootView, ShapeableImageView addressIconImageView, MaterialTextView addressTextView, ShapeableImageView arrivalTimeCustomCheckImageView, ConstraintLayout arrivalTimeCustomLayout, ShapeableImageView arrivalTimeCustomOptionImageView, MaterialTextView arrivalTimeCustomTextView, MaterialTextView arrivalTimeCustomTitleTextView, ShapeableImageView arrivalTimeDefaultOptionImageView, MaterialTextView arrivalTimeDefaultTextView, MaterialTextView arrivalTimeDefaultTitleTextView, ShapeableImageView categoryArrowImageView, ShapeableImageView categoryIconImageView, MaterialTextView categoryTextView, ShapeableImageView departureTimeCustomCheckImageView, ConstraintLayout departureTimeCustomLayout, ShapeableImageView departureTimeCustomOptionImageView, MaterialTextView departureTimeCustomTextView, MaterialTextView departureTimeCustomTitleTextView, ConstraintLayout mainConstraintLayout, ShapeableImageView nickNameEditImageView, MaterialTextView nickNameEditText, MaterialTextView placeTitleTextView, MaterialButton saveButton, ShapeableImageView stayTimeCheckImageView, ConstraintLayout stayTimeLayout, ShapeableImageView stayTimeOptionImageView, MaterialTextView stayTimeTextView, MaterialTextView stayTimeTitleTextView, View toolsBar) {
    this.rootView = rootView;
    this.addressIconImageView = addressIconImageView;
    this.addressTextView = addressTextView;
    this.arrivalTimeCustomCheckImageView = arrivalTimeCustomCheckImageView;
    this.arrivalTimeCustomLayout = arrivalTimeCustomLayout;
    this.arrivalTimeCustomOptionImageView = arrivalTimeCustomOptionImageView;
    this.arrivalTimeCustomTextView = arrivalTimeCustomTextView;
    this.arrivalTimeCustomTitleTextView = arrivalTimeCustomTitleTextView;
    this.arrivalTimeDefaultOptionImageView = arrivalTimeDefaultOptionImageView;
    this.arrivalTimeDefaultTextView = arrivalTimeDefaultTextView;
    this.arrivalTimeDefaultTitleTextView = arrivalTimeDefaultTitleTextView;
    this.categoryArrowImageView = categoryArrowImageView;
    this.categoryIconImageView = categoryIconImageView;
    this.categoryTextView = categoryTextView;
    this.departureTimeCustomCheckImageView = departureTimeCustomCheckImageView;
    this.departureTimeCustomLayout = departureTimeCustomLayout;
    this.departureTimeCustomOptionImageView = departureTimeCustomOptionImageView;
    this.departureTimeCustomTextView = departureTimeCustomTextView;
    this.departureTimeCustomTitleTextView = departureTimeCustomTitleTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nickNameEditImageView = nickNameEditImageView;
    this.nickNameEditText = nickNameEditText;
    this.placeTitleTextView = placeTitleTextView;
    this.saveButton = saveButton;
    this.stayTimeCheckImageView = stayTimeCheckImageView;
    this.stayTimeLayout = stayTimeLayout;
    this.stayTimeOptionImageView = stayTimeOptionImageView;
    this.stayTimeTextView = stayTimeTextView;
    this.stayTimeTitleTextView = stayTimeTitleTextView;
    this.toolsBar = toolsBar;
  }

  /**
   * Returns the ConstraintLayout root typed as View, matching the DialogViewBinding override.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of travel_detail_edit_fragment in rootView; throws NullPointerException naming the first one missing. */
  public static TravelDetailEditFragmentBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      // First of 29 lookups in alphabetical order of id; if R.id.addressIconImageView is absent,
      // nothing else is searched.
      id = R.id.addressIconImageView;
      ShapeableImageView addressIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressIconImageView == null) {
        break missingId;
      }
      id = R.id.addressTextView;
      MaterialTextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeCustomCheckImageView;
      ShapeableImageView arrivalTimeCustomCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeCustomCheckImageView == null) {
        break missingId;
      }
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment.
      // A view of another type under the id throws ClassCastException instead of taking the
      // missing-id path.
      id = R.id.arrivalTimeCustomLayout;
      ConstraintLayout arrivalTimeCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeCustomLayout == null) {
        break missingId;
      }
      id = R.id.arrivalTimeCustomOptionImageView;
      ShapeableImageView arrivalTimeCustomOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeCustomOptionImageView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeCustomTextView;
      MaterialTextView arrivalTimeCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeCustomTextView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeCustomTitleTextView;
      MaterialTextView arrivalTimeCustomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeCustomTitleTextView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeDefaultOptionImageView;
      ShapeableImageView arrivalTimeDefaultOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeDefaultOptionImageView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeDefaultTextView;
      MaterialTextView arrivalTimeDefaultTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeDefaultTextView == null) {
        break missingId;
      }
      id = R.id.arrivalTimeDefaultTitleTextView;
      MaterialTextView arrivalTimeDefaultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (arrivalTimeDefaultTitleTextView == null) {
        break missingId;
      }
      id = R.id.categoryArrowImageView;
      ShapeableImageView categoryArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryArrowImageView == null) {
        break missingId;
      }
      id = R.id.categoryIconImageView;
      ShapeableImageView categoryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryIconImageView == null) {
        break missingId;
      }
      // The category views are required together. With categoryIconImageView present but
      // categoryTextView absent, the block breaks here and the message names categoryTextView.
      id = R.id.categoryTextView;
      MaterialTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }
      // The departure group mirrors the custom arrival group: check image, layout, option image,
      // text and title are each required under their own id.
      id = R.id.departureTimeCustomCheckImageView;
      ShapeableImageView departureTimeCustomCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeCustomCheckImageView == null) {
        break missingId;
      }
      id = R.id.departureTimeCustomLayout;
      ConstraintLayout departureTimeCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeCustomLayout == null) {
        break missingId;
      }
      id = R.id.departureTimeCustomOptionImageView;
      ShapeableImageView departureTimeCustomOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeCustomOptionImageView == null) {
        break missingId;
      }
      id = R.id.departureTimeCustomTextView;
      MaterialTextView departureTimeCustomTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeCustomTextView == null) {
        break missingId;
      }
      id = R.id.departureTimeCustomTitleTextView;
      MaterialTextView departureTimeCustomTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (departureTimeCustomTitleTextView == null) {
        break missingId;
      }
      // mainConstraintLayout sits mid-sequence only because of its id's alphabetical place; its
      // position matters just for which id is reported when several are missing.
      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }
      id = R.id.nickNameEditImageView;
      ShapeableImageView nickNameEditImageView = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEditImageView == null) {
        break missingId;
      }
      // An EditText or TextInputEditText under this id would fail the cast at this assignment,
      // since neither is a MaterialTextView.
      id = R.id.nickNameEditText;
      MaterialTextView nickNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEditText == null) {
        break missingId;
      }
      id = R.id.placeTitleTextView;
      MaterialTextView placeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeTitleTextView == null) {
        break missingId;
      }
      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }
      id = R.id.stayTimeCheckImageView;
      ShapeableImageView stayTimeCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeCheckImageView == null) {
        break missingId;
      }
      // stayTimeLayout is a ConstraintLayout child found by id, separate from mainConstraintLayout
      // and from the root.
      id = R.id.stayTimeLayout;
      ConstraintLayout stayTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeLayout == null) {
        break missingId;
      }
      id = R.id.stayTimeOptionImageView;
      ShapeableImageView stayTimeOptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeOptionImageView == null) {
        break missingId;
      }
      id = R.id.stayTimeTextView;
      MaterialTextView stayTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeTextView == null) {
        break missingId;
      }
      id = R.id.stayTimeTitleTextView;
      MaterialTextView stayTimeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (stayTimeTitleTextView == null) {
        break missingId;
      }
      // Last lookup; reaching the return below means all 29 children were found non-null.
      id = R.id.toolsBar;
      View toolsBar = ViewBindings.findChildViewById(rootView, id);
      if (toolsBar == null) {
        break missingId;
      }
      // Arguments follow the constructor's order exactly, with the root cast from the parameter
      // rather than found by id.
      return new TravelDetailEditFragmentBinding((ConstraintLayout) rootView, addressIconImageView, addressTextView, arrivalTimeCustomCheckImageView, arrivalTimeCustomLayout, arrivalTimeCustomOptionImageView, arrivalTimeCustomTextView, arrivalTimeCustomTitleTextView, arrivalTimeDefaultOptionImageView, arrivalTimeDefaultTextView, arrivalTimeDefaultTitleTextView, categoryArrowImageView, categoryIconImageView, categoryTextView, departureTimeCustomCheckImageView, departureTimeCustomLayout, departureTimeCustomOptionImageView, departureTimeCustomTextView, departureTimeCustomTitleTextView, mainConstraintLayout, nickNameEditImageView, nickNameEditText, placeTitleTextView, saveButton, stayTimeCheckImageView, stayTimeLayout, stayTimeOptionImageView, stayTimeTextView, stayTimeTitleTextView, toolsBar);
    }
    // Example: if only stayTimeLayout is absent, id was last set to R.id.stayTimeLayout and the
    // message ends com.dalvoza.chicTrip:id/stayTimeLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any field
    // could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
