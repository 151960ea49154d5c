/*
 * Declares one blocking interlock lookup that takes an InterlockType, two strings, two doubles and
 * an int and returns InterlockInfo entries.
 */
package unnamed;

import java.util.List;

public interface ExternalInterlockService extends Service2 {
  List<InterlockInfo> getInterlockList(InterlockType paramInterlockCategory, String paramString1, String paramString2, double paramDouble1, double paramDouble2, int paramInt)
    throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
