/*
 * Binds the rate_answers_fragment layout: word count and rating TextViews, a NestedScrollView,
 * close and submit controls, a RecyclerView, five star ImageViews and a comment EditText. bind
 * resolves all twelve children one after another against the root. Only if every lookup succeeds
 * does it pass them, with the root, to the private constructor. inflate wraps this with layout
 * inflation and optional attachment to a parent.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import viewbinding.DialogViewBinding;

import com.dalvoza.chicTrip.R;

public final class RateAnswersFragmentBinding implements DialogViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as TextView, so the layout may use a TextView or any subclass for this ID.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RecyclerView rvAnswers;

  /**
   * star1 through star5 are five separate fields rather than an array, so code that handles the
   * whole row must name each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  /**
   * Must be an EditText or a subclass in the layout; a plain TextView with this ID would make its
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView ratingText;

  /**
   * The parameter order must line up with the argument order in the constructor call at the end of
   * bind. All thirteen arguments, the root plus twelve children, are non-null.
   */
  private RateAnswersFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView wordCountText, @NonNull NestedScrollView scrollView, @NonNull ImageView btnClose, @NonNull TextView btnSubmit, @NonNull RecyclerView rvAnswers, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView star5, @NonNull EditText etComment, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.wordCountText = wordCountText;
    this.scrollView = scrollView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.rvAnswers = rvAnswers;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.etComment = etComment;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateAnswersFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rate_answers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateAnswersFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Because the twelve checks run in sequence, a run reports only one missing ID. A layout
    // lacking both star3 and etComment names only star3, since star3 is checked earlier.
    missingId: {
      id = R.id.wordCountText;
      TextView wordCountText = ViewBindings.findChildViewById(rootView, id);
      if (wordCountText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rvAnswers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      // The five star lookups run in numeric order, so a gap among them is reported at the lowest
      // missing number.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      // Reached only after all twelve lookups passed. The root must be a ConstraintLayout for the
      // cast.
      return new RateAnswersFragmentBinding((ConstraintLayout) rootView, wordCountText, scrollView, btnClose, btnSubmit, rvAnswers, star1, star2, star3, star4, star5, etComment, ratingText);
    }
    // id holds the ID of the failed lookup; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
