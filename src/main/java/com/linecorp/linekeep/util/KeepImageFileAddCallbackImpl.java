package com.linecorp.linekeep.util;

import com.linecorp.linekeep.dto.KeepUserDTO;

import java.io.File;

/**
 * Handed to the photo picker for Keep: tells whether a picked photo still fits in the user's
 * Keep storage, and which upload option the photos go up with.
 */
public class KeepImageFileAddCallbackImpl
{
    final KeepUserDTO userInfo;
    final int uploadOption;

    public KeepImageFileAddCallbackImpl(KeepUserDTO userInfo, int uploadOption)
    {
        this.userInfo = userInfo;
        this.uploadOption = uploadOption;
    }

    public final int getUploadOption()
    {
        return uploadOption;
    }

    /** Whether a file of this many bytes fits; unknown storage figures let it through. */
    public boolean canAdd(long size)
    {
        if (userInfo == null || userInfo.getMaxSize() <= 0L)
        {
            return true;
        }
        return userInfo.getUsedSize() + size <= userInfo.getMaxSize();
    }

    public final boolean canAdd(File file)
    {
        return file != null && file.isFile() && canAdd(file.length());
    }
}
