package unnamed;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.PaidCallPlan;

/**
 * Converts the raw gateway list to plans before handing it on. The callback must be non-null, as
 * it is called unchecked.
 */
final class PlanListCallback implements ResultCallbackV2 {
   final PaidCallApi api;
   final ApiCallback callback;

   PlanListCallback(PaidCallApi api, ApiCallback callback) {
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      List<PaidCallPlan> list = PaidCallConverter.toPlans((List) result);
      this.callback.onSuccess(list);
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }
}
