package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * What a range of text links to (see TextMetaData.link), opened as a PostLink: a URL (Url), a
 * web/app link or a mention (LinkMeta).
 */
public abstract class MetaData extends PostLink implements Serializable {

    private static final long serialVersionUID = -1768792746L;
}
