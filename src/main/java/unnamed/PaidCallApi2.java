package unnamed;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.paidcall.model.DetailInfo;
import jp.quatenex.line.androig.paidcall.model.ItemInfo;
import jp.quatenex.line.androig.paidcall.model.ListEntry;
import jp.quatenex.line.androig.paidcall.model.PaidCallInfo;
import jp.quatenex.line.androig.paidcall.model.PaidCallRequest;
import jp.quatenex.line.androig.paidcall.model.ProductInfo;
import jp.quatenex.line.androig.paidcall.model.RequestParams;
import jp.quatenex.line.androig.paidcall.model.RequestResult;
import jp.quatenex.line.androig.paidcall.model.SearchOptions;
import jp.quatenex.line.androig.paidcall.model.SearchQuery;
import jp.quatenex.line.androig.paidcall.model.StatusInfo;
import jp.quatenex.line.androig.paidcall.model.UserStatus;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Calls may throw Thrift protocol errors, ServiceException or TApplicationException. Only getStatus, subscribe and
 * isAvailable declare no checked exceptions.
 */
public abstract interface PaidCallApi2
{
  public abstract List<ItemInfo> getItems(String key, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract List<ProductInfo> searchItems(SearchQuery query, SearchOptions options, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract List<ListEntry> getList(ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract PaidCallInfo getPaidCallInfo(String value1, String value2)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract PaidCallInfo createPaidCall(PaidCallRequest request, String value1, boolean flag, String value2)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract RequestResult executeRequest(RequestParams params, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  public abstract DetailInfo getDetail(long id, ApiCallback callback)
    throws TProtocolException, ServiceException, TApplicationException;
  
  /**
   * Two getStatus overloads: without a key it returns StatusInfo, and with a key it returns
   * UserStatus.
   */
  public abstract StatusInfo getStatus(ApiCallback callback);
  
  public abstract UserStatus getStatus(String key, ApiCallback callback);
  
  public abstract void subscribe(ApiCallback callback, Handler handler);
  
  public abstract void subscribe(boolean flag, ApiCallback callback, Handler handler);
  
  public abstract boolean isAvailable();
}
