/*
 * Shows call charge information for the current number when a charge search result comes back.
 * Results for a number that is no longer current are discarded.
 */
package jp.quatenex.line.androig.paidcall;

import jp.quatenex.line.androig.paidcall.common.ContactSearchListener;
import jp.quatenex.line.androig.paidcall.model.CallPlan;

import unnamed.StringUtils;

/**
 * Handles the result of a search for establishing current call charge info.
 */
final class SearchResultHandler implements ContactSearchListener {

    final PaidCallMainActivity activity;

    SearchResultHandler(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSearchResult(
            final String countryCode,
            final String number,
            final CallPlan callPlan) {

        // An empty number is allowed here, unlike the country code. It reaches showChargeInfo with
        // the flag set to false.
        if (!StringUtils.isEmpty(countryCode) && number != null && callPlan != null
                && !activity.isClosing()) {
            if (activity.selectedCountry != null
                    && activity.isCurrentNumber(countryCode, number)) {
                // The second argument is true only when the searched number has at least one
                // digit.
                activity.showChargeInfo(callPlan, number.length() > 0);
            }
        }
    }
}
