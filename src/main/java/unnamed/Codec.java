package unnamed;

import java.io.IOException;

public abstract class Codec<T> {

  public final Codec<T> lockedView() {
    return new NullSafeTypeAdapter(this);
  }

  public abstract void write(JsonWriter writer, T value) throws IOException;

  public abstract T decode(JsonReader reader);

  /**
   * Encodes into a fresh buffer; an IOException from write is rethrown wrapped in
   * SerializeException.
   */
  public final Bytes serialize(T value) {
    try {
      ByteArrayBuffer b = new ByteArrayBuffer();
      this.write(b, value);
      return b.get();
    } catch (IOException e) {
      throw new SerializeException(e);
    }
  }
}
