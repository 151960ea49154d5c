package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.model.SticonCode;

/**
 * Told which sticon, or which kaomoji text, the user picked in the sticon selection panel.
 */
public interface SticonSelectionViewListener {

    void onSticonClick(SticonCode code);

    void onTextClick(String text);
}
