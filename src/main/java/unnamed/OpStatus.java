/*
 * Processing state stored in the status column: UnProcessed (0) for rows still pending, Completed
 * (1) for rows marked done.
 */
package unnamed;

enum OpStatus {
   UnProcessed(0),
   Completed(1);

   public int code;

   private OpStatus(int code) {
      this.code = code;
   }
}
