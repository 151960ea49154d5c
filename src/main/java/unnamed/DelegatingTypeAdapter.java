package unnamed;

import java.io.IOException;

/**
 * Forwards reads and writes to a delegate that setDelegate supplies after construction.
 */
final class DelegatingTypeAdapter<T> extends nz<T> {

    private nz<T> delegate;

    /**
     * The delegate can be set only once. A second call throws AssertionError, even when it passes
     * the same adapter.
     */
    public final void setDelegate(nz<T> delegate2) {
        if (delegate != null) {
            throw new AssertionError();
        }
        delegate = delegate2;
    }

    @Override
    public final T a(sj jsonReader) {
        // Any use before setDelegate fails with IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.a(jsonReader);
    }

    @Override
    public final void a(sm jsonWriter, T t) throws IOException {
        if (delegate == null) {
            throw new IllegalStateException();
        }
        delegate.a(jsonWriter, t);
    }
}
