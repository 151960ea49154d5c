/*
 * An ObjectSupplier whose construct returns source.get() on every call; owner and type sit in
 * fields this class does not read.
 */
package unnamed;

import java.lang.reflect.Type;

final class ObjectProvider implements ObjectSupplier {
    final CacheOwner owner;
    final Provider source;
    final Type type;

    ObjectProvider(CacheOwner owner, Provider source, Type type) {
        this.owner = owner;
        this.source = source;
        this.type = type;
    }

    @Override
    public final Object construct() {
        return this.source.get();
    }
}
