/*
 * Caps the field at 1000 characters and reacts when input would exceed that limit. It marks a
 * pending recall check on the callback and shows one reused warning dialog. It also avoids keeping
 * part of a match of StickerManager's sticker-or-emoji pattern. Input that fits, and any overflow
 * the pattern scan does not settle, falls through to the standard length filter.
 */
package jp.quatenex.myhome.android.activity.userrecall;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.LogTags;
import unnamed.StickerManager;

public final class UserRecallInputFilter extends InputFilter.LengthFilter
{
    Context context;

    /**
     * Receives markRecallPending on overflow; when it is null only the dialog shows.
     */
    public UserRecallCallback callback;

    AlertDialog2 warningDialog;

    public UserRecallInputFilter(Context context, UserRecallCallback callback)
    {
        super(1000);
        this.context = context;
        this.callback = callback;
        // Built once so repeated overflows reuse one dialog; the isShowing check keeps it from
        // being shown twice.
        this.warningDialog = new AlertDialogBuilder(this.context).b(2131167337).a(2131167462, null).c();
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend)
    {
        int matchLength = 0;
        int inputLength = charSequence == null ? 0 : end - start;
        int destLength;
        if (dest != null)
        {
            destLength = dest.length();
            matchLength += (dend - dstart);
        }
        else
        {
            destLength = 0;
        }
        // Room left once the replaced range, dend minus dstart, is freed. Example: 995 characters
        // with nothing selected and 10 incoming give remainLength 5, so the input overflows.
        int remainLength = 1000 - (destLength - matchLength);
        if (inputLength > remainLength)
        {
            if (this.callback != null)
            {
                this.callback.markRecallPending();
            }

            try {
                if (!this.warningDialog.isShowing())
                {
                    this.warningDialog.show();
                }
            } catch (Exception e) {
                LogTags.logger.error(e);
            }

            // 글자수 제한을 넘어 insert 하기 전에 charSequence 이 sticker code나 emoticon code 라면, 해당 코드를 제거한다.
            if(inputLength > 0 && remainLength > 0)
            {
                Matcher matcher = StickerManager.stickerOrEmojiPattern.matcher(charSequence.subSequence(start, end));
                // Only the first match ending past the limit matters, and text is kept up to that
                // match's start or up to remainLength, whichever is smaller. Example: with
                // remainLength 5 and a match on 2 to 8, the first 2 characters are kept.
                while (matcher.find())
                {
                    MatchResult result = matcher.toMatchResult();
                    if (result.end() > remainLength)
                    {
                        int newLength = Math.min(result.start(), remainLength);
                        if (newLength == 0)
                        {
                            // empty 리턴하여 이전 상태로 롤백: 코드중간에 삽입된 경우 안 넣기
                            return "";
                        }
                        // 서로게이트 쌍이 잘리지 않도록 앞 글자까지만 남긴다
                        int finalIndex = newLength + start;
                        if(Character.isHighSurrogate(charSequence.charAt(finalIndex - 1)))
                        {
                            finalIndex--;
                        }
                        // If the surrogate step leaves nothing, the loop stops and the plain
                        // length cut below decides.
                        if(finalIndex > start)
                        {
                            return charSequence.subSequence(start, finalIndex);
                        }
                        break;
                    }
                }
            }
        }
        return super.filter(charSequence, start, end, dest, dstart, dend);
    }
}
