/*
 * Writes structs with the compact and tuple protocols, with Java object streams, and as a REPLY
 * message read by a service client, then compares what is read back using equals. Each fixture
 * method builds a fresh object, so the expected value shares no state with the one that was
 * written. The fields left unset before writing, the exception and chatMid, are checked to be
 * still unset after reading.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TTupleProtocol;
import org.junit.Test;

/**
 * Writes generated structs through the protocols the code uses and reads them back.
 */
public class ThriftRoundTripTest {

    /**
     * Keys differ in key id, last data byte and created time; the data byte is the id cast to
     * byte, so 300 becomes 44 (300 - 256).
     */
    private static E2EEPublicKey key(int id) {
        E2EEPublicKey key = new E2EEPublicKey();
        key.setVersion(1);
        key.setKeyId(id);
        key.keyData = ByteBuffer.wrap(new byte[] {1, 2, (byte) id});
        key.setCreatedTime(1500000000000L + id);
        return key;
    }

    /** A map of nested structs, with the exception field left unset. */
    private static GetLastE2EEPublicKeysResult keysResult() {
        GetLastE2EEPublicKeysResult result = new GetLastE2EEPublicKeysResult();
        result.success = new HashMap<String, E2EEPublicKey>();
        result.success.put("u1", key(7));
        // As a compact-protocol zigzag varint, 300 (600) needs two bytes while 7 fits in one.
        result.success.put("u2", key(300));
        return result;
    }

    /** Lists of strings, ints and binaries, with chatMid left unset. */
    private static RegisterE2EEGroupKeyArgs groupKeyArgs() {
        RegisterE2EEGroupKeyArgs args = new RegisterE2EEGroupKeyArgs();
        args.memberMids = Arrays.asList("m1", "m2", "m3");
        // -70000 zigzag-encodes to 139999, a three-byte varint in the compact protocol.
        args.keyIds = Arrays.asList(5, -70000, 16);
        // The second binary is empty, so a zero-length value must survive as well.
        args.encryptedKeys = Arrays.asList(ByteBuffer.wrap(new byte[] {9, 8}), ByteBuffer.wrap(new byte[0]));
        return args;
    }

    /**
     * Writes in to memory, then reads a new stream over those bytes into out with the same
     * protocol kind. The kinds must match, since tuple-protocol bytes carry no field headers.
     */
    private static <T extends TBase> T roundTrip(TBase in, T out, boolean tuple) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TIOStreamTransport sink = new TIOStreamTransport(bytes);
        in.write(tuple ? new TTupleProtocol(sink) : new TCompactProtocol(sink));
        TIOStreamTransport source = new TIOStreamTransport(new ByteArrayInputStream(bytes.toByteArray()));
        out.read(tuple ? new TTupleProtocol(source) : new TCompactProtocol(source));
        return out;
    }

    @Test
    public void structsSurviveEachProtocol() throws Exception {
        for (boolean tuple : new boolean[] {false, true}) {
            GetLastE2EEPublicKeysResult keys = roundTrip(keysResult(), new GetLastE2EEPublicKeysResult(), tuple);
            assertEquals(keysResult(), keys);
            assertFalse(keys.isSetException());

            RegisterE2EEGroupKeyArgs args = roundTrip(groupKeyArgs(), new RegisterE2EEGroupKeyArgs(), tuple);
            assertEquals(groupKeyArgs(), args);
            assertNull(args.chatMid);
        }
    }

    @Test
    public void javaSerializationGoesThroughThrift() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(keysResult());
        // close flushes the object stream's buffered bytes into the array before the array is
        // copied.
        out.close();
        Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(keysResult(), back);
    }

    @Test
    public void serverExceptionReadsBackFromResult() throws Exception {
        Map<String, String> parameters = new HashMap<String, String>();
        parameters.put("mid", "u9");
        ServiceException sent = new ServiceException(ErrorCode.NOT_FOUND, "no such user", parameters);
        GetLastE2EEPublicKeysResult reply = new GetLastE2EEPublicKeysResult();
        reply.exception = sent;

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TProtocol oprot = new TCompactProtocol(new TIOStreamTransport(bytes));
        // Frames the result as a server reply: a REPLY message header, the result struct, then the
        // message end.
        oprot.writeMessageBegin(new TMessage("getLastE2EEPublicKeys", TMessage.REPLY, 0));
        reply.write(oprot);
        oprot.writeMessageEnd();

        TProtocol iprot = new TCompactProtocol(new TIOStreamTransport(new ByteArrayInputStream(bytes.toByteArray())));
        // The empty anonymous subclass only serves to call receiveBase, which fills received from
        // the bytes written above; no request is sent first.
        TServiceClient client = new TServiceClient(iprot) {
        };
        GetLastE2EEPublicKeysResult received = new GetLastE2EEPublicKeysResult();
        client.receiveBase(received, "getLastE2EEPublicKeys");
        // Only the exception was set in the reply, so success stays unset and the exception
        // arrives equal to the one sent, with its code and message.
        assertFalse(received.isSetSuccess());
        assertEquals(sent, received.exception);
        assertEquals(ErrorCode.NOT_FOUND, received.exception.code);
        assertEquals("no such user", received.exception.getMessage());
    }
}
