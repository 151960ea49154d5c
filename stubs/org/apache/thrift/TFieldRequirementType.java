/* Small replacement of the Thrift runtime (org.apache.thrift), written for the program's generated code. */
package org.apache.thrift;

/** Requirement levels of struct fields as kept in the field metadata. */
public final class TFieldRequirementType {
    public static final byte REQUIRED = 1;
    public static final byte OPTIONAL = 2;
    public static final byte DEFAULT = 3;

    private TFieldRequirementType() {
    }
}
