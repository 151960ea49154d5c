/*
 * Reasons for a failed operation, each carrying the integer code stored in the error column;
 * insertOps writes NONE and MarkFailedTask writes the given reason.
 */
package unnamed;

public enum OpError {
   NONE(0),
   NETWORK_ERROR(1),
   SERVER_ERROR(2),
   DB_ERROR(3),
   ETC_ERROR(4);

   public final int code;

   private OpError(int code) {
      this.code = code;
   }
}
