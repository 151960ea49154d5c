/*
 * Both methods do nothing, so this tuple encoding neither reads nor writes anything and ignores
 * base entirely.
 */
package unnamed;

final class NoFieldsTupleScheme extends TupleScheme {
    @Override
    public final void read(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    }

    @Override
    public final void write(org.apache.thrift.protocol.TProtocol prot, TBase base) {
    }


    private NoFieldsTupleScheme() {}

    NoFieldsTupleScheme(byte b) {
        this();
    }
}
