/*
 * Holds only the force flag. equals treats all instances as equal whatever their force value, and
 * the constant hashCode matches that.
 */
package unnamed;

public final class SyncAllRequest {
    final boolean force;

    public SyncAllRequest(boolean paramBoolean) {
        this.force = paramBoolean;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final boolean equals(Object paramObject) {
        if (this == paramObject)
            return true;
        if (paramObject == null)
            return false;
        return getClass() == paramObject.getClass();
    }
}
