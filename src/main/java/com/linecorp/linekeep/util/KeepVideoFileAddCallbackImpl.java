package com.linecorp.linekeep.util;

import com.linecorp.linekeep.dto.KeepUserDTO;

/**
 * Handed to the video picker for Keep: a picked video is accepted while it fits in the user's
 * Keep storage. Videos go up as they are, with the default upload option.
 */
public class KeepVideoFileAddCallbackImpl extends KeepImageFileAddCallbackImpl
{
    public KeepVideoFileAddCallbackImpl(KeepUserDTO userInfo)
    {
        super(userInfo, 0);
    }
}
