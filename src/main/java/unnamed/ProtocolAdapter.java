package unnamed;

import org.apache.thrift.protocol.TCompactProtocol;

/**
 * The protocol the service clients talk through over HTTP: Thrift's compact protocol on the given
 * transport. For the talk service it reads the replies to what CompactWireProtocol writes.
 */
public class ProtocolAdapter extends TCompactProtocol {

    public ProtocolAdapter(ByteTransport transport) {
        super(transport);
    }
}
