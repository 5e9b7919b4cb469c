/*
 * Binds tsd_marker_view by two routes. inflate inflates the layout with no parent and runs its own
 * nested lookups, while bind checks an existing root with a labeled block. Both require
 * R.id.iconImageView, R.id.nameText and R.id.markerLabel in that order and throw a
 * NullPointerException naming the first missing id. A change to the required views therefore has
 * to be made in both.
 */
package com.dalvoza.chicTrip.databinding;

import com.dalvoza.chicTrip.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.DialogViewBinding;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.dalvoza.chicTrip.UtilService.ResourceService.UIResource.OutlineTextView;

public final class TsdMarkerViewBinding implements DialogViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Found under R.id.iconImageView.
     */
    public final ShapeableImageView iconImageView;

    /**
     * An OutlineTextView from this app's UIResource package, found under R.id.nameText rather than
     * an id of its own name.
     */
    public final OutlineTextView outlineText;

    /**
     * Found under R.id.markerLabel.
     */
    public final MaterialTextView label;

    public TsdMarkerViewBinding(
            ConstraintLayout rootView,
            ShapeableImageView iconImageView,
            OutlineTextView outlineText,
            MaterialTextView label) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.outlineText = outlineText;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TsdMarkerViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root stays detached and carries no parent-generated layout params.
        View rootView = inflater.inflate(R.layout.tsd_marker_view, null, false);
        // id holds the first required child that could not be found
        int id = R.id.iconImageView;
        // The explicit cast matches what the generic call would infer; a view of another type
        // still throws ClassCastException instead of reaching the error path.
        ShapeableImageView markerImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iconImageView);
        if (markerImage != null) {
            // id advances before each nested lookup, so when one returns null the throw below
            // names it; a missing markerLabel gives com.dalvoza.chicTrip:id/markerLabel.
            id = R.id.nameText;
            OutlineTextView outlineText = (OutlineTextView) ViewBindings.findChildViewById(rootView, R.id.nameText);
            if (outlineText != null) {
                id = R.id.markerLabel;
                MaterialTextView label = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.markerLabel);
                if (label != null) {
                    return new TsdMarkerViewBinding((ConstraintLayout) rootView, markerImage, outlineText,
                            label);
                }
            }
        }
        // Reached by falling out of the nested ifs whenever any lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

  /** Finds each view of tsd_marker_view in rootView; throws NullPointerException naming the first one missing. */
  public static TsdMarkerViewBinding bind(View rootView) {
    // id is set before each lookup, so on a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ShapeableImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }
      id = R.id.nameText;
      OutlineTextView outlineText = ViewBindings.findChildViewById(rootView, id);
      if (outlineText == null) {
        break missingId;
      }
      id = R.id.markerLabel;
      MaterialTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      // The same constructor call as in inflate, so both routes yield equivalent bindings for the
      // same layout.
      return new TsdMarkerViewBinding((ConstraintLayout) rootView, markerImage, outlineText, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
