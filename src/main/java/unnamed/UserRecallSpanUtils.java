package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.customview.AbstractUserRecallEditText.UserRecallSpan;

public final class UserRecallSpanUtils {
    public static SpannableStringBuilder replaceUserSpansWithMarkers(SpannableStringBuilder ssb) {
        SpannableStringBuilder modifiedSsb = new SpannableStringBuilder(ssb);
        SpannableString mss = new SpannableString(modifiedSsb);
        UserRecallSpan[] existingSpans = (UserRecallSpan[]) mss.getSpans(0, mss.length(), UserRecallSpan.class);
        if (ArrayUtils.isNotEmpty(existingSpans)) {
            for (UserRecallSpan span : existingSpans) {
                modifiedSsb = modifiedSsb.replace(mss.getSpanStart(span), mss.getSpanEnd(span), "\u0007");
                mss = new SpannableString(modifiedSsb);
            }
        }
        return modifiedSsb;
    }

    public static List<Pair<String, String>> extractUserSpans(SpannableStringBuilder ssb) {
        Integer[] keys;
        Map<Integer, Pair<String, String>> userRecallSpanMap = new HashMap();
        SpannableString mss = new SpannableString(ssb);
        UserRecallSpan[] existingSpans = (UserRecallSpan[]) mss.getSpans(0, mss.length(), UserRecallSpan.class);
        if (ArrayUtils.isNotEmpty(existingSpans)) {
            for (UserRecallSpan existingSpan : existingSpans) {
                userRecallSpanMap.put(mss.getSpanStart(existingSpan), new Pair(existingSpan.tag, existingSpan.label));
            }
        }
        Set<Integer> keySet = userRecallSpanMap.keySet();
        keys = (Integer[]) keySet.toArray(new Integer[keySet.size()]);
        Arrays.sort(keys);
        List<Pair<String, String>> retList = new ArrayList();
        for (Integer key : keys) {
            Pair<String, String> value = (Pair<String, String>) userRecallSpanMap.get(key);
            retList.add(new Pair(value.first, value.second));
        }
        return retList;
    }

    public static int countMarkers(String text) {
        int count = 0;
        if (StringUtils.isEmpty(text)) {
            return 0;
        }
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == 7) {
                count++;
            }
        }
        return count;
    }
}
