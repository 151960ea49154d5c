/*
 * Converts between JSON and Long values, mapping JSON null to Java null when reading and a null
 * value to JSON null when writing.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class LongTypeAdapter extends Codec {
   @Override
   public final Object decode(JsonReader reader) {
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      }
      // Any token other than null is handed to nextLong.
      return Long.valueOf(reader.nextLong());
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if(number == null) {
         writer.nullValue();
      } else {
         // Passes the number as its toString text, e.g. Long 42 is written as "42".
         writer.value(number.toString());
      }

   }
}
