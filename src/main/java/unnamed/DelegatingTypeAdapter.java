/*
 * Gson adapter that forwards read and write to a delegate supplied after construction, so the
 * adapter object can be handed out before its real adapter exists. Any read or write before
 * setDelegate throws IllegalStateException.
 */
package unnamed;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

final class DelegatingTypeAdapter<T> extends TypeAdapter<T> {

    private TypeAdapter<T> delegate;

    public final void setDelegate(TypeAdapter<T> delegate2) {
        // Only the first non-null delegate sticks: a later call throws AssertionError, even with
        // the same adapter, while setting null leaves the slot open for another call.
        if (delegate != null) {
            throw new AssertionError();
        }
        delegate = delegate2;
    }

    @Override
    public final T read(JsonReader jsonReader) throws IOException {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, T t) throws IOException {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        delegate.write(jsonWriter, t);
    }
}
