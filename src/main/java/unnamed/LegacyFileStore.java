/*
 * Deprecated helpers that save a Serializable value to a file path, or load an object from one, by
 * handing File objects to FileCopier.
 */
package unnamed;

import java.io.File;
import java.io.Serializable;

import jp.quatenex.line.androig.common.util.io.FileCopier;

@Deprecated
public final class LegacyFileStore {
    /**
     * Returns FileCopier's success flag unchanged.
     */
    public static boolean save(String destination, Serializable value) {
        return FileCopier.writeObject(new File(destination), value);
    }

    public static Object load(String destination) {
        return FileCopier.readObject(new File(destination));
    }
}
