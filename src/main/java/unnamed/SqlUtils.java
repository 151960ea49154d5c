/*
 * Builds SQL IN clauses with one placeholder per value, and splits long argument arrays into
 * pieces of at most 100 so that each piece fits one clause.
 */
package unnamed;

public final class SqlUtils {

    public static String buildInClause(String colName, String[] values) {
        if ((values == null) || (values.length == 0)) return null;
        String[] nv;
        // Only the first 100 values get placeholders, so 250 values still give 100. Pieces from
        // splitIntoChunks fit this limit.
        if (values.length > 100) {
            nv = new String[100];
            System.arraycopy(values, 0, nv , 0, nv.length);
        } else {
            nv = values;
        }
        StringBuilder sb = new StringBuilder();
        // One value gives "col=?"; two give "col IN(?,?)".
        if (nv.length == 1) {
            sb.append(colName).append("=?");
        } else {
            sb.append(colName).append(" IN(");
            for (String s : nv) {
                sb.append("?,");
            }
            final int len = sb.length();
            sb.delete(len - 1, len);
            sb.append(")");
        }
        return sb.toString();
    }

    public static String[][] splitIntoChunks(String[] values) {
        if (values == null) return null;
        if (values.length == 0) {
            return new String[0][0];
        }
        final int max = 100;
        final int len = values.length;
        // Ceiling division: 250 values give (250+99)/100 = 3 chunks, of sizes 100, 100 and 50.
        final String[][] result = new String[(len + max - 1) / max][];
        int ri = 0;
        for (int i = 0; i < len; i = Math.min(i + max, len)) {
            int maxIndex = Math.min(i + max, len);
            String[] dest = new String[maxIndex - i];
            result[ri] = dest;
            System.arraycopy(values, i, dest, 0, dest.length);
            ri++;
        }
        return result;
    }

    /** An ORDER BY clause sorting by the column, oldest or smallest first. */
    public static String orderBy(String column) {
        return column + " ASC";
    }
}
