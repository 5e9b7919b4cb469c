/*
 * Binds a bottom sheet layout whose ConstraintLayout root holds four TextViews, one for each of
 * four languages. inflate always creates the layout detached, adds it to parent only when
 * attachToParent is true, and then binds the new root. bind checks the four IDs in order and casts
 * the root to ConstraintLayout once they are all found.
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

public final class PoiInfoLanguageSelectorBottomSheetBinding implements DialogViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so getRoot can return that type
   * directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTraditionalChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvJapanese;

  @NonNull
  public final TextView tvKorean;

  private PoiInfoLanguageSelectorBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTraditionalChinese, @NonNull TextView tvEnglish, @NonNull TextView tvJapanese, @NonNull TextView tvKorean) {
    this.rootView = rootView;
    this.tvTraditionalChinese = tvTraditionalChinese;
    this.tvEnglish = tvEnglish;
    this.tvJapanese = tvJapanese;
    this.tvKorean = tvKorean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiInfoLanguageSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiInfoLanguageSelectorBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always called with attach false so that the new root, not the parent, comes
    // back and can be bound; parent is passed only so layout parameters can be taken from it.
    View root = inflater.inflate(R.layout.poi_info_language_selector_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiInfoLanguageSelectorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // If tvEnglish is missing, the break happens with id holding the tvEnglish ID, and tvJapanese
    // and tvKorean are never looked up.
    missingId: {
      id = R.id.tvTraditionalChinese;
      TextView tvTraditionalChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvTraditionalChinese == null) {
        break missingId;
      }

      id = R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tvJapanese;
      TextView tvJapanese = ViewBindings.findChildViewById(rootView, id);
      if (tvJapanese == null) {
        break missingId;
      }

      id = R.id.tvKorean;
      TextView tvKorean = ViewBindings.findChildViewById(rootView, id);
      if (tvKorean == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new PoiInfoLanguageSelectorBottomSheetBinding((ConstraintLayout) rootView, tvTraditionalChinese, tvEnglish, tvJapanese, tvKorean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
