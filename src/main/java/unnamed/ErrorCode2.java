package unnamed;

/**
 * Maps server error code strings to message resource ids.
 */
public enum ErrorCode2 {
   E02(2131166075),
   E03(2131166077),
   E04(2131166074),
   E05(2131166072),
   E06(2131166073),
   E07(2131166076);

   private int messageResId;

   private ErrorCode2(int messageResId) {
      this.messageResId = messageResId;
   }

   /**
    * Matching is exact and case-sensitive against the constant name, for example "E04". Null,
    * empty or unknown codes get the default id.
    */
   public static int getMessageResId(String errorCode) {
      int defaultMessageResId = 2131166080;
      if (StringUtils.isEmpty(errorCode)) {
         return defaultMessageResId;
      } else {
         ErrorCode2[] values = values();
         int fieldSize = values.length;

         for(int i = 0; i < fieldSize; ++i) {
            ErrorCode2 element = values[i];
            if (errorCode.equals(element.toString())) {
               return element.messageResId;
            }
         }

         return defaultMessageResId;
      }
   }
}
