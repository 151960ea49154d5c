/*
 * Builds a TreeTypeAdapter for one exact TypeToken from an adapter object that is a Serializer, a
 * Deserializer or both. Whichever role the object lacks is stored as null. When exactType is set,
 * create returns an adapter only for a type equal to it and returns null for any other type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

final class TreeTypeAdapterFactory implements TypeAdapterFactory {
	private final Class<?> rawType;
	private final boolean matchRawType;
	
	private final TypeToken<?> exactType;
	
	private final Serializer<?> serializer;
	private final Deserializer<?> deserializer;
	
	TreeTypeAdapterFactory(Object adapter, TypeToken<?> type, byte b){
		this(adapter, type);
	}
	
	private TreeTypeAdapterFactory(Object adapter, TypeToken<?> type){
		this.serializer = (((adapter instanceof Serializer)) ? (Serializer<?>)adapter : null);
		this.deserializer = (((adapter instanceof Deserializer)) ? (Deserializer<?>)adapter : null);
		// The value checked is true only when the adapter fills at least one of the two roles.
		Preconditions.checkArgument(((this.serializer != null) || (this.deserializer != null)));
		this.exactType = type;
		this.matchRawType = false;
		this.rawType = null;
	}
	
	@Override
	public final <T> Codec<T> create(E2EEService gson, TypeToken<T> type)	{
		if (exactType != null){
			if (!exactType.equals(type)){
				// matchRawType is always false here, so any type not equal to exactType returns
				// null.
				if ((!matchRawType) || (exactType.getType() != type.getRawType())) {
					return null;
				}
			}
		}else if (!rawType.isAssignableFrom(type.getRawType())){
			return null;
		}
		return new TreeTypeAdapter<T>(serializer, deserializer, gson, type, this, (byte) 0);
	}
}
