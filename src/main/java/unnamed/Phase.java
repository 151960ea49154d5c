package unnamed;

/**
 * The server environment the notice client talks to.
 */
public enum Phase
{
    REAL,
    BETA,
    ALPHA,
    RC
}
