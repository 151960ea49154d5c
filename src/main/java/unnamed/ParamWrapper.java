/*
 * Wraps one ResultItem2 in a public final field.
 */
package unnamed;

public final class ParamWrapper {
    public final ResultItem2 param;

    public ParamWrapper(ResultItem2 param) {
        this.param = param;
    }
}
