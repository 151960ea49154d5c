package unnamed;

import java.io.IOException;

/**
 * Wraps a delegate so null values and JSON null tokens are handled here and never reach it.
 */
final class NullSafeTypeAdapter extends TypeAdapter {
    final TypeAdapter delegate;

    NullSafeTypeAdapter(final TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        if (value == null) {
            out.f();
            return;
        }
        this.delegate.write(out, value);
    }

    @Override
    public final Object read(final JsonReader in) {
        if (in.f() == JsonToken.NULL) {
            in.j();
            return null;
        }
        return this.delegate.read(in);
    }
}
