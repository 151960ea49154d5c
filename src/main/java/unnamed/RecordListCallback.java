package unnamed;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;

/**
 * Converts the raw gateway list to records before handing it on. The callback is called without a
 * null check, so it must be set.
 */
final class RecordListCallback implements ResultCallbackV2 {
   final PaidCallApi api;
   final ApiCallback callback;

   RecordListCallback(PaidCallApi api, ApiCallback callback) {
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object result) {
      List<PaidCallRecord> converted = PaidCallConverter.toRecords((List) result);
      this.callback.onSuccess(converted);
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }
}
