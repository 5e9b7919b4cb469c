/*
 * Wraps the view tree of the language_selector_fragment layout and exposes its four TextViews as
 * typed fields. The inflate overloads build the tree from the layout resource and pass its root to
 * bind. bind looks up each required child by id in a fixed order and calls the private constructor
 * only after all four are found. Whether the views are inflated here or elsewhere, a missing child
 * raises a NullPointerException instead of producing a partly filled binding, and getRoot returns
 * the same ConstraintLayout that bind received.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class LanguageSelectorFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView taiwanText;

  @NonNull
  public final TextView usText;

  @NonNull
  public final TextView japanText;

  @NonNull
  public final TextView koreaText;

  private LanguageSelectorFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView taiwanText, @NonNull TextView usText, @NonNull TextView japanText, @NonNull TextView koreaText) {
    this.rootView = rootView;
    this.taiwanText = taiwanText;
    this.usText = usText;
    this.japanText = japanText;
    this.koreaText = koreaText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
   * and the root is never attached.
   */
  @NonNull
  public static LanguageSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout root itself rather than parent, while
   * a non-null parent still supplies layout parameters; addView then attaches the root. parent
   * must be non-null whenever attachToParent is true, or addView throws.
   */
  @NonNull
  public static LanguageSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null breaks out of the labeled block, and id still holds that
   * child's id. Example: if taiwanText and usText are found but japanText is not, id equals
   * R.id.japanText, koreaText is never searched, and the message ends with a package-qualified
   * name of the form package:id/japanText.
   */
  @NonNull
  public static LanguageSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.taiwanText;
      TextView taiwanText = ViewBindings.findChildViewById(rootView, id);
      if (taiwanText == null) {
        break missingId;
      }

      id = R.id.usText;
      TextView usText = ViewBindings.findChildViewById(rootView, id);
      if (usText == null) {
        break missingId;
      }

      id = R.id.japanText;
      TextView japanText = ViewBindings.findChildViewById(rootView, id);
      if (japanText == null) {
        break missingId;
      }

      id = R.id.koreaText;
      TextView koreaText = ViewBindings.findChildViewById(rootView, id);
      if (koreaText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LanguageSelectorFragmentBinding((ConstraintLayout) rootView, taiwanText, usText, japanText, koreaText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
