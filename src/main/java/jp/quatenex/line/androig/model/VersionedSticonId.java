/*
 * Adds a package version to the sticon identity. Two ids match only when package id, code and
 * version are all equal and their classes are the same.
 */
package jp.quatenex.line.androig.model;

public class VersionedSticonId extends SticonId
{
    public final int packageVersion;
    
    public VersionedSticonId(final int n, final int packageVersion, final int n2) {
        super(n, n2);
        this.packageVersion = packageVersion;
    }
    
    @Override
    public int hashCode() {
        // Extends the parent hash; packageId 1, code 5 and version 2 give 997 * 31 + 2 = 30909.
        return super.hashCode() * 31 + this.packageVersion;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equals = true;
        if (this != o) {
            if (!super.equals(o)) {
                equals = false;
            }
            else if (this.getClass() != o.getClass()) {
                equals = false;
            }
            else if (this.packageVersion != ((VersionedSticonId)o).packageVersion) {
                equals = false;
            }
        }
        return equals;
    }
}
