/*
 * Declares blocking search calls by query, text or id list, plus history and sectioned results;
 * none declares a checked exception, so failures arrive unchecked.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface SearchService extends Service2 {
  SearchResponse searchByQuery(String paramString, SearchOptions paramSearchOptions);

  SearchResponse searchByText(String paramString, SearchFilter paramSearchFilter);

  SearchResponse searchByIds(List<Integer> paramList, SearchFilter paramSearchFilter);

  List<Notice> getSearchHistory();

  Map<Integer, SearchSection> getSearchResults(Set<Integer> paramSet);
}
