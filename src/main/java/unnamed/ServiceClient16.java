package unnamed;

import java.util.List;

/**
 * Client of the external interlock service. getInterlockList with arguments sends the query; the
 * no-argument getInterlockList reads the reply to it, so the two go in pairs on one protocol.
 */
public final class ServiceClient16 extends TServiceClient {

    public ServiceClient16(org.apache.thrift.protocol.TProtocol protocol) {
        super(protocol, protocol);
    }

    public final void getInterlockList(InterlockType interlockType, String interlockId, String tag, double latitude, double longitude, int range) {
        GetInterlockListArgs args = new GetInterlockListArgs();
        args.interlockType = interlockType;
        args.interlockId = interlockId;
        args.tag = tag;
        args.latitude = latitude;
        args.setLatitudeIsSet(true);
        args.longitude = longitude;
        args.setLongitudeIsSet(true);
        args.range = range;
        args.setRangeIsSet(true);
        sendBase("getInterlockList", args);
    }

    public final List<InterlockInfo> getInterlockList() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetInterlockListResult result = new GetInterlockListResult();
        receiveBase(result, "getInterlockList");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.e != null) {
            throw result.e;
        }
        throw new TApplicationException(5, "getInterlockList failed: unknown result");
    }
}
