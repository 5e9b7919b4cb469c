/*
 * Holds six constant int identifiers that rise with the names but leave gaps, such as the jump
 * from 0x7f160001 to 0x7f160004.
 */
package com.dalvoza.chicTrip;

public final class R$xml {
  public static final int backup_rules = 0x7f160000;

  public static final int data_extraction_rules = 0x7f160001;

  public static final int itinerary_overview_fragment_scene = 0x7f160004;

  public static final int locales_config = 0x7f160006;

  public static final int provider_paths = 0x7f160007;

  public static final int shortcuts = 0x7f160009;

  private R$xml() {}
}
