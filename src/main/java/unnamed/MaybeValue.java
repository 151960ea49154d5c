package unnamed;

/**
 * A value that may be absent; unlike a plain null it tells "looked up, nothing there" apart from
 * "not looked up".
 */
public final class MaybeValue<T> {

    private static final MaybeValue<Object> EMPTY = new MaybeValue<Object>(null, false);

    private final T value;
    private final boolean present;

    private MaybeValue(T value, boolean present) {
        this.value = value;
        this.present = present;
    }

    /** Holds the value; a null value counts as absent. */
    public static <T> MaybeValue<T> of(T value) {
        return value == null ? MaybeValue.<T>empty() : new MaybeValue<T>(value, true);
    }

    @SuppressWarnings("unchecked")
    public static <T> MaybeValue<T> empty() {
        return (MaybeValue<T>) EMPTY;
    }

    public final boolean hasValue() {
        return this.present;
    }

    /** The value, or null when absent. */
    public final T getValue() {
        return this.value;
    }
}
