package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry shared by the app's modules: service implementations registered under
 * their interface, and named objects (such as the current gallery selection) under a string key.
 */
public final class SharedDataStore {

    private static final SharedDataStore INSTANCE = new SharedDataStore();

    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();
    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<String, Object>();

    private SharedDataStore() {
    }

    public static SharedDataStore getInstance() {
        return INSTANCE;
    }

    /** The store, for callers that look objects up by name. */
    public static SharedDataStore getServiceLocator() {
        return INSTANCE;
    }

    /** Registers the implementation of a service interface, replacing an earlier one. */
    public final <T> void register(Class<T> type, T implementation) {
        if (implementation == null) {
            this.services.remove(type);
        } else {
            this.services.put(type, implementation);
        }
    }

    /** The registered implementation, or null. */
    public final <T> T get(Class<T> type) {
        return type.cast(this.services.get(type));
    }

    /** Stores a named object; null removes the name. */
    public final void put(String name, Object value) {
        if (value == null) {
            this.values.remove(name);
        } else {
            this.values.put(name, value);
        }
    }

    /** The named object if it is of the given type, else null. */
    public final <T> T get(String name, Class<T> type) {
        Object value = this.values.get(name);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** The named object of any type, or null. */
    public final Object getObject(String name) {
        return this.values.get(name);
    }

    public final void remove(String name) {
        this.values.remove(name);
    }

    public final <T> T find(String name, Class<T> type) {
        return get(name, type);
    }

    public final <T> T lookup(String name, Class<T> type) {
        return get(name, type);
    }

    /**
     * The named object, created with the type's no-argument constructor and stored when there is
     * none of that type yet.
     */
    public final <T> T getOrCreate(String name, Class<T> type) {
        synchronized (this.values) {
            T value = get(name, type);
            if (value == null) {
                try {
                    value = type.newInstance();
                } catch (InstantiationException e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("cannot create " + type.getName(), e);
                }
                this.values.put(name, value);
            }
            return value;
        }
    }
}
