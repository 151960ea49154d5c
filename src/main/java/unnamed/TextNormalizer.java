package unnamed;

/**
 * Turns a cache key or directory name into a safe file name: letters, digits, '.', '-' and '_'
 * are kept, every other character becomes '_'.
 */
final class TextNormalizer {

    private TextNormalizer() {
    }

    static String normalize(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean safe = (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '.' || c == '-' || c == '_';
            sb.append(safe ? c : '_');
        }
        return sb.toString();
    }
}
