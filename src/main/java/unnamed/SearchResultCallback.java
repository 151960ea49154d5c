package unnamed;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.paidcall.model.BalanceDetail;
import jp.quatenex.line.androig.paidcall.model.BalanceItem;

final class SearchResultCallback implements ResultCallbackV2 {
   final PaidCallApi api;
   final ApiCallback callback;

   SearchResultCallback(PaidCallApi api, ApiCallback callback) {
      this.api = api;
      this.callback = callback;
   }

   @Override
   public final void onSuccess(Object o) {
      Notice2 result = (Notice2) o;
      BalanceDetail balanceDetail = null;
      List<NoticeEntry> records = result.entries;
      // The response itself must be non-null. A null entries list or summary is reported as a
      // successful null BalanceDetail.
      if (records != null && result.summary != null) {
         List<BalanceItem> list = new ArrayList<>();

         for (NoticeEntry record : records) {
            list.add(new BalanceItem(record.id, record.name, record.amount, record.startTime, record.endTime, record.unit));
         }

         balanceDetail = new BalanceDetail(list, result.summary);
      }

      this.callback.onSuccess(balanceDetail);
   }

   @Override
   public final void onError(Exception e) {
      this.callback.onError(e);
   }
}
