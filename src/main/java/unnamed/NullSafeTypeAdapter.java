/*
 * Wraps another Codec so null passes through both ways: writing null emits a JSON null, and
 * reading a NULL token consumes it and returns null, while every other value goes to the delegate.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class NullSafeTypeAdapter extends Codec {
    final Codec delegate;

    NullSafeTypeAdapter(final Codec delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        this.delegate.write(out, value);
    }

    @Override
    public final Object decode(final JsonReader in) {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return this.delegate.decode(in);
    }
}
