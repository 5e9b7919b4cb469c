/*
 * Two-outcome callback: onItemEdited hands back the edited item, while onCancelEdit reports a
 * cancel and carries no data.
 */
package com.dalvoza.chicTrip.UI.PlayList.CollectListEditDialogFragment;

import com.dalvoza.chicTrip.UI.PlayList.CollectListSheetDialogFragment.DataModle.CollectListItemObject;

public interface CollectListEditListener {
    void onItemEdited(CollectListItemObject updatedItem);
    void onCancelEdit();
}
