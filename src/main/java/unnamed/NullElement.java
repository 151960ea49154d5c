/*
 * A stateless Element whose instances all equal one another and share the class's hash, so
 * INSTANCE and any separately built object are interchangeable.
 */
package unnamed;

public final class NullElement extends Element {
    public static final NullElement INSTANCE = new NullElement();

    @Deprecated
    public NullElement() {
    }

    @Override
    public final int hashCode() {
        return NullElement.class.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof NullElement;
    }
}
