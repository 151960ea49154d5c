/*
 * Common contract of the sticon spans: their sticon, and the character length of its description.
 */
package jp.quatenex.line.androig.customview.sticon;

import jp.quatenex.line.androig.model.SticonCode;

public interface StickerSpan
{
    SticonCode getSticker();

    int getLength();
}
