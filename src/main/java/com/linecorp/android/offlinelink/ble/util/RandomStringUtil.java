/*
 * Produces four-character strings of digits and ASCII letters, seeded from one shared, lazily
 * created Random.
 */
package com.linecorp.android.offlinelink.ble.util;

import java.util.Random;

public class RandomStringUtil {

    private static Random random = null;

    private static String randomString(long x) {

        // Each call seeds a new Random with a long from the shared one, so a given seed always
        // yields the same four characters.
        Random r = new Random(x);

        String s = "01234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        int count = 4;

        StringBuilder sb = new StringBuilder(count);
        for(int i = 0; i < count; i++) {
            int n = r.nextInt(s.length());
            sb.append(s.charAt(n));
        }
        return sb.toString();
    }

    public static String generateRandomString() {

        // The lock guards only the creation of the shared Random; java.util.Random itself is
        // thread-safe for nextLong.
        synchronized (RandomStringUtil.class) {
            if (random == null) {
                random = new Random();
            }
        }

        return randomString(random.nextLong());
    }
}
