/*
 * Local stand-in server (tests and the start command): messages sent in the client's compact form
 * (path /compact-message): a sticker, or an end-to-end encrypted text or place. A frame is read
 * field by field with the compact protocol (type, chat kind, request sequence, the recipient's 16
 * id bytes, then the type's own fields), the message is delivered as any sent message, and the
 * answer is a flag followed by the request sequence, the message id and its time, or by the error
 * code of the ServiceException.
 */
package localserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.thrift.protocol.TCompactProtocol;

import unnamed.ChatKind;
import unnamed.ContentType;
import unnamed.IncomingCall;
import unnamed.ServiceException;
import unnamed.TIOStreamTransport;

final class CompactMessageRoute implements Route {

    /** Frame types (the client's compact message types). */
    static final int STICKER_V2 = 4;
    static final int E2EE_TEXT_V1 = 5;
    static final int E2EE_LOCATION_V1 = 6;

    private final MessageCalls messages;

    private CompactMessageRoute(MessageCalls messages) {
        this.messages = messages;
    }

    static void register(LocalServer server, MessageCalls messages) {
        server.route("/compact-message", new CompactMessageRoute(messages));
    }

    @Override
    public Response handle(Request request) throws Exception {
        TCompactProtocol in = new TCompactProtocol(new TIOStreamTransport(new ByteArrayInputStream(request.body)));
        int type = in.readByte();
        ChatKind kind = ChatKind.findByValue(in.readByte());
        int reqSeq = in.readI32();
        StringBuilder to = new StringBuilder(kind == ChatKind.GROUP ? "c" : kind == ChatKind.ROOM ? "r" : "u");
        for (int i = 0; i < 16; i++) {
            to.append(String.format("%02x", in.readByte() & 0xff));
        }
        IncomingCall message = new IncomingCall();
        message.to = to.toString();
        message.toType = kind;
        if (type == STICKER_V2) {
            message.contentType = ContentType.STICKER;
            message.contentMetadata = new HashMap<String, String>();
            message.contentMetadata.put("STKPKGID", String.valueOf(in.readI64()));
            message.contentMetadata.put("STKVER", String.valueOf(in.readI32()));
            message.contentMetadata.put("STKID", String.valueOf(in.readI32()));
            message.contentMetadata.put("STKOPT", in.readString());
        } else if (type == E2EE_TEXT_V1 || type == E2EE_LOCATION_V1) {
            in.readByte();
            message.contentType = type == E2EE_LOCATION_V1 ? ContentType.LOCATION : ContentType.NONE;
            message.metaDataMap = new HashMap<String, String>();
            message.metaDataMap.put("e2eeVersion", "1");
            // The receiver reads the chat's kind from chatId to open it.
            message.chatId = message.to;
            message.encryptionParts = new ArrayList<ByteBuffer>();
            for (int i = 0; i < 3; i++) {
                message.encryptionParts.add(in.readBinary());
            }
            for (int i = 0; i < 2; i++) {
                message.encryptionParts.add((ByteBuffer) ByteBuffer.allocate(4).putInt(in.readI32()).flip());
            }
        } else {
            System.out.println("[server] compact message of type " + type + " not read");
            return Response.status(400);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TCompactProtocol out = new TCompactProtocol(new TIOStreamTransport(bytes));
        try {
            IncomingCall sent = messages.send(messages.caller(request), reqSeq, message);
            out.writeBool(true);
            out.writeI32(reqSeq);
            out.writeI64(Long.parseLong(sent.id));
            out.writeI64(sent.createdTime);
            System.out.println("[server] compact message " + sent.id + " ok");
        } catch (ServiceException e) {
            out.writeBool(false);
            out.writeI32(e.code.getValue());
            System.out.println("[server] compact message -> " + e);
        }
        return Response.ok("application/x-thrift", bytes.toByteArray());
    }
}
