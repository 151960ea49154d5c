/*
 * Holds two parallel arrays, positions and sortKeys, sized once by the constructor; setRow fills
 * the same slot in both, and toString prints them. selected and cursor are plain public fields.
 */
package unnamed;

import java.util.Arrays;

public final class RowInfo {
    public boolean selected;
    public int[] positions;
    public int cursor;
    public String[] sortKeys;

    public RowInfo(int rowCount) {
        positions = new int[rowCount];
        sortKeys = new String[rowCount];
    }

    public final void setRow(int index, int position, String sortKey) {
        positions[index] = position;
        sortKeys[index] = sortKey;
    }

    @Override
    public final String toString() {
        return new StringBuilder("[RowInfo] ").append("positions :").append(Arrays.toString(this.positions)).append(", sortKeys:").append(Arrays.toString(this.sortKeys)).toString();
    }
}
