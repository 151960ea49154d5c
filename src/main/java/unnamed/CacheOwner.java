/*
 * Picks the ObjectSupplier that a deserializer uses to make empty instances of a type. get first
 * looks for an exact match in the providers map. Failing that, it reduces the type to its raw
 * class and tries a fixed order of checks: EnumSet, then any concrete class through its
 * no-argument constructor, then sorted and plain sets, other collections, and sorted and plain
 * maps. A type that matches none of these, or has no raw class, fails with SerializeException when
 * it is looked up, not when it is constructed.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.Collection;

/**
 * Hands out the ObjectSupplier that makes new, empty instances of a type for a deserializer:
 * a registered Provider first, then the type's no-argument constructor, then a default
 * collection or map for the interface types.
 */
public final class CacheOwner {

    /**
     * Held as passed in, not copied, so get sees entries the caller adds later.
     */
    private final Map<Type, Provider> providers;

    public CacheOwner() {
        this(new HashMap<Type, Provider>());
    }

    public CacheOwner(Map<Type, Provider> providers) {
        this.providers = providers;
    }

    public ObjectSupplier get(Type type) {
        // Looked up with the type exactly as given, before any raw class is taken.
        final Provider provider = this.providers.get(type);
        if (provider != null) {
            return new ObjectProvider(this, provider, type);
        }
        final Class<?> raw = rawType(type);
        // rawType gives null for anything other than a Class or a ParameterizedType, such as a
        // type variable or a wildcard.
        if (raw == null) {
            throw new SerializeException("Unable to create an instance of " + type);
        }
        // Tested before the Set branches, which an EnumSet would otherwise match.
        if (EnumSet.class.isAssignableFrom(raw)) {
            return new EnumSetConstructor(this, type);
        }
        if (!raw.isInterface() && !java.lang.reflect.Modifier.isAbstract(raw.getModifiers())) {
            try {
                // A missing constructor fails here once, instead of on every construct call;
                // setAccessible lets a private constructor be used.
                final Constructor<?> constructor = raw.getDeclaredConstructor();
                constructor.setAccessible(true);
                return new ObjectSupplier() {
                    @Override
                    public Object construct() {
                        try {
                            return constructor.newInstance();
                        } catch (Exception e) {
                            throw new SerializeException("Unable to invoke " + constructor + " with no args: " + e);
                        }
                    }
                };
            } catch (NoSuchMethodException e) {
                throw new SerializeException("No no-args constructor for " + type);
            }
        }
        // SortedSet and SortedMap are tested before Set and Map, which they extend. For
        // List<String>, the raw class List is an interface and no kind of Set, so it reaches the
        // Collection branch and gets an ArrayList.
        if (SortedSet.class.isAssignableFrom(raw)) {
            return new ObjectSupplier() {
                @Override
                public Object construct() {
                    return new TreeSet<Object>();
                }
            };
        }
        if (Set.class.isAssignableFrom(raw)) {
            return new SetSupplier(this);
        }
        if (Collection.class.isAssignableFrom(raw)) {
            return new ObjectSupplier() {
                @Override
                public Object construct() {
                    return new ArrayList<Object>();
                }
            };
        }
        if (SortedMap.class.isAssignableFrom(raw)) {
            return new TreeMapSupplier(this);
        }
        if (Map.class.isAssignableFrom(raw)) {
            return new ObjectSupplier() {
                @Override
                public Object construct() {
                    return new LinkedHashMap<Object, Object>();
                }
            };
        }
        throw new SerializeException("Unable to create an instance of " + type);
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return rawType(((ParameterizedType) type).getRawType());
        }
        return null;
    }

    @Override
    public String toString() {
        return this.providers.toString();
    }
}
