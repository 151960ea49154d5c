/*
 * Maps each carrier to a display name, a carrier id string and an operator code. Callers can look
 * a carrier up by its display name or test a network operator code against the carrier's set.
 * OTHERS is the fallback for any name that does not match.
 */
package jp.quatenex.line.androig.activity.registration;

import java.util.HashSet;
import java.util.Set;

public enum CarrierType {

   DOCOMO("DOCOMO", "docomo", "DOCOMO"),
   /**
    * Only AU is given network operator codes, so every other constant gets an empty set and
    * hasNetworkOperator returns false for them on any input.
    */
   AU("AU", "kddi", "KDDI", new String[]{"44050", "44053", "44054", "44070", "44071", "44072", "44073", "44074", "44075", "44076", "44078"}),
   SOFTBANK("SoftBank", "softbank", "SBM"),
   /**
    * YMOBILE shares the operator code "SBM" with SOFTBANK, so getOperatorCode alone cannot tell
    * these two apart.
    */
   YMOBILE("Y!mobile", "y!mobile", "SBM"),
   OTHERS("OTHERS", "", "");
   private final String displayName;
   private final String carrierId;
   private final String operatorCode;
   // network operator codes belonging to this carrier
   private final Set<String> networkOperators;


   /**
    * The varargs parameter lets a constant omit the operator list, which leaves an empty set;
    * duplicate codes collapse into one set entry.
    */
   private CarrierType(String displayName, String carrierId, String operatorCode, String ... networkOperators) {
      this.displayName = displayName;
      this.carrierId = carrierId;
      this.operatorCode = operatorCode;
      this.networkOperators = new HashSet<>();
      String[] operators = networkOperators;
      int length = networkOperators.length;

      for(int index = 0; index < length; ++index) {
         String operator = operators[index];
         this.networkOperators.add(operator);
      }

   }

   /**
    * The match on displayName is exact and case-sensitive, and null or unmatched input falls
    * through to OTHERS; for example "Softbank" returns OTHERS because only "SoftBank" matches.
    */
   public static CarrierType fromDisplayName(String displayName) {
      CarrierType[] types = values();
      int length = types.length;

      for(int index = 0; index < length; ++index) {
         CarrierType type = types[index];
         if(type.displayName.equals(displayName)) {
            return type;
         }
      }

      return OTHERS;
   }

   @Override
   public final String toString() {
      return this.displayName;
   }

   public final String getCarrierId() {
      return this.carrierId;
   }

   public final String getOperatorCode() {
      return this.operatorCode;
   }

   public final boolean hasNetworkOperator(String networkOperator) {
      return this.networkOperators.contains(networkOperator);
   }

}
