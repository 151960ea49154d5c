/*
 * Converts JSON numbers to Double when decoding and writes any Number back, passing JSON null
 * through as Java null in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;

final class DoubleTypeAdapter
  extends Codec
{
  final E2EEService gson;
  
  DoubleTypeAdapter(E2EEService gson)
  {
    this.gson = gson;
  }
  
  @Override
  public final Object decode(JsonReader reader)
  {
    // A null token is consumed with nextNull before returning, so the reader is positioned past
    // it.
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    return Double.valueOf(reader.nextDouble());
  }
  
  @Override
  public final void write(JsonWriter writer, Object value)
    throws IOException
  {
    Number number = (Number)value;
    if (number == null)
    {
      writer.nullValue();
      return;
    }
    // checkDouble runs before any output, so if it throws, nothing has been written for this
    // value.
    E2EEService.checkDouble(number.doubleValue());
    writer.value(number);
  }
}
