/*
 * Client stub for a search service with five remote calls, and each follows the same steps on the
 * one protocol given for both directions. A call fills an argument struct, sends it under the
 * method's name, and receives the reply into the matching result struct. It then returns the
 * success value, throws the declared error, or throws an application exception when neither is
 * present. Every throwable raised on the way leaves the method unchanged through sneakyThrow.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchServiceClient extends TServiceClient {

  public SearchServiceClient(org.apache.thrift.protocol.TProtocol prot) {
    // One protocol serves as both input and output, and each call writes its request and then
    // reads its reply on it, so concurrent calls on one client would interleave on the same
    // stream.
    super(prot, prot);
  }

  public final SearchResponse searchAll(String query,
      SearchOptions param) throws TException {
    try {
      SearchAllArgs args = new SearchAllArgs();
      args.query = query;
      args.param = param;
      sendBase("searchAll", args);
      SearchAllResult result = new SearchAllResult();
      // Reads the reply into result in place; the method name given is the same one sent above.
      receiveBase(result, "searchAll");
      // A reply carries either a result or a declared error to rethrow. When it carries neither,
      // the call throws TApplicationException with code 5.
      if (result.isSetSuccess()) {
        return result.success;
      }
      // If a reply sets both, the success value wins because it is checked first.
      if (result.error != null) {
        throw result.error;
      }
      throw new TApplicationException(
        5,
        "searchAll failed: unknown result");
    } catch (Throwable thrown) {
      // sneakyThrow never returns, and the throw keyword only tells the compiler this path ends;
      // checked exceptions such as the declared error or TException pass through as they are, not
      // wrapped.
      throw sneakyThrow(thrown);
    }
  }

  public final SearchResponse searchCollection(String query,
      SearchFilter param) throws TException {
    try {
      SearchCollectionArgs args = new SearchCollectionArgs();
      args.query = query;
      args.param = param;
      sendBase("searchCollection", args);
      SearchCollectionResult result = new SearchCollectionResult();
      receiveBase(result, "searchCollection");
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.error != null) {
        throw result.error;
      }
      throw new TApplicationException(
        5,
        "searchCollection failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * categoryId is a list, so its order and duplicates are sent as given, unlike the set arguments
   * of getNotice and getSearchSection.
   */
  public final SearchResponse searchByCategory(List<Integer> categoryId,
      String query,
      SearchFilter param) throws TException {
    try {
      SearchByCategoryArgs args = new SearchByCategoryArgs();
      args.categoryId = categoryId;
      args.query = query;
      args.param = param;
      sendBase("searchByCategory", args);
      SearchByCategoryResult result = new SearchByCategoryResult();
      receiveBase(result, "searchByCategory");
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.error != null) {
        throw result.error;
      }
      throw new TApplicationException(
        5,
        "searchByCategory failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final Map<Integer, List<Notice>> getNotice(Set<Integer> noticeTypes,
      String region) throws TException {
    try {
      GetNoticeArgs args = new GetNoticeArgs();
      // The set is passed as it stands; if it is null the argument counts as unset, and the
      // standard writer of GetNoticeArgs omits that field.
      args.noticeTypes = noticeTypes;
      args.region = region;
      sendBase("getNotice", args);
      GetNoticeResult result = new GetNoticeResult();
      receiveBase(result, "getNotice");
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.error != null) {
        throw result.error;
      }
      throw new TApplicationException(
        5,
        "getNotice failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final Map<Integer, SearchSection> getSearchSection(Set<Integer> sectionIds,
      String region) throws TException {
    try {
      GetSearchSectionArgs args = new GetSearchSectionArgs();
      args.sectionIds = sectionIds;
      args.region = region;
      sendBase("getSearchSection", args);
      GetSearchSectionResult result = new GetSearchSectionResult();
      receiveBase(result, "getSearchSection");
      if (result.isSetSuccess()) {
        return result.success;
      }
      if (result.error != null) {
        throw result.error;
      }
      throw new TApplicationException(
        5,
        "getSearchSection failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any exception unchanged without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to a type variable is unchecked and erased, so it does no runtime check and the
    // Throwable is thrown as given.
    throw (T) thrown;
  }

}
