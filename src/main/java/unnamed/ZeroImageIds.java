package unnamed;

import jp.quatenex.line.androig.R;

/**
 * Drawable ids of the pictures an empty Keep tab shows, one per tab.
 */
public final class ZeroImageIds {
   public static final int ke_zero_img_none01 = R.drawable.ke_zero_img_none01;
   public static final int ke_zero_img_none02 = R.drawable.ke_zero_img_none02;
   public static final int ke_zero_img_none03 = R.drawable.ke_zero_img_none03;
   public static final int ke_zero_img_none04 = R.drawable.ke_zero_img_none04;

   private ZeroImageIds() {}
}
