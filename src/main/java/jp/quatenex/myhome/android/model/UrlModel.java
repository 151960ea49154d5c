package jp.quatenex.myhome.android.model;

import java.io.Serializable;

/**
 * The address of a link or music card written on this device.
 */
public class UrlModel extends ImageInfo implements Serializable {

    private static final long serialVersionUID = -1768792746L;
}
