package jp.quatenex.line.androig.customview;

import java.util.Collections;
import java.util.List;

/**
 * Outcome of JellyBeanSpanFixTextView's space insertion: whether measuring succeeded, and the
 * spans that got a space before or after them on the way.
 */
final class SpanSpacing
{
    final boolean fixed;
    final List<Object> spacesBefore;
    final List<Object> spacesAfter;

    private SpanSpacing(boolean fixed, List<Object> spacesBefore, List<Object> spacesAfter)
    {
        this.fixed = fixed;
        this.spacesBefore = spacesBefore;
        this.spacesAfter = spacesAfter;
    }

    static SpanSpacing fixedWith(List<Object> spacesBefore, List<Object> spacesAfter)
    {
        return new SpanSpacing(true, spacesBefore, spacesAfter);
    }

    static SpanSpacing notFixed()
    {
        return new SpanSpacing(false, Collections.emptyList(), Collections.emptyList());
    }
}
