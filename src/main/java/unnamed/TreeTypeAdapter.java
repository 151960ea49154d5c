/*
 * Bridges streaming JSON and an in-memory tree of Bytes values for one TypeToken. On write the
 * serializer builds a tree from the value and writeTree walks it depth-first, emitting objects,
 * arrays and primitives. On decode readTree rebuilds the same tree shapes from the reader's tokens
 * and the deserializer turns that tree into a value. A Java null and a JSON null stand for each
 * other in both directions without reaching the serializer or deserializer.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.Map;

/**
 * A codec that goes through a JSON tree: write turns the value into a tree with the serializer and
 * streams it out; decode reads a tree and hands it to the deserializer. A direction without its
 * adapter fails.
 */
final class TreeTypeAdapter<T> extends Codec<T> {
	private final Serializer<T> serializer;
	private final Deserializer<T> deserializer;
	private final E2EEService context;
	private final TypeToken<T> type;
	private final TreeTypeAdapterFactory factory;

	@SuppressWarnings("unchecked")
	TreeTypeAdapter(Serializer<?> serializer, Deserializer<?> deserializer, E2EEService context, TypeToken<T> type, TreeTypeAdapterFactory factory, byte unused) {
		// These casts are unchecked, so a serializer or deserializer built for another type is
		// accepted here and only fails when it is called.
		this.serializer = (Serializer<T>) serializer;
		this.deserializer = (Deserializer<T>) deserializer;
		this.context = context;
		this.type = type;
		this.factory = factory;
	}

	@Override
	public void write(JsonWriter writer, T value) throws IOException {
		// The check comes before the null test, so even a null value fails when there is no
		// serializer.
		if (serializer == null) {
			throw new IllegalStateException("no serializer for " + type);
		}
		if (value == null) {
			writer.nullValue();
			return;
		}
		// The serializer is given the token's declared type, not the runtime class of value.
		writeTree(writer, serializer.serialize(value, type.getType()));
	}

	@Override
	public T decode(JsonReader reader) {
		if (deserializer == null) {
			throw new IllegalStateException("no deserializer for " + type);
		}
		final Bytes tree;
		// decode declares no IOException, so a reader failure is rethrown unchecked as
		// SerializeException.
		try {
			tree = readTree(reader);
		} catch (IOException e) {
			throw new SerializeException(e);
		}
		// readTree answers VoidValue.INSTANCE for a JSON null; a tree reporting isNull gives null
		// without calling the deserializer.
		if (tree.isNull()) {
			return null;
		}
		return deserializer.deserialize(tree, type.getType());
	}

	private static void writeTree(JsonWriter writer, Bytes tree) throws IOException {
		// A null reference returned by the serializer is written as JSON null, just like a null
		// tree.
		if (tree == null || tree.isNull()) {
			writer.nullValue();
		} else if (tree instanceof ValueMap) {
			writer.beginObject();
			for (Map.Entry<String, Bytes> entry : ((ValueMap) tree).entries()) {
				writer.name(entry.getKey());
				writeTree(writer, entry.getValue());
			}
			writer.endObject();
		} else if (tree instanceof Bytes.Array) {
			writer.beginArray();
			for (Bytes element : ((Bytes.Array) tree).elements()) {
				writeTree(writer, element);
			}
			writer.endArray();
		} else {
			// Any tree that is neither a ValueMap nor an Array is taken to be a Primitive.
			Object value = ((Bytes.Primitive) tree).getValue();
			if (value instanceof Number) {
				writer.value((Number) value);
			} else if (value instanceof Boolean) {
				writer.value(((Boolean) value).booleanValue());
			} else {
				// Values other than numbers and booleans, strings included, go out as text through
				// String.valueOf.
				writer.value(String.valueOf(value));
			}
		}
	}

	private static Bytes readTree(JsonReader reader) throws IOException {
		JsonToken token = reader.peek();
		switch (token) {
			case BEGIN_OBJECT: {
				ValueMap map = new ValueMap();
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					map.put(name, readTree(reader));
				}
				reader.endObject();
				return map;
			}
			case BEGIN_ARRAY: {
				Bytes.Array array = new Bytes.Array();
				reader.beginArray();
				while (reader.hasNext()) {
					array.add(readTree(reader));
				}
				reader.endArray();
				return array;
			}
			case STRING:
				return new Bytes.Primitive(reader.nextString());
			case NUMBER:
				// The number keeps its text, so 12345678901234567890 survives digit for digit
				// rather than being narrowed to long or double.
				return new Bytes.Primitive(new com.google.gson.internal.LazilyParsedNumber(reader.nextString()));
			case BOOLEAN:
				return new Bytes.Primitive(Boolean.valueOf(reader.nextBoolean()));
			case NULL:
				reader.nextNull();
				return VoidValue.INSTANCE;
			// Any other token cannot start a value and fails the read.
			default:
				throw new SerializeException("unexpected " + token);
		}
	}
}
