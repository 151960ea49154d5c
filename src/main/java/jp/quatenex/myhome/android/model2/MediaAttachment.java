package jp.quatenex.myhome.android.model2;

import java.io.Serializable;

import jp.quatenex.myhome.android.model.MediaBase;

public final class MediaAttachment extends MediaBase implements Serializable
{
    private static final long serialVersionUID = -1768792746;

    public AuthorType kind;
    public ApprovalState detail;
    public String path;
    public String name;
    public long size;
    public boolean isLocal;
    public boolean isReady;
    /** The author's profile as shown on a home: name, status line, description and link. */
    public String displayName;
    public String statusMessage;
    public String description;
    public String url;
    /** Whether the author's home is open to others. */
    public boolean homeEnabled;

    public MediaAttachment()
    {
    }

    /**
     * Only kind decides validity: null or UNKNOWN is invalid. Path, size and the flags are not
     * checked.
     */
    @Override
    public final boolean isValid()
    {
        return kind != null && kind != AuthorType.UNKNOWN;
    }
}
