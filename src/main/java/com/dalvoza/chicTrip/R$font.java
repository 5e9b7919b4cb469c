/*
 * Holds six constant int identifiers with consecutive values from 0x7f090000 to 0x7f090005, rising
 * in name order.
 */
package com.dalvoza.chicTrip;

public final class R$font {
  public static final int notosanstc_black = 0x7f090000;

  public static final int notosanstc_bold = 0x7f090001;

  public static final int notosanstc_light = 0x7f090002;

  public static final int notosanstc_medium = 0x7f090003;

  public static final int notosanstc_regular = 0x7f090004;

  public static final int notosanstc_thin = 0x7f090005;

  private R$font() {}
}
