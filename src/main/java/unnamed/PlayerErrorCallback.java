package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * The media player's disk cache: each key's bytes are kept in fragment files of at most
 * FRAGMENT_LENGTH bytes under one directory, named as CacheFragmentFiles describes. Readers and
 * writers are handed out per fragment; the total size is capped by CacheEvictor, which drops the
 * fragments that expire first.
 */
public final class PlayerErrorCallback implements CacheFragmentListener, EvictionCallback {

    /** Largest number of bytes one fragment file holds (2 MiB). */
    private static final int FRAGMENT_LENGTH = 2 * 1024 * 1024;
    /** Lifetime of data whose response names no max-age (one day). */
    private static final long DEFAULT_EXPIRY = 24L * 60L * 60L * 1000L;

    private final File directory;
    private final CacheEvictor evictor;
    /** key -> fragments of that key by start position */
    private final Map<String, TreeMap<Long, CacheFragment>> fragments = new HashMap<>();
    private final Map<CacheFragmentWriter, CacheFragment> writers = new HashMap<>();
    private final Map<CacheFragmentReader, CacheFragment> readers = new HashMap<>();

    public PlayerErrorCallback(File directory) {
        this.directory = directory;
        this.evictor = new CacheEvictor(this);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    CacheFragment fragment = CacheFragmentFiles.fromFile(file, this);
                    if (fragment.checkValidity() != null) {
                        file.delete();
                        continue;
                    }
                    put(fragment);
                    evictor.addFragment(fragment, fragment.getLength());
                } catch (IOException e) {
                    // not a cache file, or an empty one: drop it
                    file.delete();
                }
            }
        }
    }

    public final int getFragmentLength() {
        return FRAGMENT_LENGTH;
    }

    public final long getDefaultExpiry() {
        return DEFAULT_EXPIRY;
    }

    /**
     * True when the key's data from its first byte is cached and still valid.
     */
    public final synchronized boolean isCached(String key) {
        TreeMap<Long, CacheFragment> map = fragments.get(key);
        if (map == null) {
            return false;
        }
        CacheFragment first = map.get(0L);
        return first != null && first.getLength() > 0 && first.checkValidity() == null;
    }

    /**
     * Told when playback of key failed with a recoverable error: its cached data may be what is
     * broken, so every fragment of key that is not open is deleted and the retry loads afresh.
     */
    public final synchronized void onPlaybackError(String key) {
        TreeMap<Long, CacheFragment> map = fragments.get(key);
        if (map == null) {
            return;
        }
        for (CacheFragment fragment : new ArrayList<CacheFragment>(map.values())) {
            try {
                fragment.release();
            } catch (Exception e) {
                // open or undeletable: it is deleted on its last close
            }
        }
    }

    /**
     * The expiry stored with the key's fragments, or 0 (the default expiry) when none is valid.
     */
    public final synchronized long getExpiryTime(String key) {
        TreeMap<Long, CacheFragment> map = fragments.get(key);
        if (map != null) {
            for (CacheFragment fragment : map.values()) {
                if (fragment.checkValidity() == null) {
                    return fragment.expireTime;
                }
            }
        }
        return 0L;
    }

    /**
     * Opens a reader on the cached fragment holding the given absolute position.
     */
    public final synchronized CacheFragmentReader openReader(String key, long position) {
        CacheFragment fragment = find(key, position);
        if (fragment == null || position >= fragment.startPosition + fragment.getLength()) {
            throw new CacheOpenException("No cached data for " + key + " at " + position + ".");
        }
        CacheException invalid = fragment.checkValidity();
        if (invalid != null) {
            throw new CacheOpenException("Cached data can not be read.", invalid);
        }
        CacheFragmentReader reader = fragment.openReader(position);
        readers.put(reader, fragment);
        return reader;
    }

    public final synchronized void releaseReader(CacheFragmentReader reader) throws IOException {
        CacheFragment fragment = readers.remove(reader);
        if (fragment != null) {
            fragment.closeReader(reader);
        } else {
            reader.close();
        }
    }

    /**
     * Opens a writer for bytes starting at offset: on the fragment whose stored bytes end there
     * when it still has room, otherwise on a new fragment that stops where the next one starts.
     */
    public final synchronized CacheFragmentWriter openWriter(String key, long offset, long expiryTime) throws IOException {
        CacheFragment fragment = find(key, offset);
        if (fragment != null) {
            long end = fragment.startPosition + fragment.getLength();
            if (fragment.checkValidity() == null && offset <= end) {
                if (fragment.getLength() < fragment.getCommittedLength()) {
                    return track(fragment.openWriter(offset), fragment);
                }
                if (offset < end) {
                    throw new CacheWriteException("Range is already cached.");
                }
            } else if (offset < end || fragment.checkValidity() != null) {
                fragment.release();
            }
        }
        TreeMap<Long, CacheFragment> map = fragments.get(key);
        long limit = FRAGMENT_LENGTH;
        if (map != null) {
            Long next = map.higherKey(offset);
            if (next != null) {
                limit = Math.min(limit, next - offset);
            }
        }
        if (limit <= 0) {
            throw new CacheWriteException("No room to cache at " + offset + ".");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cache directory could not be created.");
        }
        File file = new File(directory, CacheFragmentFiles.buildFileName(key, offset, limit, expiryTime));
        CacheFragment created = new CacheFragment(file, key, offset, 0L, limit, expiryTime, this);
        put(created);
        return track(created.openWriter(offset), created);
    }

    /**
     * Closes the writer and commits what it stored, so the fragment's name records its length.
     */
    public final synchronized void releaseWriter(CacheFragmentWriter writer) {
        CacheFragment fragment = writers.remove(writer);
        writer.close();
        if (fragment == null) {
            return;
        }
        try {
            if (fragment.getLength() > 0) {
                fragment.commit();
            } else {
                fragment.release();
            }
        } catch (Exception e) {
            onFragmentError(e);
        }
    }

    private CacheFragmentWriter track(CacheFragmentWriter writer, CacheFragment fragment) {
        writers.put(writer, fragment);
        return writer;
    }

    /** The fragment of key with the greatest start position not after position. */
    private CacheFragment find(String key, long position) {
        TreeMap<Long, CacheFragment> map = fragments.get(key);
        if (map == null) {
            return null;
        }
        Map.Entry<Long, CacheFragment> entry = map.floorEntry(position);
        return entry == null ? null : entry.getValue();
    }

    private void put(CacheFragment fragment) {
        TreeMap<Long, CacheFragment> map = fragments.get(fragment.key);
        if (map == null) {
            map = new TreeMap<>();
            fragments.put(fragment.key, map);
        }
        map.put(fragment.startPosition, fragment);
    }

    @Override
    public final synchronized void onFragmentReleased(CacheFragment fragment) {
        TreeMap<Long, CacheFragment> map = fragments.get(fragment.key);
        if (map != null && map.get(fragment.startPosition) == fragment) {
            map.remove(fragment.startPosition);
            if (map.isEmpty()) {
                fragments.remove(fragment.key);
            }
        }
        evictor.removeFragment(fragment);
    }

    @Override
    public final void onFragmentError(Exception e) {
        // a fragment that could not be deleted stays marked and is retried on its last close
    }

    @Override
    public final synchronized void onFragmentResized(CacheFragment fragment, long delta) {
        evictor.addFragment(fragment, delta);
    }

    /**
     * Called by the evictor while the cache is over its cap: deletes the fragment unless it is
     * open.
     */
    @Override
    public final boolean shouldEvict(CacheFragment fragment) {
        try {
            fragment.release();
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
