/*
 * Each constant's typeName is the value stored in BadgeCache's type column.
 */
package unnamed;

public enum BadgeType2 {

    ALBUM ("ALBUM"),
    SINGLE("SINGLE"),
    GROUP ("GROUP");

    final String typeName;

    private BadgeType2(String typeName) {
        this.typeName = typeName;
    }

}
