package com.linecorp.linekeep.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Keep's registry of single service instances (DAOs, BOs, loaders, managers). A service is
 * created on first request through its no-argument constructor and then shared; register puts
 * one in ahead of time, or a ready instance can be given.
 */
public final class ServiceLocator
{
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    private final Map<Class<?>, Object> services = new HashMap<Class<?>, Object>();

    private ServiceLocator()
    {
    }

    public static ServiceLocator getInstance()
    {
        return INSTANCE;
    }

    /** The shared instance of type, created on first use. */
    public synchronized <T> T get(Class<T> type)
    {
        Object service = services.get(type);
        if (service == null) {
            service = create(type);
            services.put(type, service);
        }
        return type.cast(service);
    }

    public <T> T getService(Class<T> type)
    {
        return get(type);
    }

    /** Creates the instance of type now unless it exists. */
    public <T> T register(Class<T> type)
    {
        return get(type);
    }

    /** Uses the given instance for type from now on. */
    public synchronized <T> void register(Class<T> type, T service)
    {
        services.put(type, service);
    }

    /** Forgets every instance, so the next request creates new ones. */
    public synchronized void clear()
    {
        services.clear();
    }

    private static Object create(Class<?> type)
    {
        try {
            java.lang.reflect.Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create service " + type.getName(), e);
        }
    }
}
