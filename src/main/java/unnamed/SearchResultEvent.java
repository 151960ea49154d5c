/*
 * Describes one change to the displayed search results: the keyword it belongs to, the kind of
 * update, an optional ResultList and the section types the update concerns. The three constructors
 * chain, so a single section type becomes a one-element list and a null type becomes a null list.
 * toString prints all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class SearchResultEvent {
    final String searchKeyword;
    final ResultList searchResult;
    final UpdateType addType;
    final List<SectionType> collectionTypes;

    public SearchResultEvent(String searchKeyword, UpdateType addType, ResultList searchResult) {
        this(searchKeyword, addType, searchResult, (SectionType) null);
    }

    public SearchResultEvent(String searchKeyword, UpdateType addType, ResultList searchResult, SectionType sectionType) {
        // Example: SectionType.MESSAGE becomes [MESSAGE]; SearchPresenter's REMOVE events pass a
        // null ResultList with only these types.
        this(searchKeyword, addType, searchResult, sectionType == null ? null : Arrays.asList(new SectionType[]{sectionType}));
    }

    public SearchResultEvent(String searchKeyword, UpdateType addType, ResultList searchResult, List<SectionType> collectionTypes) {
        this.searchKeyword = searchKeyword;
        this.searchResult = searchResult;
        this.addType = addType;
        this.collectionTypes = collectionTypes;
    }

    public final String getSearchKeyword() {
        return this.searchKeyword;
    }

    public final ResultList getSearchResult() {
        return this.searchResult;
    }

    public final UpdateType getAddType() {
        return this.addType;
    }

    public final List<SectionType> getCollectionTypes() {
        return this.collectionTypes;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SearchResultEvent{searchKeyword='");
        stringBuilder.append(this.searchKeyword);
        stringBuilder.append('\'');
        stringBuilder.append(", searchResult=");
        stringBuilder.append(this.searchResult);
        stringBuilder.append(", addType=");
        stringBuilder.append(this.addType);
        stringBuilder.append(", collectionTypes=");
        stringBuilder.append(this.collectionTypes);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
