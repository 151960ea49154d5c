/*
 * Turns a SearchSection into a list with a titled header at index 0 followed by one StickerItem
 * per keyword entry. Content accessors index past the header. getItemCount reports 2 when any
 * content exists and 0 otherwise, so readers see the header plus one row standing for all the
 * content. The section type is derived from the source type on first request and cached.
 */
package unnamed;

import java.util.ArrayList;

public final class PopularSection
implements ResultSection
{
    private final ArrayList<ResultItem2> items;
    private final SearchSection source;
    private volatile SectionType type;

    public PopularSection(final SearchSection source) {
        this.source = source;
        if (source.keywordInfos != null) {
            // Capacity is one header plus the keyword count. When keywordInfos is null the other
            // branch stores only a header, built without a setSection call.
            this.items = new ArrayList<ResultItem2>(1 + source.keywordInfos.size());
            final HeaderItem headerItem = new HeaderItem(0);
            headerItem.setTitle(source.title);
            headerItem.setSection((ResultSection)this);
            this.items.add(headerItem);
            for (final KeywordInfo keywordInfo : source.keywordInfos) {
                final StickerItem stickerItem = new StickerItem(keywordInfo);
                stickerItem.setSection((ResultSection)this);
                this.items.add((ResultItem2)stickerItem);
            }
        }
        else {
            (this.items = new ArrayList<ResultItem2>(1)).add((ResultItem2)new HeaderItem(0).setTitle(source.title));
        }
    }

    @Override
    public final int getItemCount() {
        // Example: a header and three stickers give size 4, so the count is 2; a header alone
        // gives 0, so the section shows no rows.
        return (1 < this.items.size()) ? 2 : 0;
    }

    public final int getContentCount() {
        return this.items.size() - 1;
    }

    /**
     * n is a content index: n = 0 reads the first sticker at list index 1, and valid n runs to
     * getContentCount() - 1.
     */
    public final ResultItem2 getContent(final int n) {
        return this.items.get(1 + n);
    }

    @Override
    public final ResultItem2 getItem(final int n) {
        return this.items.get(n);
    }

    @Override
    public final String getQuery() {
        return null;
    }

    /**
     * CATEGORY maps to POPULAR_CATEGORY; KEYWORD and every other value map to POPULAR_KEYWORD.
     */
    @Override
    public final SectionType getSectionType() {
        if (this.type == null) {
            final SearchSectionType searchSectionType = SearchSectionType.findByValue(this.source.type);
            switch (searchSectionType) {
                case CATEGORY: {
                    this.type = SectionType.POPULAR_CATEGORY;
                    break;
                }
                case KEYWORD: {
                    this.type = SectionType.POPULAR_KEYWORD;
                    break;
                }
                default: {
                    this.type = SectionType.POPULAR_KEYWORD;
                    break;
                }
            }
        }
        return this.type;
    }

    /**
     * Stops at the first paid sticker; content that is not a StickerItem is passed over.
     */
    public final boolean hasPaidContent() {
        boolean b = false;
        for (int n = 0; n < this.getContentCount(); ++n) {
            final ResultItem2 content = this.getContent(n);
            if (content instanceof StickerItem && ((StickerItem)content).isPaid()) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * n counts content positions, so n = 0 puts the item right after the header.
     */
    public final void insertItem(final int n, final ResultItem2 resultItem2) {
        this.items.add(n + 1, resultItem2);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.source);
    }
}
