/*
 * Holds a CircularRevealLinearLayout root and twelve views of a layout: five buttons, three
 * NumberPickers, two images and two texts. The class has no inflate or bind. A caller must find
 * the views and pass them to the constructor, and getRoot returns the root.
 */
package com.dalvoza.chicTrip.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import viewbinding.DialogViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.circularreveal.CircularRevealLinearLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class RentCarTimeSettingFragmentBinding implements DialogViewBinding {

    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final MaterialButton fourthButton;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final MaterialTextView labelText;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final ShapeableImageView closeIcon;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final MaterialButton fifthButton;

    @NonNull
    public final MaterialButton thirdButton;

    @NonNull
    public final MaterialButton secondButton;

    @NonNull
    public final NumberPicker secondPicker;

    @NonNull
    public final CircularRevealLinearLayout rootLayout;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Parameter order differs from field declaration order: root, first three buttons, hour,
     * minute and second pickers, fourth button, icon, label, fifth button, close icon, title.
     * Every parameter but the root shares its type with another, so a swapped argument still
     * compiles; positional callers must follow this list.
     */
    public RentCarTimeSettingFragmentBinding(CircularRevealLinearLayout rootLayout, MaterialButton firstButton,
            MaterialButton secondButton, MaterialButton thirdButton, NumberPicker hourPicker,
            NumberPicker minutePicker, NumberPicker secondPicker, MaterialButton fourthButton,
            ShapeableImageView iconImage, MaterialTextView labelText, MaterialButton fifthButton,
            ShapeableImageView closeIcon, MaterialTextView titleText) {
        this.rootLayout = rootLayout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
        this.fourthButton = fourthButton;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.fifthButton = fifthButton;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the CircularRevealLinearLayout passed to the constructor, typed as View.
        return rootLayout;
    }
}
