/*
 * Identifies a sticon by package id and code. Equality needs both fields equal and an exact class
 * match, so a subclass instance never equals a plain SticonId.
 */
package jp.quatenex.line.androig.model;

public class SticonId
{
    public final int packageId;
    public final int sticonCode;
    
    public SticonId(final int packageId, final int sticonCode) {
        super();
        this.packageId = packageId;
        this.sticonCode = sticonCode;
    }
    
    @Override
    public int hashCode() {
        // For packageId 1 and code 5 this gives (1 + 31) * 31 + 5 = 997.
        return (this.packageId + 31) * 31 + this.sticonCode;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean equals = true;
        if (this != o) {
            if (o == null) {
                equals = false;
            }
            else if (this.getClass() != o.getClass()) {
                equals = false;
            }
            else {
                final SticonId sticonId = (SticonId)o;
                if (this.packageId != sticonId.packageId) {
                    equals = false;
                }
                else if (this.sticonCode != sticonId.sticonCode) {
                    equals = false;
                }
            }
        }
        return equals;
    }
}
