package com.linecorp.linekeep.util;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.enums.ThumbnailSpec;
import com.linecorp.linekeep.enums.ItemType;
import com.linecorp.linekeep.model.ContentListItem;
import com.linecorp.linekeep.model.KeepContentItem;
import com.linecorp.linekeep.model.KeepItemModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * View and text helpers of the Keep screens.
 */
public final class KeepUiUtils
{
    /** Side ratio from which a thumbnail is cropped to a strip. */
    private static final float STRIP_RATIO = 3f;
    /** Contents bigger than this warn before sharing over mobile data. */
    private static final long NETWORK_WARNING_SIZE = 10L * 1024L * 1024L;

    private KeepUiUtils()
    {
    }

    // ---- tabs and contents ----

    /** The tabs that show a content of the type: ALL and every tab listing the type. */
    public static List<KeepTab> getTabsForType(ContentType type)
    {
        List<KeepTab> tabs = new ArrayList<KeepTab>();
        for (KeepTab tab : KeepTab.values()) {
            if (tab.allTab || (tab.contentTypes != null && tab.contentTypes.contains(type))) {
                tabs.add(tab);
            }
        }
        return tabs;
    }

    public static boolean isVideoContent(KeepContentDTO content)
    {
        KeepContentItemDTO item = content != null ? content.getFirstItem() : null;
        return item != null && item.getType() == ContentType.VIDEO;
    }

    /** Sending a video or a big file should warn when not on Wi-Fi. */
    public static boolean isNetworkWarningNeeded(KeepContentDTO content)
    {
        return isVideoContent(content) || (content != null && content.getTotalSize() > NETWORK_WARNING_SIZE);
    }

    /** Sharing and saving need the file on the device. */
    public static boolean isFlagBEnabled(KeepContentDTO content)
    {
        KeepContentItemDTO item = content != null ? content.getFirstItem() : null;
        return item != null && VideoSizeUtil.isOpenable(item);
    }

    /** Playing or opening needs the file on the device or the content on the server. */
    public static boolean isFlagCEnabled(KeepContentDTO content)
    {
        return isFlagBEnabled(content) || (content != null && !TextUtils.isEmpty(content.getContentId()));
    }

    /** Viewer title: the file name, else the first line of the text. */
    public static String getViewerTitle(KeepContentDTO content)
    {
        KeepContentItemDTO item = content != null ? content.getFirstItem() : null;
        if (item == null) {
            return "";
        }
        if (!TextUtils.isEmpty(item.getFileName())) {
            return item.getFileName();
        }
        String text = item.getText();
        if (text == null) {
            return "";
        }
        int newline = text.indexOf('\n');
        return (newline >= 0 ? text.substring(0, newline) : text).trim();
    }

    /** Viewer subtitle: when the content was kept. */
    public static String getViewerSubtitle(KeepContentDTO content)
    {
        return content != null && content.getCreatedTime() > 0L ? formatDateTime(content.getCreatedTime()) : "";
    }

    // ---- thumbnails and grid ----

    public static ThumbnailSpec getThumbnailSpec(int width, int height)
    {
        if (width > 0 && height > 0) {
            if (width >= height * STRIP_RATIO) {
                return ThumbnailSpec.WIDE_THUMBNAIL_SPEC;
            }
            if (height >= width * STRIP_RATIO) {
                return ThumbnailSpec.TALL_THUMBNAIL_SPEC;
            }
        }
        return ThumbnailSpec.DEFAULT_THUMBNAIL_SPEC;
    }

    /** Columns of the thumbnail grid: 3, or 5 on tablets and in landscape. */
    public static int getGridColumnCount()
    {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        boolean wide = metrics.widthPixels > metrics.heightPixels;
        return DeviceUtils.isTablet() || wide ? 5 : 3;
    }

    /** Side of a grid cell in pixels. */
    public static int getGridItemSize()
    {
        return Resources.getSystem().getDisplayMetrics().widthPixels / getGridColumnCount();
    }

    // ---- text ----

    public static String formatDate(long time)
    {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(time));
    }

    public static String formatDateTime(long time)
    {
        return new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /** Unix line ends and no surrounding white space. */
    public static String normalizeText(String text)
    {
        if (text == null) {
            return null;
        }
        return text.replace("\r\n", "\n").replace('\r', '\n').trim();
    }

    /** The text without the prefix, if it starts with it. */
    public static String stripPrefix(String text, String prefix)
    {
        if (text != null && prefix != null && text.startsWith(prefix)) {
            return text.substring(prefix.length());
        }
        return text;
    }

    /** Character offset of the point (view coordinates) in the text view. */
    public static int getOffsetForPosition(TextView view, float x, float y)
    {
        Layout layout = view.getLayout();
        if (layout == null) {
            return -1;
        }
        float localX = x - view.getTotalPaddingLeft() + view.getScrollX();
        float localY = y - view.getTotalPaddingTop() + view.getScrollY();
        int line = layout.getLineForVertical((int) localY);
        return layout.getOffsetForHorizontal(line, localX);
    }

    /** Turns web addresses, mail addresses and phone numbers into links that can be tapped. */
    public static void applyLinks(TextView view)
    {
        Linkify.addLinks(view, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        applyLinkMovement(view);
    }

    public static void applyLinkMovement(TextView view)
    {
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Underlines the whole text, so it reads as a link. */
    public static void applyLinkStyle(TextView view)
    {
        CharSequence text = view.getText();
        SpannableString styled = new SpannableString(text != null ? text : "");
        styled.setSpan(new UnderlineSpan(), 0, styled.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(styled);
    }

    public static void applyLinkColor(TextView view, int color)
    {
        view.setLinkTextColor(color);
    }

    /** Passes the view's touch events to the callback; its result says whether they were used. */
    public static void setOnTouchCallback(View view, final TouchResultCallback<MotionEvent, Boolean> callback)
    {
        view.setOnTouchListener(new View.OnTouchListener()
        {
            public boolean onTouch(View v, MotionEvent event)
            {
                Boolean handled = callback.apply(event);
                return handled != null && handled.booleanValue();
            }
        });
    }

    // ---- views ----

    public static ColorFilter createColorFilter(int color)
    {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Makes the child's touch area bigger by extra (pixels per side) within the parent. */
    public static void expandTouchArea(final View parent, final View child, final Rect extra)
    {
        parent.post(new Runnable()
        {
            public void run()
            {
                Rect bounds = new Rect();
                child.getHitRect(bounds);
                bounds.left -= extra.left;
                bounds.top -= extra.top;
                bounds.right += extra.right;
                bounds.bottom += extra.bottom;
                parent.setTouchDelegate(new TouchDelegate(bounds, child));
            }
        });
    }

    public static void setStatusBarColor(Window window, int color)
    {
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    // ---- list rows ----

    /** A date header for the day of the given time; its id is the formatted date. */
    public static ContentListItem createHeaderItem(long time)
    {
        return new ContentListItem(ItemType.HEADER, formatDate(time), time);
    }

    /** Main-list rows for the contents, in their order, with a date header before each day. */
    public static List<ContentListItem> toListItems(Collection<KeepContentDTO> contents)
    {
        return toListItemsAfter(contents, null);
    }

    /**
     * Rows for contents that follow prev in a list: a header opens each day, except the day prev
     * already belongs to.
     */
    public static List<ContentListItem> toListItemsAfter(Collection<KeepContentDTO> contents, ContentListItem prev)
    {
        List<ContentListItem> rows = new ArrayList<ContentListItem>();
        String day = prev != null ? formatDate(prev.getTimestamp()) : null;
        if (contents == null) {
            return rows;
        }
        for (KeepContentDTO content : contents) {
            ContentListItem row = new ContentListItem(content.getClientId(), content);
            String rowDay = formatDate(row.getTimestamp());
            if (!rowDay.equals(day)) {
                rows.add(createHeaderItem(row.getTimestamp()));
                day = rowDay;
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Flat rows for the contents, without headers. The rows are main-list rows too, so the
     * content list can look them up while the tag detail screen shows them.
     */
    public static List<KeepContentItem> toItems(Collection<KeepContentDTO> contents)
    {
        List<KeepContentItem> rows = new ArrayList<KeepContentItem>();
        if (contents != null) {
            for (KeepContentDTO content : contents) {
                rows.add(new ContentListItem(content.getClientId(), content));
            }
        }
        return rows;
    }

    /**
     * Rows for the contents with a date header before each day; a day that lastItem already
     * belongs to gets no new header. Section positions count from the first returned row.
     */
    public static List<KeepContentItem> toSectionedItems(Collection<KeepContentDTO> contents, KeepContentItem lastItem)
    {
        List<KeepContentItem> rows = new ArrayList<KeepContentItem>();
        String day = lastItem != null ? formatDate(lastItem.getDate()) : null;
        if (contents != null) {
            for (KeepContentDTO content : contents) {
                KeepContentItem row = new ContentListItem(content.getClientId(), content);
                String rowDay = formatDate(row.getDate());
                if (!rowDay.equals(day)) {
                    rows.add(createHeaderItem(row.getDate()));
                    day = rowDay;
                }
                rows.add(row);
            }
        }
        rebuildSections(rows);
        return rows;
    }

    /** Sets each row's section start to the position of the header above it (0 before any). */
    public static void rebuildSections(List<? extends KeepItemModel> rows)
    {
        int sectionStart = 0;
        for (int i = 0; i < rows.size(); i++) {
            KeepItemModel row = rows.get(i);
            if (row.isHeader()) {
                sectionStart = i;
            }
            row.setSectionFirstPosition(sectionStart);
        }
    }

    public static void updateSectionPositions(List<? extends KeepItemModel> rows)
    {
        rebuildSections(rows);
    }

    /** Drops the header rows whose ids are given, such as headers left without contents. */
    public static void updateHeaders(List<String> headerIds, List<ContentListItem> rows)
    {
        if (headerIds == null || headerIds.isEmpty()) {
            return;
        }
        Iterator<ContentListItem> iter = rows.iterator();
        while (iter.hasNext()) {
            ContentListItem row = iter.next();
            if (row.isHeader() && headerIds.contains(row.getContentId())) {
                iter.remove();
            }
        }
        rebuildSections(rows);
    }

    /** "Expires yyyy.MM.dd HH:mm" style text for a row's file, or empty when it doesn't expire. */
    public static String getExpiryDateText(KeepItemModel item)
    {
        long time = item != null ? item.getExpiryTime() : 0L;
        return time > 0L ? formatDateTime(time) : "";
    }

    /** The row's date; with selection on, the shorter date only, else date and time. */
    public static String getDateText(KeepItemModel item, boolean selectionMode)
    {
        long time = item != null ? item.getDate() : 0L;
        if (time <= 0L) {
            return "";
        }
        return selectionMode ? formatDate(time) : formatDateTime(time);
    }
}
