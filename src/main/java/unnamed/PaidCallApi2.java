/*
 * Declares the paid-call operations: listing call records, plans and plan items, requesting a call
 * token or a call, fetching plan, balance and account details, recording privacy agreements, and
 * two availability checks. Most lookups take an ApiCallback as well as returning a value;
 * requestCallToken and requestCall take no callback, and requestMetadata returns nothing.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.BalanceDetail;
import jp.quatenex.line.androig.paidcall.model.PaidCallAccount;
import jp.quatenex.line.androig.paidcall.model.PaidCallInfo;
import jp.quatenex.line.androig.paidcall.model.PaidCallPaymentGateway;
import jp.quatenex.line.androig.paidcall.model.PaidCallPgCode;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlan;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlanItem;
import jp.quatenex.line.androig.paidcall.model.PaidCallPlanSummary;
import jp.quatenex.line.androig.paidcall.model.PaidCallRecord;
import jp.quatenex.line.androig.paidcall.model.PaidCallType;
import jp.quatenex.line.androig.paidcall.model.PlanDetail;
import jp.quatenex.line.androig.paidcall.model.PlanDetailRequest;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Calls may throw Thrift protocol errors, ServiceException or TApplicationException. Only fetchBalanceDetail,
 * fetchAccount, the two privacy setters and isPaidCallEnabled declare no checked exceptions.
 */
public abstract interface PaidCallApi2
{
  public abstract List<PaidCallRecord> listRecords(String key, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  /**
   * Plan items are requested for a payment gateway code together with a payment gateway value.
   */
  public abstract List<PaidCallPlanItem> listPlanItems(PaidCallPgCode pgCode, PaidCallPaymentGateway paymentGateway, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract List<PaidCallPlan> listPlans(ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract PaidCallInfo requestCallToken(String value1, String value2)
    throws TProtocolException, ServiceException, TApplicationException;
  
  /**
   * Unlike requestCallToken, this also takes a PaidCallType and a boolean; the result is only
   * returned, with no callback.
   */
  public abstract PaidCallInfo requestCall(PaidCallType callType, String value1, boolean flag, String value2)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract PlanDetail fetchPlanDetail(PlanDetailRequest request, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  /**
   * Looks up a single plan summary by its numeric id.
   */
  public abstract PaidCallPlanSummary fetchPlan(long id, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract BalanceDetail fetchBalanceDetail(ApiCallback callback);

  /** Asks for the paid call metadata (getPaidCallMetadata); the reply reaches only the callback. */
  public abstract void requestMetadata(ApiCallback callback);
  
  public abstract PaidCallAccount fetchAccount(String key, ApiCallback callback);
  
  /**
   * Both privacy setters take an Android Handler next to the callback and return nothing.
   */
  public abstract void setPaidCallPrivacyAgreed(ApiCallback callback, Handler handler);
  
  public abstract void setLineCoinPrivacyAgreed(boolean flag, ApiCallback callback, Handler handler);
  
  public abstract boolean isPaidCallEnabled();
  
  /**
   * Declares no checked exceptions and takes no callback, like isPaidCallEnabled.
   */
  public abstract boolean isAllottedAvailable();
}
