package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.LinkInfoDTO;

/**
 * Told the result of fetching the preview of a kept link: its info, or the error.
 */
public interface UrlInfoListener
{
    void showUrlInfo(String globalId, LinkInfoDTO linkInfo);

    void showUrlInfoError(String globalId, Exception error);
}
