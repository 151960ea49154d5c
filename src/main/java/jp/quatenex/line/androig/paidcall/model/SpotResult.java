package jp.quatenex.line.androig.paidcall.model;

/**
 * A spot found by a nearby or keyword search. latitude and longitude are set only for nearby
 * results and stay 0 otherwise.
 */
public class SpotResult {

    public String name;

    public String phone;

    public String category;

    public String mid;

    public String countryAreaCode;

    public boolean freePhoneCallable;

    public double latitude;

    public double longitude;
}
