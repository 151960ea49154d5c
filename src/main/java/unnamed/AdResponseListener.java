/*
 * Single-method callback that receives an AdResponse, which may be empty.
 */
package unnamed;

public interface AdResponseListener {
   void onResponse(AdResponse adResponse);
}
