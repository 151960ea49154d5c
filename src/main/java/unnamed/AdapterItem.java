/*
 * One list row: a fixed type code, its bound value and a changeable selection flag.
 */
package unnamed;

final class AdapterItem
{
    final int type;
    boolean selected;
    Object value;
    
    AdapterItem(final int type, final Object value, final boolean selected) {
        this.type = type;
        this.value = value;
        this.selected = selected;
    }
}
