/*
 * Builds a horizontal strip of buttons: a history entry, one button per sticon package row read
 * from the main database sorted by orderNum, and a kaomoji entry. updateSticonPackage reloads the
 * rows and rebuilds the strip. Each tap tells the StickerListAdapter listener which entry was hit
 * and updates the selection. Package buttons carry their SticonPackage as the view tag, which
 * setSelectedPackage reads to decide which button is selected.
 */
package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.database.Cursor;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.quatenex.line.androig.model.SticonPackage;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.PackageColumns;
import unnamed.TransferTaskStore;

/**
 * The strip above the sticon panel: the history, one entry per sticon package on this device (in
 * the user's order) and the kaomoji list. Tapping an entry tells the listener and marks it as the
 * selected one.
 */
public class SticonPackagesHorizontalScrollView extends HorizontalScrollView {

    /**
     * The strip is the scroll view's single child; every entry is added to it, not to the scroll
     * view.
     */
    private final LinearLayout strip;

    private final List<SticonPackage> packages = new ArrayList<SticonPackage>();

    private StickerListAdapter listener;

    /**
     * -1 matches no package, so no package button is selected.
     */
    private long selectedPackageId = -1L;

    public SticonPackagesHorizontalScrollView(Context context) {
        this(context, null);
    }

    public SticonPackagesHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip);
    }

    public void setOnClickSticonPackageListener(StickerListAdapter listener) {
        this.listener = listener;
    }

    /** Reads the packages on this device again and rebuilds the strip. */
    public void updateSticonPackage() {
        // Cleared first so a reload replaces the list instead of appending duplicates.
        packages.clear();
        Cursor cursor = TransferTaskStore.queryAll(DatabaseManager.getReadableDatabase2(DbType.MAIN));
        try {
            while (cursor != null && cursor.moveToNext()) {
                // Rows without a readable id come back as -1 and are skipped.
                int packageId = PackageColumns.packageId.getInt(cursor, -1);
                if (packageId < 0) {
                    continue;
                }
                // A missing version is read as -1, and a missing orderNum as 0, which sorts such
                // packages before packages with positive order numbers.
                SticonPackage sticonPackage = new SticonPackage(packageId, PackageColumns.packageVersion.getInt(cursor, -1));
                sticonPackage.orderNum = PackageColumns.orderNum.getInt(cursor, 0);
                packages.add(sticonPackage);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // Ascending by orderNum; for order numbers 3, 1, 2 the strip shows 1, 2, 3. The sort is
        // stable, so packages with equal numbers keep the query's order.
        Collections.sort(packages, new Comparator<SticonPackage>() {
            @Override
            public int compare(SticonPackage a, SticonPackage b) {
                return a.orderNum - b.orderNum;
            }
        });
        rebuild();
    }

    /** Marks the package with the id as the selected entry. */
    public void setSelectedPackage(long packageId) {
        selectedPackageId = packageId;
        // History and kaomoji buttons have a null tag, so this loop always deselects them; their
        // own click handlers select them again afterwards.
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            Object tag = child.getTag();
            child.setSelected(tag instanceof SticonPackage && ((SticonPackage) tag).packageId == packageId);
        }
    }

    private void rebuild() {
        strip.removeAllViews();
        strip.addView(createEntry("History", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing -1 deselects every package button before the history button marks itself
                // selected.
                setSelectedPackage(-1L);
                v.setSelected(true);
                if (listener != null) {
                    listener.onClickHistory();
                }
            }
        }));
        for (final SticonPackage sticonPackage : packages) {
            // Package buttons are labelled with the package id as text.
            strip.addView(createEntry(String.valueOf(sticonPackage.packageId), sticonPackage, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedPackage(sticonPackage.packageId);
                    if (listener != null) {
                        listener.onClickSticonPackage(sticonPackage);
                    }
                }
            }));
        }
        strip.addView(createEntry("(^_^)", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPackage(-1L);
                v.setSelected(true);
                if (listener != null) {
                    listener.onClickKaomoji();
                }
            }
        }));
        // Restores the package selection on the new buttons; only a package button can be
        // reselected here, since the others carry no tag.
        setSelectedPackage(selectedPackageId);
    }

    private View createEntry(CharSequence label, SticonPackage tag, View.OnClickListener onClick) {
        Button entry = new Button(getContext());
        entry.setText(label);
        // Only package buttons get a tag; setSelectedPackage depends on it.
        entry.setTag(tag);
        entry.setOnClickListener(onClick);
        return entry;
    }
}
