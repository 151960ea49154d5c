/*
 * Identifies a background task by a numeric kind plus an optional string, so TaskManager can merge
 * requests for the same work. The constants cover kinds with no value, and the factories build
 * kinds 4, 5, 6, 8, 10, 11 and 12 from their arguments. Equality and hashing use only the kind and
 * the value.
 */
package unnamed;

import java.io.File;

public final class TaskKey {
    public static final TaskKey KIND_1 = new TaskKey(1);
    public static final TaskKey KIND_13 = new TaskKey(13);
    public static final TaskKey KIND_14 = new TaskKey(14);
    public static final TaskKey KIND_15 = new TaskKey(15);
    public static final TaskKey KIND_16 = new TaskKey(16);
    public static final TaskKey KIND_2 = new TaskKey(2);
    public static final TaskKey KIND_3 = new TaskKey(3);
    public static final TaskKey KIND_7 = new TaskKey(7);
    public static final TaskKey KIND_9 = new TaskKey(9);
    private final String value;
    private final int type;

    /**
     * Private, so every key comes from a constant or a factory, which keeps kinds and value
     * formats matched.
     */
    private TaskKey(int type, String value) {
        this.type = type;
        this.value = value;
    }

    private TaskKey(int type) {
        this(type, null);
    }

    public static final TaskKey ofName(String name) {
        return new TaskKey(4, name);
    }

    public static final TaskKey ofTag(String tag) {
        return new TaskKey(5, tag);
    }

    public static final TaskKey ofUrl(String url) {
        return new TaskKey(6, url);
    }

    public static final TaskKey ofMessage(long id, ReportType type, String key, SyncAction option) {
        // Example: id 5 with type value 2, key "a" and option value 1 gives the value "5,2,a,1".
        return new TaskKey(8, id + "," + type.getValue() + "," + key + "," + option.getValue());
    }

    public static final TaskKey ofPair(String first, String second) {
        return new TaskKey(10, first + "," + second);
    }

    public static final TaskKey ofId(long id) {
        return new TaskKey(11, String.valueOf(id));
    }

    public static final TaskKey ofFile(File file) {
        return new TaskKey(12, file.getAbsolutePath());
    }

    @Override
    public final int hashCode() {
        // Example: kind 1 with a null value hashes to (1+31)*31 = 992; a non-null value adds its
        // String hash.
        return (((this.type + 31) * 31) + (this.value == null ? 0 : this.value.hashCode()));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Uses getClass rather than instanceof; because the class is final, both behave the same.
        if (getClass() != obj.getClass()) {
            return false;
        }
        TaskKey other = (TaskKey) obj;
        if (this.type != other.type) {
            return false;
        }
        if (this.value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!this.value.equals(other.value)) {
            return false;
        }
        return true;
    }
}
