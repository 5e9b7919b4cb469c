/*
 * A stateless RxJava filter, used through INSTANCE, that passes an ApiMessageModel on only when
 * getApiTypeLength reports more than zero.
 */
package com.dalvoza.chicTrip.UI.Main.MyProfileFragment.MyProfileMessageFragment;

import com.dalvoza.chicTrip.UI.AdPopupWindowDialogFragment.AdPopupWindowUtils;
import com.dalvoza.chicTrip.UtilService.ApiService.ApiMessageModel;

import io.reactivex.rxjava3.functions.Predicate;

public final class MessagePredicate implements Predicate {
   public static final MessagePredicate INSTANCE = new MessagePredicate();

   @Override
   public final boolean test(Object value) {
      // The cast fails for any value that is not an ApiMessageModel.
      return AdPopupWindowUtils.getApiTypeLength((ApiMessageModel) value, "it") > 0;
   }
}
