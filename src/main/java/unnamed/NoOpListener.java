package unnamed;

/**
 * A CompatImpl that ignores every write. getValue always returns null.
 */
class NoOpListener implements CompatImpl {

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public void setIndex(Object target, int var) {

    }

    @Override
    public void setCount(Object target, int var) {

    }

    @Override
    public void setLimit(Object target, int var) {

    }

    @Override
    public void setSize(Object target, int var) {

    }

    @Override
    public void setStart(Object target, int var) {

    }

    @Override
    public void setEnd(Object target, int var) {

    }

    @Override
    public void setFlag(Object target, boolean var) {

    }

    @Override
    public void setOffset(Object target, int var) {

    }
}
