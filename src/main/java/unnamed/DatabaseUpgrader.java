/*
 * Base type for an upgrade step run by one no-argument call.
 */
package unnamed;

public abstract class DatabaseUpgrader {
    public abstract void upgrade();
}
