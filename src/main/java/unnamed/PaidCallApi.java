package unnamed;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.BalanceDetail;
import jp.quatenex.line.androig.paidcall.model.CurrencyInfo;
import jp.quatenex.line.androig.paidcall.model.PaidCallAccount;
import jp.quatenex.line.androig.paidcall.model.PaidCallInfo;
import jp.quatenex.line.androig.paidcall.model.PaidCallMetadata;
import jp.quatenex.line.androig.paidcall.model.PaidCallPaymentGateway;
import jp.quatenex.line.androig.paidcall.model.PaidCallPgCode;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlan;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlanItem;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlanSummary;
import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;
import jp.quatenex.line.androig.paidcall.model.PaidCallType;
import jp.quatenex.line.androig.paidcall.model.PlanDetail;
import jp.quatenex.line.androig.paidcall.model.PlanDetailRequest;
import jp.quatenex.line.androig.util.DateUtil;

/**
 * Each call runs in one of two modes. With a null callback it blocks and returns the converted
 * result. Otherwise it starts the request, returns null, and delivers the converted result through
 * the callback.
 */
public final class PaidCallApi implements PaidCallApi2 {
   public PaidCallApi() {
   }

   @Override
   public final List<PaidCallRecord> listRecords(String paidCallToken, ApiCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      List<PaidCallRecord> result = null;
      if (callback == null) {
         List friendList = ExtendedServiceGateway.getInstance().getFriendList(paidCallToken, null);
         result = PaidCallConverter.toRecords(friendList);
      } else {
         ExtendedServiceGateway.getInstance().getFriendList(paidCallToken, new RecordListCallback(this, callback));
      }

      return result;
   }

   @Override
   public final PaidCallInfo requestCall(PaidCallType callType, String toE164, boolean isCurrentAppCaller, String requestId) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      // The local CallType is found by the numeric value of the model PaidCallType, so both enums
      // must keep the same values.
      CallType _callType = CallType.findByValue(callType.getValue());
      ExtendedServiceGateway.getInstance();
      String timestamp = DateUtil.currentTimestamp();
      String appIdentity = AppIdentity.getIdentity();
      // A missing app identity is sent as an empty string, not null.
      String identifier = appIdentity == null ? "" : appIdentity;
      FileQueryResult info = ServiceLocator.getCall().startCall(_callType, toE164, timestamp, identifier, isCurrentAppCaller, requestId);
      return PaidCallConverter.toPaidCallInfo(info);
   }

   @Override
   public final PaidCallInfo requestCallToken(String avatar, String nickName) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      ExtendedServiceGateway.getInstance();
      String timestamp = DateUtil.currentTimestamp();
      FileQueryResult info = ServiceLocator.getCall().getCallStatus(avatar, timestamp, nickName);
      return PaidCallConverter.toPaidCallInfo(info);
   }

   @Override
   public final List<PaidCallPlan> listPlans(ApiCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      List<PaidCallPlan> result = null;
      if (callback == null) {
         List planList = ExtendedServiceGateway.getInstance().getGroupList(null);
         result = PaidCallConverter.toPlans(planList);
      } else {
         ExtendedServiceGateway.getInstance().getGroupList(new PlanListCallback(this, callback));
      }

      return result;
   }

   @Override
   public final PaidCallPlanSummary fetchPlan(long pgCode, ApiCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      PaidCallPlanSummary result = null;
      if (callback == null) {
         // The pgCode argument is passed through unchanged as the gateway key.
         Profile response = ExtendedServiceGateway.getInstance().getChatDetail(pgCode, null);
         result = PaidCallConverter.toPlanSummary(response);
      } else {
         ExtendedServiceGateway.getInstance().getChatDetail(pgCode, new PlanCallback(this, callback));
      }

      return result;
   }

   @Override
   public final List<PaidCallPlanItem> listPlanItems(PaidCallPgCode pgCode, PaidCallPaymentGateway paymentGateway, ApiCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      List<PaidCallPlanItem> result = null;
      if (callback == null) {
         // Both enum conversions go by numeric value, so the model and local enums must agree
         // value for value.
         List itemList = ExtendedServiceGateway.getInstance().getMessageHistory(PgCode.findByValue(pgCode.getValue()), PaymentGateway.findByValue(paymentGateway.getValue()), null);
         result = PaidCallConverter.toPlanItems(itemList);
      } else {
         ExtendedServiceGateway.getInstance().getMessageHistory(PgCode.findByValue(pgCode.getValue()), PaymentGateway.findByValue(paymentGateway.getValue()), new PlanItemListCallback(this, callback));
      }

      return result;
   }

   @Override
   public final PlanDetail fetchPlanDetail(PlanDetailRequest profileRequest, ApiCallback callback) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
      PlanDetail result = null;
      if (callback == null) {
         // The request is converted before the gateway call in both branches, so a failed
         // conversion surfaces before any network work.
         CoinPurchaseRequest info = PaidCallConverter.toPlanDetailRequest(profileRequest);
         ChatDetail profileDetail = ExtendedServiceGateway.getInstance().getProfileDetail(info, null);
         result = PaidCallConverter.toPlanDetail(profileDetail);
      } else {
         ExtendedServiceGateway.getInstance().getProfileDetail(PaidCallConverter.toPlanDetailRequest(profileRequest), new PlanDetailCallback(this, callback));
      }

      return result;
   }

   @Override
   public final void setLineCoinPrivacyAgreed(boolean agreed, ApiCallback callback, Handler callbackHandler) {
      // String.valueOf sends the literal "true" or "false" as the setting value.
      this.sendPrivacyAgreement(SettingFlag.PRIVACY_AGREE_USE_LINECOIN_TO_PAIDCALL, String.valueOf(agreed), callback, callbackHandler, "PRIVACY_AGREE_USE_LINECOIN_TO_PAIDCALL failed");
   }

   @Override
   public final boolean isPaidCallEnabled() {
      // Reads only the locally stored flag and makes no request.
      return AppSettings.isAgreeUseLinecoinToPaidcall();
   }

   /**
    * Whether the current call still has free (allotted) time left, as the server granted it when
    * the call was requested.
    */
   @Override
   public final boolean isAllottedAvailable() {
      PaidCallInfo info = PaidCallTimer.getInstance().paidCallInfo;
      return info != null && info.callDetail != null && info.callDetail.freeTime > info.callDetail.freeTimeUsed;
   }

   @Override
   public final void setPaidCallPrivacyAgreed(ApiCallback callback, Handler callbackHandler) {
      // This flag is only ever sent as "true"; this class has no call that withdraws it.
      this.sendPrivacyAgreement(SettingFlag.PRIVACY_AGREE_USE_PAIDCALL, "true", callback, callbackHandler, "PRIVACY_AGREE_USE_PAIDCALL failed");
   }

   /**
    * The completion wrapper is built only when both callback and handler are given. Otherwise the
    * setting is still sent, but nobody is told the outcome. errorMessage is used only when the
    * failure is not an Exception.
    */
   private void sendPrivacyAgreement(SettingFlag flag, String value, ApiCallback callback, Handler handler, String errorMessage) {
      RequestCallback requestCallback = null;
      if (callback != null && handler != null) {
         requestCallback = new RequestCallback(this, handler, callback, errorMessage);
      }

      SyncTargetUtil syncTargetUtil = new SyncTargetUtil(flag, value, requestCallback);
      OperationExecutor.getInstance().execute(syncTargetUtil);
   }

   @Override
   public final PaidCallAccount fetchAccount(String id, ApiCallback callback) {
      // This always returns null. The account reaches the caller only through the callback, so
      // callback must be non-null because ProfileCallback2 calls it unchecked.
      ResultCallbackV2 resultCallback = new ProfileCallback2(this, callback);
      ExtendedServiceGateway.getInstance().requestUpdate(id, resultCallback);
      PaidCallAccount result = null;
      return result;
   }

   @Override
   public final BalanceDetail fetchBalanceDetail(ApiCallback callback) {
      // This always returns null. The balance arrives only through the callback, which must be
      // non-null.
      ResultCallbackV2 resultCallback = new SearchResultCallback(this, callback);
      ExtendedServiceGateway.getInstance().requestSync(resultCallback);
      return null;
   }

   @Override
   public final void requestMetadata(final ApiCallback callback) {
      // The metadata call is the one requestSync sends; its reply's currencies and hot countries are
      // handed on as the PaidCallMetadata the callback keeps.
      ExtendedServiceGateway.getInstance().requestSync(new ResultCallbackV2() {
         @Override
         public void onSuccess(Object result) {
            Notice2 notice = (Notice2) result;
            PaidCallMetadata metadata = new PaidCallMetadata();
            if (notice != null && notice.currencies != null) {
               metadata.currencies = new java.util.ArrayList<CurrencyInfo>();
               for (PaidCallCurrency currency : notice.currencies) {
                  CurrencyInfo info = new CurrencyInfo();
                  info.currencyCode = currency.currencyCode;
                  info.currencyName = currency.currencyName;
                  info.currencySign = currency.currencySign;
                  info.coinRate = currency.coinRate;
                  info.creditRate = currency.creditRate;
                  info.isDefault = currency.isDefault;
                  metadata.currencies.add(info);
               }
            }
            metadata.hotCountries = notice == null ? null : notice.hotCountries;
            callback.onSuccess(metadata);
         }

         @Override
         public void onError(Exception e) {
            callback.onError(e);
         }
      });
   }
}
