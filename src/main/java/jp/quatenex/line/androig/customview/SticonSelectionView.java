package jp.quatenex.line.androig.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.model.SticonPackage;
import unnamed.StickerManager;

/**
 * The selection area of the sticon panel: shows what the package strip picked (the history, a
 * package or the kaomoji list) as a grid, more columns in landscape, and tells the listener what
 * the user tapped. Kaomoji are listed from StickerManager; for a package or the history the grid
 * stays empty, as no list of a package's sticons is kept on the device.
 */
public class SticonSelectionView extends FrameLayout {

    private static final int COLUMNS_PORTRAIT = 4;

    private static final int COLUMNS_LANDSCAPE = 7;

    private final GridView grid;

    private final ArrayAdapter<String> adapter;

    private final List<String> items = new ArrayList<String>();

    private SticonSelectionViewListener listener;

    private SticonSelectionType shownType = SticonSelectionType.KAOMOJI;

    private SticonPackage shownPackage;

    public SticonSelectionView(Context context) {
        this(context, null);
    }

    public SticonSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridView(context);
        grid.setNumColumns(COLUMNS_PORTRAIT);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null && position < items.size()) {
                    listener.onTextClick(items.get(position));
                }
            }
        });
        addView(grid);
    }

    /** landscape: more columns fit on a row. */
    public void setOrientation(boolean landscape) {
        grid.setNumColumns(landscape ? COLUMNS_LANDSCAPE : COLUMNS_PORTRAIT);
    }

    public void setSticonSelectionViewListener(SticonSelectionViewListener listener) {
        this.listener = listener;
    }

    /** Shows the list that was shown last again, with fresh content. */
    public void updateSticonPackage() {
        showSticons(shownType, shownPackage);
    }

    public void showSticons(SticonSelectionType type, SticonPackage sticonPackage) {
        shownType = type;
        shownPackage = sticonPackage;
        items.clear();
        if (type == SticonSelectionType.KAOMOJI) {
            items.addAll(StickerManager.getKaomojiList());
        }
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
