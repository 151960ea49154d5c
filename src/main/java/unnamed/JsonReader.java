package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's streaming reader for the Codec adapters, whose decode declares no checked exception:
 * malformed input surfaces as JsonSyntaxException, any other read failure as JsonIOException.
 */
public class JsonReader extends com.google.gson.stream.JsonReader {

    public JsonReader(Reader in) {
        super(in);
    }

    @Override
    public JsonToken peek() {
        try {
            return super.peek();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    @Override
    public void nextNull() {
        try {
            super.nextNull();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    @Override
    public long nextLong() {
        try {
            return super.nextLong();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    @Override
    public double nextDouble() {
        try {
            return super.nextDouble();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    private static RuntimeException unchecked(IOException e) {
        return e instanceof MalformedJsonException ? new JsonSyntaxException(e) : new JsonIOException(e);
    }
}
