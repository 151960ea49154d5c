package jp.quatenex.line.androig.customview;

/**
 * Checks the login id (an email address) and password fields: text is acceptable when it is not
 * empty and holds no spaces or line breaks.
 */
public class IdentifierInputChecker implements InputChecker {

    @Override
    public boolean isValid(CharSequence text) {
        if (!isValidLength(text)) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
