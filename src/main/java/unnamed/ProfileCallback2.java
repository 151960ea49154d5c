package unnamed;

import jp.quatenex.line.androig.paidcall.model.PaidCallAccount;

final class ProfileCallback2 implements ResultCallbackV2 {
   final PaidCallApi api;
   final ApiCallback callback;

   ProfileCallback2(PaidCallApi api, ApiCallback callback) {
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object o) {
      Announcement result = (Announcement) o;
      // A null response is passed on as a null account rather than as an error. The account takes
      // the title and content fields.
      PaidCallAccount converted = result != null ? new PaidCallAccount(result.title, result.content) : null;
      this.callback.onSuccess(converted);
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }
}
