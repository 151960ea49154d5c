/*
 * Reads and writes nothing for the empty reply: with no fields there is not even a presence bit
 * set to send.
 */
package unnamed;

import org.apache.thrift.protocol.TProtocol;

final class NotifyRegistrationCompleteResultTupleScheme extends TupleScheme {

    private NotifyRegistrationCompleteResultTupleScheme() {
    }

    @Override
    public final void read(TProtocol prot, TBase struct) {
    }

    @Override
    public final void write(TProtocol prot, TBase struct) {
    }

    NotifyRegistrationCompleteResultTupleScheme(byte b) {
        this();
    }
}
