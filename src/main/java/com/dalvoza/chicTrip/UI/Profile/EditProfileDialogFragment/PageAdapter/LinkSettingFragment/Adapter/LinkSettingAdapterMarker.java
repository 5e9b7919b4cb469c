/*
 * Declares no members, so implementing it adds no methods to write.
 */
package com.dalvoza.chicTrip.UI.Profile.EditProfileDialogFragment.PageAdapter.LinkSettingFragment.Adapter;

public interface LinkSettingAdapterMarker {
}
