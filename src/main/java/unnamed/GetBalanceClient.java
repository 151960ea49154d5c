/*
 * Calls the remote getBalance method in two steps. sendGetBalance wraps the request in an argument
 * struct and sends it. recvGetBalance, called afterwards, reads the reply into a result struct and
 * either returns the balance or throws the reported error.
 */
package unnamed;

public final class GetBalanceClient extends TServiceClient {
   public GetBalanceClient(org.apache.thrift.protocol.TProtocol protocol) {
      // The same protocol serves for both input and output.
      super(protocol, protocol);
   }

   public final void sendGetBalance(Request request) {
      GetBalanceArgs args = new GetBalanceArgs();
      args.request = request;
      this.sendBase("getBalance", args);
   }

   public final Balance recvGetBalance() throws ErrorInfo {
      try {
         GetBalanceResult result = new GetBalanceResult();
         this.receiveBase(result, "getBalance");
         if(result.isSetSuccess()) {
            return result.success;
         } else if(result.exception != null) {
            throw result.exception;
         } else {
            throw new TApplicationException(5, "getBalance failed: unknown result");
         }
      } catch (Throwable thrown) {
         // Any exception leaves unchanged; of them only the returned ErrorInfo is declared.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
