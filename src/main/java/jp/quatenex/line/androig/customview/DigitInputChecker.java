package jp.quatenex.line.androig.customview;

/**
 * Accepts only digits (PIN and code fields); an empty text is not acceptable.
 */
public class DigitInputChecker implements InputChecker {

    @Override
    public boolean isValid(CharSequence text) {
        if (!isValidLength(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
