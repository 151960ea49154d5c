/*
 * Accepts the text only when the whole of it matches the activity's emailPattern, because
 * Matcher.matches must cover the entire input.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.InputChecker;

final class FindPasswordPatternValidator implements InputChecker {

    final FindPasswordActivity activity;

    FindPasswordPatternValidator(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isValid(CharSequence s) {
        return activity.emailPattern.matcher(s).matches();
    }
}
