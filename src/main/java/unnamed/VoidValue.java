package unnamed;

/**
 * The JSON null value. There is one instance; it equals only values of its own class.
 */
public final class VoidValue extends Bytes {

    public static final VoidValue INSTANCE = new VoidValue();

    private VoidValue() {
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof VoidValue;
    }

    @Override
    public int hashCode() {
        return VoidValue.class.hashCode();
    }
}
