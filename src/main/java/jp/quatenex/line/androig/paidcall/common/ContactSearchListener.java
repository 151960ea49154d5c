package jp.quatenex.line.androig.paidcall.common;

import jp.quatenex.line.androig.paidcall.model.CallPlan;

/**
 * Gets the plan a call to the typed number (country code and number) would be charged on.
 */
public interface ContactSearchListener {

    void onSearchResult(String countryCode, String number, CallPlan callPlan);
}
