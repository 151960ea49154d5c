package com.linecorp.linepay.util;

import android.text.TextUtils;

import unnamed.ImageCacheBuilder;

/**
 * Keys of the pay image factory are the image addresses the server sends (card, bank and banner
 * images) or local files. Addresses are loaded as they are, an absolute path as a file; any
 * other key has no image.
 */
final class PayBitmapCacheMapper implements ImageCacheBuilder.CacheMapper
{
    @Override
    public String toUrl(String key)
    {
        if (TextUtils.isEmpty(key))
        {
            return null;
        }
        if (key.startsWith("http://") || key.startsWith("https://") || key.startsWith("file:") || key.startsWith("content:"))
        {
            return key;
        }
        if (key.startsWith("/"))
        {
            return "file://" + key;
        }
        return null;
    }
}
