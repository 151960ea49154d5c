/*
 * Builds a Bytes tree from JsonWriter calls instead of emitting text. Each begin call attaches a
 * new container to its parent through put and then pushes it on the stack; each end call pops it.
 * put, the stack, pendingName and product share the state: a value goes under pendingName into the
 * innermost object, into the innermost array, or becomes product when nothing is open. Calls must
 * follow JSON nesting, and get() succeeds only once every container is closed.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A JsonWriter that builds a Bytes tree instead of text; get() gives the finished value.
 */
public final class ByteArrayBuffer extends JsonWriter {

    /**
     * Only satisfies the superclass constructor; each of its methods throws AssertionError, so any
     * text output reaching it fails at once.
     */
    private static final Writer UNWRITABLE = new Writer() {
        @Override
        public void write(char[] buffer, int offset, int counter) {
            throw new AssertionError();
        }

        @Override
        public void flush() {
            throw new AssertionError();
        }

        @Override
        public void close() {
            throw new AssertionError();
        }
    };

    /** The open arrays and objects, innermost last. */
    private final List<Bytes> stack = new ArrayList<Bytes>();
    /** The name of the next member of the innermost object, or null. */
    private String pendingName;
    /**
     * Starts as the JSON null value, so get() with nothing written returns VoidValue.INSTANCE.
     */
    private Bytes product = VoidValue.INSTANCE;

    public ByteArrayBuffer() {
        super(UNWRITABLE);
    }

    /** The value written. */
    public Bytes get() {
        if (!this.stack.isEmpty()) {
            throw new IllegalStateException("Expected one JSON element but was " + this.stack);
        }
        return this.product;
    }

    private Bytes peek() {
        return this.stack.get(this.stack.size() - 1);
    }

    /**
     * Routes a value to its parent. A pending name wins: the value is stored under it in the
     * innermost object, unless it is null and serializeNulls is off, and the name is cleared
     * either way. With nothing open the value replaces product; inside an array it is appended;
     * inside an object with no name the call is out of order and throws.
     */
    private void put(Bytes value) {
        if (this.pendingName != null) {
            if (!value.isNull() || getSerializeNulls()) {
                ((ValueMap) peek()).put(this.pendingName, value);
            }
            this.pendingName = null;
        } else if (this.stack.isEmpty()) {
            this.product = value;
        } else if (peek() instanceof Bytes.Array) {
            ((Bytes.Array) peek()).add(value);
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public JsonWriter beginArray() throws IOException {
        Bytes.Array array = new Bytes.Array();
        // Attaching before pushing matters: pushed first, the array would be put into itself.
        put(array);
        this.stack.add(array);
        return this;
    }

    @Override
    public JsonWriter endArray() throws IOException {
        if (this.stack.isEmpty() || this.pendingName != null || !(peek() instanceof Bytes.Array)) {
            throw new IllegalStateException();
        }
        this.stack.remove(this.stack.size() - 1);
        return this;
    }

    @Override
    public JsonWriter beginObject() throws IOException {
        ValueMap object = new ValueMap();
        put(object);
        this.stack.add(object);
        return this;
    }

    @Override
    public JsonWriter endObject() throws IOException {
        // A name still waiting for its value, as in name("a") followed by endObject(), is an error
        // rather than a dropped member.
        if (this.stack.isEmpty() || this.pendingName != null || !(peek() instanceof ValueMap)) {
            throw new IllegalStateException();
        }
        this.stack.remove(this.stack.size() - 1);
        return this;
    }

    @Override
    public JsonWriter name(String name) throws IOException {
        // A name is valid only directly inside an object; two names in a row throw.
        if (this.stack.isEmpty() || this.pendingName != null || !(peek() instanceof ValueMap)) {
            throw new IllegalStateException();
        }
        this.pendingName = name;
        return this;
    }

    @Override
    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        put(new Bytes.Primitive(value));
        return this;
    }

    @Override
    public JsonWriter nullValue() throws IOException {
        put(VoidValue.INSTANCE);
        return this;
    }

    @Override
    public JsonWriter value(boolean value) throws IOException {
        put(new Bytes.Primitive(Boolean.valueOf(value)));
        return this;
    }

    @Override
    public JsonWriter value(Boolean value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        put(new Bytes.Primitive(value));
        return this;
    }

    @Override
    public JsonWriter value(double value) throws IOException {
        // Strict mode rejects NaN and infinities; lenient mode stores them as Double primitives.
        if (!isLenient() && (Double.isNaN(value) || Double.isInfinite(value))) {
            throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
        }
        put(new Bytes.Primitive(Double.valueOf(value)));
        return this;
    }

    @Override
    public JsonWriter value(float value) throws IOException {
        return value((double) value);
    }

    /** Raw JSON text cannot go into a tree. */
    @Override
    public JsonWriter jsonValue(String value) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public JsonWriter value(long value) throws IOException {
        put(new Bytes.Primitive(Long.valueOf(value)));
        return this;
    }

    @Override
    public JsonWriter value(Number value) throws IOException {
        if (value == null) {
            return nullValue();
        }
        // Only Double and Float can hold NaN or infinity; other Number types are stored unchecked.
        if (!isLenient() && (value instanceof Double || value instanceof Float)) {
            double d = value.doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                throw new IllegalArgumentException("JSON forbids NaN and infinities: " + value);
            }
        }
        put(new Bytes.Primitive(value));
        return this;
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() throws IOException {
        // Closing with an array or object still open reports an incomplete document.
        if (!this.stack.isEmpty()) {
            throw new IOException("Incomplete document");
        }
    }
}
