/*
 * Declares two blocking spot lookups, one by location and category and one by two strings, both
 * throwing protocol, service or Thrift application errors.
 */
package unnamed;

public interface SpotService extends Service2 {
  LookupResult getSpotInfo(String paramString1, Location2 paramLocation2, SpotCategory paramSpotCategory, String paramString2) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;

  ResultItem3 getSpotDetail(String paramString1, String paramString2) throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException;
}
