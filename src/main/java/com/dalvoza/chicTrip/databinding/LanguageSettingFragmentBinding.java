/*
 * Binds the language_setting_fragment layout and exposes five language rows as fifteen typed
 * fields; each row is a container layout, a label and a check image. inflate builds the view tree
 * and passes its root to bind. bind resolves all fifteen children by id, one row at a time in the
 * order traditional Chinese, simplified Chinese, Korean, English, Japanese, and constructs the
 * binding only if every lookup succeeds. The fields are final and set once in the private
 * constructor, so a binding returned by bind never holds a null view.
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
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class LanguageSettingFragmentBinding implements DialogViewBinding {
  /**
   * The root kept for getRoot: the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each row follows one pattern: a ConstraintLayout container, then its TextView label, then its
   * ImageView check. The same triple repeats for every language below.
   */
  @NonNull
  public final ConstraintLayout traditionalChineseLayout;

  @NonNull
  public final TextView traditionalChineseText;

  @NonNull
  public final ImageView traditionalChineseCheck;

  @NonNull
  public final ConstraintLayout simplifiedChineseLayout;

  @NonNull
  public final TextView simplifiedChineseText;

  @NonNull
  public final ImageView simplifiedChineseCheck;

  @NonNull
  public final ConstraintLayout koreanLayout;

  @NonNull
  public final TextView koreanText;

  @NonNull
  public final ImageView koreanCheck;

  @NonNull
  public final ConstraintLayout englishLayout;

  @NonNull
  public final TextView englishText;

  @NonNull
  public final ImageView englishCheck;

  @NonNull
  public final ConstraintLayout japaneseLayout;

  @NonNull
  public final TextView japaneseText;

  @NonNull
  public final ImageView japaneseCheck;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view;
   * the parameter order matches both the field order and the lookup order in bind.
   */
  private LanguageSettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout traditionalChineseLayout, @NonNull TextView traditionalChineseText, @NonNull ImageView traditionalChineseCheck, @NonNull ConstraintLayout simplifiedChineseLayout, @NonNull TextView simplifiedChineseText, @NonNull ImageView simplifiedChineseCheck, @NonNull ConstraintLayout koreanLayout, @NonNull TextView koreanText, @NonNull ImageView koreanCheck, @NonNull ConstraintLayout englishLayout, @NonNull TextView englishText, @NonNull ImageView englishCheck, @NonNull ConstraintLayout japaneseLayout, @NonNull TextView japaneseText, @NonNull ImageView japaneseCheck) {
    this.rootView = rootView;
    this.traditionalChineseLayout = traditionalChineseLayout;
    this.traditionalChineseText = traditionalChineseText;
    this.traditionalChineseCheck = traditionalChineseCheck;
    this.simplifiedChineseLayout = simplifiedChineseLayout;
    this.simplifiedChineseText = simplifiedChineseText;
    this.simplifiedChineseCheck = simplifiedChineseCheck;
    this.koreanLayout = koreanLayout;
    this.koreanText = koreanText;
    this.koreanCheck = koreanCheck;
    this.englishLayout = englishLayout;
    this.englishText = englishText;
    this.englishCheck = englishCheck;
    this.japaneseLayout = japaneseLayout;
    this.japaneseText = japaneseText;
    this.japaneseCheck = japaneseCheck;
  }

  /**
   * Returns the root given to bind, not the parent supplied to inflate, even when attachToParent
   * was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static LanguageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value as the layout root, which bind needs.
   * When attachToParent is true the root is added to parent afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static LanguageSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen children in the order the fields are declared. A single id variable
   * tracks the lookup in progress, so the error path reached by break names exactly the first
   * missing view, and no lookup after it is attempted. Example: if both traditional Chinese views
   * are present but traditionalChineseCheck is absent, the third lookup breaks with id set to
   * R.id.traditionalChineseCheck, and the message names that id.
   */
  @NonNull
  public static LanguageSettingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so the error path always sees the id that failed.
      id = R.id.traditionalChineseLayout;
      ConstraintLayout traditionalChineseLayout = ViewBindings.findChildViewById(rootView, id);
      if (traditionalChineseLayout == null) {
        break missingId;
      }

      id = R.id.traditionalChineseText;
      TextView traditionalChineseText = ViewBindings.findChildViewById(rootView, id);
      if (traditionalChineseText == null) {
        break missingId;
      }

      id = R.id.traditionalChineseCheck;
      ImageView traditionalChineseCheck = ViewBindings.findChildViewById(rootView, id);
      if (traditionalChineseCheck == null) {
        break missingId;
      }

      id = R.id.simplifiedChineseLayout;
      ConstraintLayout simplifiedChineseLayout = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedChineseLayout == null) {
        break missingId;
      }

      id = R.id.simplifiedChineseText;
      TextView simplifiedChineseText = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedChineseText == null) {
        break missingId;
      }

      id = R.id.simplifiedChineseCheck;
      ImageView simplifiedChineseCheck = ViewBindings.findChildViewById(rootView, id);
      if (simplifiedChineseCheck == null) {
        break missingId;
      }

      id = R.id.koreanLayout;
      ConstraintLayout koreanLayout = ViewBindings.findChildViewById(rootView, id);
      if (koreanLayout == null) {
        break missingId;
      }

      id = R.id.koreanText;
      TextView koreanText = ViewBindings.findChildViewById(rootView, id);
      if (koreanText == null) {
        break missingId;
      }

      id = R.id.koreanCheck;
      ImageView koreanCheck = ViewBindings.findChildViewById(rootView, id);
      if (koreanCheck == null) {
        break missingId;
      }

      id = R.id.englishLayout;
      ConstraintLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.englishText;
      TextView englishText = ViewBindings.findChildViewById(rootView, id);
      if (englishText == null) {
        break missingId;
      }

      id = R.id.englishCheck;
      ImageView englishCheck = ViewBindings.findChildViewById(rootView, id);
      if (englishCheck == null) {
        break missingId;
      }

      id = R.id.japaneseLayout;
      ConstraintLayout japaneseLayout = ViewBindings.findChildViewById(rootView, id);
      if (japaneseLayout == null) {
        break missingId;
      }

      id = R.id.japaneseText;
      TextView japaneseText = ViewBindings.findChildViewById(rootView, id);
      if (japaneseText == null) {
        break missingId;
      }

      id = R.id.japaneseCheck;
      ImageView japaneseCheck = ViewBindings.findChildViewById(rootView, id);
      if (japaneseCheck == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new LanguageSettingFragmentBinding((ConstraintLayout) rootView, traditionalChineseLayout, traditionalChineseText, traditionalChineseCheck, simplifiedChineseLayout, simplifiedChineseText, simplifiedChineseCheck, koreanLayout, koreanText, koreanCheck, englishLayout, englishText, englishCheck, japaneseLayout, japaneseText, japaneseCheck);
    }
    // getResourceName turns the numeric id into a readable package-qualified name. The failure is
    // thrown as a NullPointerException, which callers of bind receive for any layout that lacks
    // one of these ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
