package jp.quatenex.myhome.android.view;

import android.view.View;

import jp.quatenex.myhome.android.model.TextMetaData;

/**
 * Told when a linked range of a post text was tapped; returns whether it handled the tap.
 */
public interface TextMetaClickListener {
    boolean onTextMetaClick(View view, TextMetaData textMetaData);
}
