package jp.quatenex.line.androig.common.service;

/**
 * A service that runs in the app's own process and is reached through a
 * {@link LocalServiceBinder}, so callers use it directly as an object.
 */
public interface LocalService {
}
