/*
 * Holds twenty-seven constant int identifiers whose values rise in the same order as their names.
 * Each value reappears as one element of exactly one array in R$styleable, where an index constant
 * gives its position. Because the fields are static final ints with constant initializers, the
 * compiler copies their values into every class that names them, so a changed value only reaches
 * code that is recompiled.
 */
package com.dalvoza.chicTrip;

public final class R$attr {
  public static final int allowHalfStar = 0x7f040032;

  public static final int animationDuration = 0x7f04003c;

  public static final int circleIndicatorColor = 0x7f0400dd;

  public static final int circleIndicatorCount = 0x7f0400de;

  public static final int circleIndicatorRadius = 0x7f0400df;

  public static final int circleIndicatorSelectedColor = 0x7f0400e0;

  public static final int circleIndicatorSpacing = 0x7f0400e1;

  public static final int emptyStarDrawable = 0x7f0401dc;

  public static final int filledStarDrawable = 0x7f040218;

  public static final int halfStarDrawable = 0x7f040256;

  public static final int indicatorColor = 0x7f04027f;

  public static final int indicatorCount = 0x7f040280;

  public static final int indicatorRadius = 0x7f040284;

  public static final int indicatorSelectedColor = 0x7f040285;

  public static final int indicatorSpacing = 0x7f040287;

  public static final int isIndicator = 0x7f04028b;

  public static final int outlineColor = 0x7f0403c4;

  public static final int outlineWidth = 0x7f0403c5;

  public static final int rating = 0x7f040402;

  public static final int starCount = 0x7f040471;

  public static final int starSpacing = 0x7f040472;

  public static final int textMessageBackgroundColor = 0x7f0404f5;

  public static final int textMessageCloseIcon = 0x7f0404f6;

  public static final int textMessageIcon = 0x7f0404f7;

  public static final int textMessageIconTintColor = 0x7f0404f8;

  public static final int textMessageSpannedString = 0x7f0404f9;

  public static final int textMessageTextColor = 0x7f0404fa;

  private R$attr() {}
}
