/*
 * Joins three strings with newlines and splits such text back into a holder whose second and third
 * lines can be read.
 */
package unnamed;

public final class ThreeLineText {
    private final String firstLine;
    private final String secondLine;
    private final String thirdLine;
    private ThreeLineText(String firstLine, String secondLine, String thirdLine) {
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }

    /**
     * 3行を改行区切りで連結します
     */
    public static final String join(String firstLine, String secondLine, String thirdLine) {
        StringBuilder sb = new StringBuilder();
        // Null parts are written as "null".
        sb.append(firstLine).append("\n").append(secondLine).append("\n").append(thirdLine);
        return sb.toString();
    }

    /**
     * 改行区切りのテキストからThreeLineTextを構築します
     */
    public static ThreeLineText parse(String input) {
        if (input != null) {
            // split drops trailing empty strings, so "a\nb\n" gives a null third line; a missing
            // line is null, and parts past the third are ignored.
            String[] lines = input.split("\n");
            String one = partAt(0, lines);
            String two = partAt(1, lines);
            String three = partAt(2, lines);
            return new ThreeLineText(one, two, three);
        }
        return null;
    }

    private static final String partAt(int idx, String[] parts) {
        return parts.length > idx ? parts[idx] : null;
    }

    public final String getSecondLine() {
        return secondLine;
    }
    public final String getThirdLine() {
        return thirdLine;
    }
}
