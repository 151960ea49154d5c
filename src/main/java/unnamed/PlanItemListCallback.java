package unnamed;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.PaidCallPlanItem;

/**
 * Converts the raw gateway list to plan items before handing it on. The callback must be non-null,
 * as it is called unchecked.
 */
final class PlanItemListCallback implements ResultCallbackV2 {
   final PaidCallApi api;
   final ApiCallback callback;

   PlanItemListCallback(PaidCallApi api, ApiCallback callback) {
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      List<PaidCallPlanItem> list = PaidCallConverter.toPlanItems((List) result);
      this.callback.onSuccess(list);
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }
}
