package unnamed;

import jp.quatenex.line.androig.paidcall.model.PlanDetail;

/**
 * Casts the result to ChatDetail, so the gateway must deliver that type. The callback must be
 * non-null.
 */
final class PlanDetailCallback implements ResultCallbackV2 {
   final PaidCallApi api;
   final ApiCallback callback;

   PlanDetailCallback(PaidCallApi api, ApiCallback callback) {
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      PlanDetail profileDetail = PaidCallConverter.toPlanDetail((ChatDetail) result);
      this.callback.onSuccess(profileDetail);
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }
}
