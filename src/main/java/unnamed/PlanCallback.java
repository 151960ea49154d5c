package unnamed;

import jp.quatenex.line.androig.paidcall.model.PaidCallPlanSummary;

/**
 * Casts the result to PlanSummaryResponse, so the gateway must deliver that type. The callback
 * must be non-null.
 */
final class PlanCallback implements ResultCallbackV2 {
   final PaidCallApi api;
   final ApiCallback callback;

   PlanCallback(PaidCallApi api, ApiCallback callback) {
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      PaidCallPlanSummary channelItem = PaidCallConverter.toPlanSummary((Profile) result);
      this.callback.onSuccess(channelItem);
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }
}
