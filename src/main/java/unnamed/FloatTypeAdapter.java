/*
 * Converts between JSON values and Float objects: JSON null maps to a null Float both ways, and a
 * non-null number passes a floating-point check before it is written.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class FloatTypeAdapter extends Codec {
    final E2EEService service;

    FloatTypeAdapter(E2EEService e2eeService) {
        this.service = e2eeService;
    }

    @Override
    public final Object decode(JsonReader jsonReader) {
        Float valueOf;
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            valueOf = null;
        } else {
            // The double is narrowed to float, so precision drops and a value beyond float range,
            // such as 1e40, becomes Float.POSITIVE_INFINITY.
            valueOf = Float.valueOf((float) jsonReader.nextDouble());
        }
        return valueOf;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            jsonWriter.nullValue();
            return;
        }
        // The check receives the float form, but the writer below receives the original Number
        // unchanged.
        E2EEService.checkValidFloatingPoint(number.floatValue());
        jsonWriter.value(number);
    }
}
