package jp.quatenex.line.androig.paidcall.model;

import java.util.List;

/**
 * Paid call metadata from the server: the currencies prices can be shown in, and the country
 * codes offered first in the country list. Either list may be null when the response has none.
 */
public class PaidCallMetadata {

    public List<CurrencyInfo> currencies;

    public List<String> hotCountries;
}
