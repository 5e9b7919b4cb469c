package com.dalvoza.chicTrip.UI.Main.MainActivity;

/**
 * Declares no members; implementing it adds nothing to a class.
 */
public interface ActivityEntryPoint {
}
