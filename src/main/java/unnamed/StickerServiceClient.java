/*
 * Serves search, notice and section lookups through one dispatcher. Each public method passes a
 * method id and its arguments to invoke, which takes a request id, gets the guarded search client,
 * runs the matching client call and releases the id in a finally block. The notice and section
 * lookups first require a non-empty birthday on the current profile and send the profile's
 * language.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.model.Profile;
import lombok.SneakyThrows;

public final class StickerServiceClient extends ServiceErrorHandler implements SearchService {
    @Override
    protected final TServiceClient execute(int callId) {
        return (SearchServiceClient) ClientFactory.getInstance().getClient(13, callId, this.requestType);
    }

    public StickerServiceClient(RequestType2 requestType) {
        super(requestType);
    }

    @Override
    protected final void onFinished(int callId) {
        ClientFactory.getInstance().release(callId);
    }

    /**
     * TextUtils.isEmpty treats null and the empty string alike, so either rejects the call with
     * IllegalStateException before any request; a null profile fails earlier with
     * NullPointerException.
     */
    private static void checkProfile(Profile profile) {
        if (TextUtils.isEmpty(profile.getBirthday())) {
            throw new IllegalStateException();
        }
    }

    /**
     * Asks getNotice for the single COMMON type and takes that type's entry from the returned map;
     * a null map gives null, and so does a map without the key.
     */
    @Override
    public final List<Notice> getSearchHistory() {
        Profile profile = AccountSession.getCurrentProfile();
        checkProfile(profile);
        Set hashSet = new HashSet();
        hashSet.add(NoticeType.COMMON.getValue());
        Map map = (Map) invoke(4, hashSet, profile.getLanguage());
        return map != null ? (List) map.get(Integer.valueOf(NoticeType.COMMON.getValue())) : null;
    }

    /**
     * Same profile check as getSearchHistory, then the caller's id set and the profile language go
     * to getSearchSection through id 5.
     */
    @Override
    public final Map<Integer, SearchSection> getSearchResults(Set<Integer> ids) {
        Profile profile = AccountSession.getCurrentProfile();
        checkProfile(profile);
        return (Map) invoke(5, ids, profile.getLanguage());
    }

    @Override
    public final SearchResponse searchByQuery(String query, SearchOptions filter) {
        return (SearchResponse) invoke(1, query, filter);
    }

    @Override
    public final SearchResponse searchByText(String keyword, SearchFilter filter) {
        return (SearchResponse) invoke(2, keyword, filter);
    }

    @Override
    public final SearchResponse searchByIds(List<Integer> ids, SearchFilter filter) {
        return (SearchResponse) invoke(3, ids, filter);
    }

    // Dispatches to the search client call selected by id (1..5).
    @SneakyThrows
    private <T> T invoke(int id, Object... args) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            SearchServiceClient client = (SearchServiceClient) super.executeGuarded(callId);
            // The id picks the client method and how args are cast. For example, searchByIds(ids,
            // filter) arrives as id 3, with args[0] the id list and args[1] the filter. Any other
            // id throws IllegalArgumentException after a client was obtained, and the finally
            // block still releases the request id.
            switch (id) {
                case 1:
                    T searchAll = (T) client.searchAll((String) args[0], (SearchOptions) args[1]);
                    return searchAll;
                case 2:
                    T searchCollection = (T) client.searchCollection((String) args[0], (SearchFilter) args[1]);
                    return searchCollection;
                case 3:
                    T searchByCategory = (T) client.searchByCategory((List) args[0], "", (SearchFilter) args[1]);
                    return searchByCategory;
                case 4:
                    T notice = (T) client.getNotice((Set) args[0], (String) args[1]);
                    return notice;
                case 5:
                    T searchSection = (T) client.getSearchSection((Set) args[0], (String) args[1]);
                    return searchSection;
                default:
                    throw new IllegalArgumentException("illegal method : " + id);
            }
        } catch (ServiceError e) {
            ServiceErrorHandler.handleServiceError(e);
            throw e;
        } catch (ServiceException e2) {
            ServiceErrorHandler.handleServiceException(e2);
            throw e2;
        } catch (TException e3) {
            super.handleOtherException(e3);
            throw e3;
        } finally {
            ClientFactory.getInstance().release(callId);
        }
    }
}
