/*
 * Formats seconds as m:ss. Negative input gives 0:00, and whole hours are dropped, so 3725 gives
 * 2:05 rather than 62:05.
 */
package com.linecorp.linepay.util;

import java.text.DecimalFormat;

/**
 * Formats a duration in seconds as m:ss.
 */
public final class TimeFormatter {

	public static String formatDuration(int sec) {

		String duration = "0:00";
		if (sec < 0) {
			return duration;
		}

		int min = (sec % 3600) / 60;
		int sc = ((sec % 3600) % 60) / 1;

		DecimalFormat df = new DecimalFormat("0");

		DecimalFormat sdf = new DecimalFormat("00");

		StringBuilder sb = new StringBuilder();

		// Both branches print the minute count, since min is 0 in the else branch.
		if (min > 0) {
			sb.append(df.format(min)).append(":");
		} else {
			sb.append(df.format(0)).append(":");
		}

		sb.append(sdf.format(sc));

		duration = sb.toString();
		return duration;
	}

}
