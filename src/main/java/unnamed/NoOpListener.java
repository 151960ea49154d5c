/*
 * Null-object CompatImpl: callers can invoke any of its eight setters or getValue without a check,
 * and nothing they pass is stored or can be read back.
 */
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
    public void setIntA(Object target, int var) {

    }

    @Override
    public void setIntC(Object target, int var) {

    }

    @Override
    public void setIntB(Object target, int var) {

    }

    @Override
    public void setIntF(Object target, int var) {

    }

    @Override
    public void setIntE(Object target, int var) {

    }

    @Override
    public void setIntG(Object target, int var) {

    }

    @Override
    public void setFlag(Object target, boolean var) {

    }

    @Override
    public void setIntD(Object target, int var) {

    }
}
