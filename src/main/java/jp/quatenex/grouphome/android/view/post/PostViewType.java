/*
 * The content kinds that PostImageCountListener branches on: photo/video and sticker.
 */
package jp.quatenex.grouphome.android.view.post;

public enum PostViewType {

    /** 사진/동영상 */
    TYPE_PHOTO_AND_VIDEO,

    /** 스티커 */
    TYPE_STICKER

}
