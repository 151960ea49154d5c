package unnamed;

/**
 * Holds a platform WindowInsets object without referring to the class, so code running below
 * API 20 can pass it around; unwrap gives the object back (null when there is none).
 */
public final class InsetsHolder {
    private final Object insets;

    public InsetsHolder(Object insets) {
        this.insets = insets;
    }

    public Object unwrap() {
        return insets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetsHolder)) {
            return false;
        }
        Object other = ((InsetsHolder) o).insets;
        return insets == null ? other == null : insets.equals(other);
    }

    @Override
    public int hashCode() {
        return insets == null ? 0 : insets.hashCode();
    }
}
