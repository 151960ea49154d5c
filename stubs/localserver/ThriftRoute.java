/*
 * Local stand-in server (tests and the start command): answers the client's Thrift calls. Each
 * call is read with the compact protocol the client writes, handed to the call registered under
 * its method name, and its value or exception is written back in the method's result struct.
 * While the operator requires a newer app version, every call of an older client is refused with
 * INCOMPATIBLE_APP_VERSION.
 */
package localserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;

import unnamed.ErrorCode;
import unnamed.ServiceException;
import unnamed.TApplicationException;
import unnamed.TBase;
import unnamed.TIOStreamTransport;

public final class ThriftRoute implements Route {

    /** One method: reads its arguments, returns the value for the result's success field or throws. */
    public interface Call<A extends TBase> {
        Object answer(Request request, A args) throws Exception;
    }

    private static final class Entry {
        final Class<? extends TBase> args;
        final Class<? extends TBase> result;
        final Call<TBase> call;

        @SuppressWarnings("unchecked")
        Entry(Class<? extends TBase> args, Class<? extends TBase> result, Call<?> call) {
            this.args = args;
            this.result = result;
            this.call = (Call<TBase>) call;
        }
    }

    private final Map<String, Entry> calls = new HashMap<String, Entry>();
    /** The oldest app version the server still serves (the operator's setting), or null for any. */
    private volatile String requiredAppVersion;

    /** The operator requires at least this app version from now on; null serves every version again. */
    public void requireAppVersion(String version) {
        requiredAppVersion = version;
    }

    public <A extends TBase> void on(String method, Class<A> args, Class<? extends TBase> result, Call<A> call) {
        calls.put(method, new Entry(args, result, call));
    }

    /** A call answered only on requests to path, for a method name that two services share. */
    public <A extends TBase> void on(String path, String method, Class<A> args, Class<? extends TBase> result, Call<A> call) {
        calls.put(path + " " + method, new Entry(args, result, call));
    }

    @Override
    public Response handle(Request request) throws Exception {
        TProtocol in = new TCompactProtocol(new TIOStreamTransport(new ByteArrayInputStream(request.body)));
        TMessage message = in.readMessageBegin();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TProtocol out = new TCompactProtocol(new TIOStreamTransport(bytes));
        Entry entry = calls.get(request.path + " " + message.name);
        if (entry == null) {
            entry = calls.get(message.name);
        }
        if (entry == null) {
            System.out.println("[server] no call " + message.name + " (" + request.path + ")");
            out.writeMessageBegin(new TMessage(message.name, TMessage.EXCEPTION, message.seqid));
            new TApplicationException(1, "Invalid method name: '" + message.name + "'").write(out);
            out.writeMessageEnd();
            return Response.ok("application/x-thrift", bytes.toByteArray());
        }
        TBase args = entry.args.newInstance();
        args.read(in);
        TBase result = entry.result.newInstance();
        try {
            String required = requiredAppVersion;
            if (required != null && older(request.header("x-line-application"), required)) {
                throw new ServiceException(ErrorCode.INCOMPATIBLE_APP_VERSION, "app version " + required + " or newer is required", null);
            }
            set(result, "success", entry.call.answer(request, args));
            System.out.println("[server] " + message.name + " ok");
        } catch (Exception e) {
            Field field = exceptionField(entry.result, e);
            if (field == null) {
                System.out.println("[server] " + message.name + " failed: " + e);
                e.printStackTrace(System.out);
                out.writeMessageBegin(new TMessage(message.name, TMessage.EXCEPTION, message.seqid));
                new TApplicationException(6, String.valueOf(e)).write(out);
                out.writeMessageEnd();
                return Response.ok("application/x-thrift", bytes.toByteArray());
            }
            System.out.println("[server] " + message.name + " -> " + e);
            field.set(result, e);
        }
        out.writeMessageBegin(new TMessage(message.name, TMessage.REPLY, message.seqid));
        result.write(out);
        out.writeMessageEnd();
        return Response.ok("application/x-thrift", bytes.toByteArray());
    }

    /** Whether the version in the client's X-Line-Application ("TYPE\tx.y.z\t...") is below required. */
    private static boolean older(String application, String required) {
        String[] fields = application != null ? application.split("\t") : new String[0];
        String[] have = fields.length > 1 ? fields[1].split("\\.") : new String[0];
        String[] need = required.split("\\.");
        for (int i = 0; i < need.length; i++) {
            String digits = i < have.length ? have[i].replaceAll("[^0-9]", "") : "";
            int part = digits.length() > 0 ? Integer.parseInt(digits) : 0;
            int wanted = Integer.parseInt(need[i]);
            if (part != wanted) {
                return part < wanted;
            }
        }
        return false;
    }

    private static void set(TBase result, String name, Object value) throws Exception {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (java.lang.reflect.Method m : result.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterTypes().length == 1 && value != null
                    && box(m.getParameterTypes()[0]).isInstance(value)) {
                m.invoke(result, value);
                return;
            }
        }
        for (Field field : result.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                if (field.getType().isPrimitive() && value == null) {
                    return;
                }
                field.set(result, value);
                String flag = "__isset_" + name;
                for (Field f : result.getClass().getDeclaredFields()) {
                    if (f.getName().equals(flag) && f.getType() == boolean.class) {
                        f.setAccessible(true);
                        f.setBoolean(result, true);
                    }
                }
                return;
            }
        }
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        return type == int.class ? Integer.class : type == long.class ? Long.class : type == boolean.class ? Boolean.class
                : type == short.class ? Short.class : type == byte.class ? Byte.class : Double.class;
    }

    private static Field exceptionField(Class<?> result, Exception e) {
        for (Field field : result.getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && field.getType().isInstance(e)) {
                return field;
            }
        }
        return null;
    }
}
