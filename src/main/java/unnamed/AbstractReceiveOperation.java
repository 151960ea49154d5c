/*
 * Defines the shared shape of a handler for one received operation type. Each subclass is bound to
 * a single RequestType3 at construction. shouldHandle routes every operation to the subclass's
 * process, and shouldDefer answers false unless overridden. isAlertEnabled is a static helper that
 * reads an operation's alert setting.
 */
package unnamed;

public abstract class AbstractReceiveOperation {
   private final RequestType3 opType;

   protected AbstractReceiveOperation(RequestType3 opType) {
      this.opType = opType;
   }

   public final RequestType3 getOpType() {
      return this.opType;
   }

   /**
    * Passes the operation straight to the subclass's process, so its result and any TException
    * come from there.
    */
   protected boolean shouldHandle(Operation op) throws TException {
      return this.process(op);
   }

   /**
    * Answers false only when the status is ALERT_DISABLED. A null operation, a null status or any
    * other status counts as enabled.
    */
   protected static boolean isAlertEnabled(Operation op) {
      boolean enabled;
      if(op != null && op.status != null) {
         if(op.status == AlertSetting.ALERT_DISABLED) {
            enabled = false;
         } else {
            enabled = true;
         }
      } else {
         enabled = true;
      }

      return enabled;
   }

   /**
    * The base answer is false, meaning nothing is deferred unless a subclass overrides this.
    */
   protected boolean shouldDefer(Operation op) throws TException {
      return false;
   }

   protected abstract boolean process(Operation op) throws TException;

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AbstractReceiveOperation [opType=").append(this.opType).append("]");
      return builder.toString();
   }
}
