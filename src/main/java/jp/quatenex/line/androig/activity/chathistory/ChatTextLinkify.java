/*
 * Turns chat text into clickable ChatTextURLSpans. linkify first strips any ChatTextURLSpans
 * already on the text. It then either reuses the LinkSpec list the caller passes in, or builds a
 * new one from web links, email addresses, phone numbers and street addresses and drops
 * overlapping matches. Finally it applies one span per entry. The returned list can be passed into
 * a later call to skip the scan.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.text.Spannable;
import android.text.util.Linkify;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;

import unnamed.LinkifyHelper;
import unnamed.LinkSpec;
import unnamed.LinkPatterns;

public final class ChatTextLinkify
{
    public static ArrayList<LinkSpec> linkify(Spannable spannable, String str, String str2, ArrayList<LinkSpec> arrayList, StringCallback stringCallback)
    {
        ChatTextURLSpan[] chatTextURLSpans = spannable.getSpans(0, spannable.length(), ChatTextURLSpan.class);
        // Removing the earlier spans first means that linkifying the same text twice does not
        // stack two spans on one link.
        for (int i = chatTextURLSpans.length - 1; i >= 0; i--)
        {
            spannable.removeSpan(chatTextURLSpans[i]);
        }

        // A null or empty list triggers a fresh scan; a non-empty list is applied unchanged.
        if (arrayList == null || arrayList.isEmpty())
        {
            ArrayList<LinkSpec> arrayList2 = new ArrayList<>();
            LinkifyHelper.gatherWebLinks(arrayList2, spannable);
            LinkifyHelper.gatherLinks(arrayList2, spannable, LinkPatterns.EMAIL_ADDRESS, new String[]{"mailto:"}, null, null);
            LinkifyHelper.gatherLinks(arrayList2, spannable, LinkPatterns.PHONE, new String[]{"tel:"}, Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter);
            // Addresses are gathered before removeOverlaps runs, so an address that overlaps a
            // phone or web match is resolved by length like the other matches.
            findAddresses(arrayList2, spannable);
            removeOverlaps(arrayList2);
            arrayList = arrayList2;
        }

        if (!arrayList.isEmpty())
        {
            for (LinkSpec spec : arrayList)
            {
                spannable.setSpan(new ChatTextURLSpan(spec.url, str, str2, stringCallback),
                        spec.start, spec.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return arrayList;
        }

        // Returns null, not an empty list, when no link is found.
        return null;
    }

    private static void findAddresses(ArrayList<LinkSpec> specs, Spannable spannable)
    {
        String str = spannable.toString();
        // offset counts how much of the original text has been cut off str, so start and end stay
        // relative to the whole spannable.
        int offset = 0;
        while (true)
        {
            String findAddress = WebView.findAddress(str);
            if (findAddress == null)
            {
                return;
            }
            // Example: for the text "ab ADDR cd" where the address is "ADDR", indexOf gives 3 and
            // length gives 7, so the span is [3,7), str becomes " cd" and offset becomes 7. A
            // later match at index 1 of the remainder would start at 8.
            int indexOf = str.indexOf(findAddress);
            if (indexOf < 0)
            {
                return;
            }
            LinkSpec spec = new LinkSpec();
            int length = indexOf + findAddress.length();
            spec.start = offset + indexOf;
            spec.end = offset + length;
            // Each search covers only the text after the last match, so the same address is not
            // found twice; the loop ends when findAddress returns null or indexOf fails.
            str = str.substring(length);
            offset += length;
            try
            {
                StringBuilder stringBuilder = new StringBuilder();
                // The URL uses the coordinates 0,0 with the UTF-8 URL-encoded address as the
                // query.
                stringBuilder.append("geo:0,0?q=").append(URLEncoder.encode(findAddress, "UTF-8"));
                spec.url = stringBuilder.toString();
                specs.add(spec);
            }
            catch (UnsupportedEncodingException e)
            {
                // The address is skipped when it cannot be encoded.
            }
        }
    }

    private static void removeOverlaps(ArrayList<LinkSpec> specs)
    {
        // The pairwise check below expects the comparator to put entries in start order, and a
        // pair where first starts after second is left alone.
        Collections.sort(specs, new ChatRoomOrderComparator());
        int size = specs.size();

        int i = 0;
        while (i < size - 1)
        {
            int overridingIndex;
            LinkSpec first = specs.get(i);
            LinkSpec second = specs.get(i + 1);
            // Only neighbouring entries are compared. If the pair doesn't overlap, both stay. If
            // second lies inside first, second goes. Otherwise the shorter entry goes, and equal
            // lengths keep both. Example: [0,10) and [5,20) have lengths 10 and 15, so the first
            // entry, at index i, is removed.
            if (first.start > second.start || first.end <= second.start)
            {
                overridingIndex = -1;
            }
            else if (second.end <= first.end)
            {
                overridingIndex = i + 1;
            }
            else if (first.end - first.start > second.end - second.start)
            {
                overridingIndex = i + 1;
            }
            else if (first.end - first.start < second.end - second.start)
            {
                overridingIndex = i;
            }
            else
            {
                overridingIndex = -1;
            }

            // After a removal, i stays where it is, so the surviving entry is compared with its
            // new neighbour.
            if (overridingIndex != -1)
            {
                specs.remove(overridingIndex);
                size--;
            }
            else
            {
                i++;
            }
        }
    }
}
