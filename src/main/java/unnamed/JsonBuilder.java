package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Builds the Gson instance the data classes use for their toString: a thin front of GsonBuilder.
 */
public final class JsonBuilder {

    private final GsonBuilder builder = new GsonBuilder();

    /** Indented, multi-line output. */
    public JsonBuilder prettyPrinting() {
        builder.setPrettyPrinting();
        return this;
    }

    public Gson build() {
        return builder.create();
    }
}
