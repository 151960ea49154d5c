package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.common.AppHolder;

import unnamed.CardInfo;

/**
 * Finds the card rule (brand, length, digit grouping) that a card number matches, and starts the
 * camera card scanner when the app has one.
 */
public final class CardBinLookup
{
    /** Activity of the card scanning library; its result carries "io.card.payment.scanResult". */
    static final String SCANNER_ACTIVITY = "io.card.payment.CardIOActivity";

    private CardBinLookup()
    {
    }

    /** The first rule the number (digits only) matches; null when none does. */
    public static CardInfo findCard(List<CardInfo> rules, String number)
    {
        if (rules == null || number == null) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        for (CardInfo rule : rules) {
            if (rule != null && rule.matches(digits)) {
                return rule;
            }
        }
        return null;
    }

    public static CardInfo findCardInfo(List<CardInfo> rules, String number)
    {
        return findCard(rules, number);
    }

    /** "4-4-4-4" gives [4, 4, 4, 4]; parts that are not numbers are skipped. */
    public static ArrayList<Integer> parseGroups(String grouping)
    {
        ArrayList<Integer> groups = new ArrayList<Integer>();
        if (grouping == null) {
            return groups;
        }
        for (String part : grouping.split("[^0-9]+")) {
            if (part.length() > 0) {
                try {
                    groups.add(Integer.valueOf(part));
                } catch (NumberFormatException e) {
                    // skipped
                }
            }
        }
        return groups;
    }

    public static List<Integer> getDigitGroups(String grouping)
    {
        return parseGroups(grouping);
    }

    /** Whether the card scanner is installed with the app. */
    public static boolean isScanAvailable()
    {
        Context context = AppHolder.getApplication();
        Intent intent = new Intent().setClassName(context, SCANNER_ACTIVITY);
        return context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /** Scanning also needs a camera. */
    public static boolean isCameraScanAvailable()
    {
        Context context = AppHolder.getApplication();
        return isScanAvailable() && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /** Starts the scanner; the scanned card comes back to onActivityResult with requestCode. */
    public static void startScan(Activity activity, int requestCode)
    {
        Intent intent = new Intent().setClassName(activity, SCANNER_ACTIVITY);
        intent.putExtra("io.card.payment.requireExpiry", true);
        intent.putExtra("io.card.payment.suppressManual", true);
        activity.startActivityForResult(intent, requestCode);
    }
}
