/*
 * Adapts another codec to AtomicLong values, letting the delegate handle the JSON and only
 * wrapping or unwrapping the long.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;

final class AtomicLongCodec extends Codec {
    final Codec delegate;
    
    AtomicLongCodec(Codec delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object decode(JsonReader reader) {
        // The delegate's result must be a Number; a Double such as 3.9 becomes 3, since longValue
        // truncates.
        return new AtomicLong(((Number) delegate.decode(reader)).longValue());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        delegate.write(writer, ((AtomicLong) value).get());
    }
}
