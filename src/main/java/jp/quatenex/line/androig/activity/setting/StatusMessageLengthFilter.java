/*
 * InputFilter that caps the status message at maxLength 25000. It measures the incoming text with
 * StickerManager.getDisplayLength and compares it with the room left once the replaced range is
 * removed. When the text does not fit, the insertion is trimmed so a sticker or emoji match is not
 * split and no cut falls between surrogate halves.
 */
package jp.quatenex.line.androig.activity.setting;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import unnamed.StickerManager;

final class StatusMessageLengthFilter implements InputFilter
{
	final SettingsProfileStatusMessageActivity activity;
    final int maxLength;
    
    public StatusMessageLengthFilter(final SettingsProfileStatusMessageActivity activity)
    {
    	this.activity = activity;
        this.maxLength = 25000;
    }

    @Override
    public final CharSequence filter(final CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend)
    {
        int length;
        if (source != null)
        {
            length = StickerManager.getDisplayLength(source.subSequence(start, end).toString(), 1);
        }
        else
        {
            length = 0;
        }
        int keptLength = 0;
        if (dest != null)
        {
            // This is the text kept after the edit. A 30-char field replacing dstart 10 to dend 15
            // keeps 25 chars, leaving 25000 - 25 = 24975 available.
            keptLength = dest.length() - (dend - dstart);
        }
        final int available = this.maxLength - keptLength;
        if (available <= 0)
        {
            return "";
        }
        if (available >= length)
        {
            // Null tells Android to accept the source unchanged. A null source has length 0, so it
            // always returns here or above and never reaches the matcher.
            return null;
        }
        // Cut the input before the first sticker or emoji that no longer fits
        final Matcher matcher = StickerManager.stickerOrEmojiPattern.matcher(source.subSequence(start, end));
        while (matcher.find())
        {
            final MatchResult result = matcher.toMatchResult();
            // Matches ending within available fit. The first match crossing that limit puts the
            // cut at its start, or at available if that comes earlier, so the match is dropped
            // whole.
            if (result.end() <= available)
            {
                continue;
            }
            final int min = Math.min(result.start(), available);
            if (min == 0)
            {
                return "";
            }
            int cutIndex = min + start;
            if (Character.isHighSurrogate(source.charAt(cutIndex - 1)))
            {
                --cutIndex;
            }
            if (cutIndex > start)
            {
                return source.subSequence(start, cutIndex);
            }
            break;
        }
        // With no match crossing the limit, the cut is start + available, capped at end. It moves
        // back one char when it would leave a lone high surrogate.
        int cutIndex = Math.min(start + available, end);
        if (cutIndex > start && Character.isHighSurrogate(source.charAt(cutIndex - 1)))
        {
            --cutIndex;
        }
        return source.subSequence(start, cutIndex);
    }
}
