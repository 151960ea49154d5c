package unnamed;

import java.io.Writer;

/**
 * Gson's streaming writer, under the name the Codec adapters write to.
 */
public class JsonWriter extends com.google.gson.stream.JsonWriter {

    public JsonWriter(Writer out) {
        super(out);
    }
}
