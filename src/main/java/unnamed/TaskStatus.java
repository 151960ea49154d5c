/*
 * Three task outcomes, each holding the integer 0, 1 or 2 in declaration order; no accessor
 * exposes that value.
 */
package unnamed;

public enum TaskStatus
{
    COMPLETED(0),
    HOLD(1),
    FAIL(2);

    private final int value;

    private TaskStatus(int paramInt)
    {
        this.value = paramInt;
    }
}
