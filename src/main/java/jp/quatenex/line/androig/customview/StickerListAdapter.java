package jp.quatenex.line.androig.customview;

import jp.quatenex.line.androig.model.SticonPackage;

/**
 * Told which entry of the sticon package strip was tapped: the history, a package or the
 * kaomoji list.
 */
public interface StickerListAdapter {

    void onClickHistory();

    void onClickSticonPackage(SticonPackage sticonPackage);

    void onClickKaomoji();
}
