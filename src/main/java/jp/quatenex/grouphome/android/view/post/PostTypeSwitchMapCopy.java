/*
 * Same lookup table as PostTypeSwitchMap: photo/video ordinal maps to 1, sticker to 2, and other
 * slots stay 0.
 */
package jp.quatenex.grouphome.android.view.post;

final class PostTypeSwitchMapCopy {
    static final int[] $SwitchMap$jp$naver$grouphome$android$view$post$PostViewType;

    static  {
        $SwitchMap$jp$naver$grouphome$android$view$post$PostViewType = new int[PostViewType.values().length];

        try {
            // Ignoring NoSuchFieldError leaves a missing constant's slot at 0 instead of failing
            // class initialization.
            $SwitchMap$jp$naver$grouphome$android$view$post$PostViewType[PostViewType.TYPE_PHOTO_AND_VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) { }

        try {
            $SwitchMap$jp$naver$grouphome$android$view$post$PostViewType[PostViewType.TYPE_STICKER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) { }
    }
}
