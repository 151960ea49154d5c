/*
 * Client for a remote service that lists and looks up buddy contacts, banners, menus and profile
 * details, with one send and one recv method per remote call. Each send method fills an args
 * struct from its parameters and passes it to sendBase with the method name. The matching recv
 * method builds an empty result struct and fills it through receiveBase under the same name. It
 * then returns the success value, or throws the exception the result carries, or throws an
 * application exception with code 5 when neither is present. Callers pair each send with the recv
 * of the same method.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class BuddyClient extends TServiceClient {
    /**
     * The same protocol object is passed as both the input and the output protocol, so requests
     * and replies go through one protocol instance.
     */
    public BuddyClient(org.apache.thrift.protocol.TProtocol prot) {
        super(prot, prot);
    }

    public final void sendGetNewlyReleasedBuddyIds(String country) {
        GetNewlyReleasedBuddyIdsArgs args = new GetNewlyReleasedBuddyIdsArgs();
        args.country = country;
        sendBase("getNewlyReleasedBuddyIds", args);
    }

    /**
     * Success is checked first, so a reply whose success value is set is returned even if an
     * exception field were also filled. Only when success is unset is the carried exception
     * thrown. When both are absent the call ends with code 5.
     */
    public final Map<String, Long> recvGetNewlyReleasedBuddyIds() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetNewlyReleasedBuddyIdsResult result = new GetNewlyReleasedBuddyIdsResult();
        receiveBase(result, "getNewlyReleasedBuddyIds");
        if (result.isSetSuccess()) {
            return result.success;
        }
        // A null check is enough because the carried exception is an object reference; it is
        // thrown as received, not wrapped.
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getNewlyReleasedBuddyIds failed: unknown result");
    }

    /**
     * This call takes no parameters; an args struct with no fields set is still sent under the
     * method name.
     */
    public final void sendGetCountriesHavingBuddy() {
        GetCountriesHavingBuddyArgs args = new GetCountriesHavingBuddyArgs();
        sendBase("getCountriesHavingBuddy", args);
    }

    public final List<String> recvGetCountriesHavingBuddy() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetCountriesHavingBuddyResult result = new GetCountriesHavingBuddyResult();
        receiveBase(result, "getCountriesHavingBuddy");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getCountriesHavingBuddy failed: unknown result");
    }

    public final void sendGetPromotedBuddyContacts(String country, String language) {
        GetPromotedBuddyContactsArgs args = new GetPromotedBuddyContactsArgs();
        args.country = country;
        args.language = language;
        sendBase("getPromotedBuddyContacts", args);
    }

    public final List<Contact3> recvGetPromotedBuddyContacts() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetPromotedBuddyContactsResult result = new GetPromotedBuddyContactsResult();
        receiveBase(result, "getPromotedBuddyContacts");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getPromotedBuddyContacts failed: unknown result");
    }

    /**
     * Page size is fixed here: limit is always 20 and only start comes from the caller, so for
     * example start 40 goes out with limit 20. Both are primitive ints that cannot be null, so
     * setStartIsSet and setLimitIsSet mark them as present, and the args do not depend on their
     * values to tell whether they were given.
     */
    public final void sendFindBuddyContactsByQuery(String query, String country, String language, int start, ViewSource viewSource) {
        FindBuddyContactsByQueryArgs args = new FindBuddyContactsByQueryArgs();
        args.query = query;
        args.country = country;
        args.language = language;
        args.start = start;
        args.setStartIsSet();
        args.limit = 20;
        args.setLimitIsSet();
        args.viewSource = viewSource;
        sendBase("findBuddyContactsByQuery", args);
    }

    public final List<BuddyContact> recvFindBuddyContactsByQuery() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        FindBuddyContactsByQueryResult result = new FindBuddyContactsByQueryResult();
        receiveBase(result, "findBuddyContactsByQuery");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "findBuddyContactsByQuery failed: unknown result");
    }

    public final void sendGetPopularBuddyLists(String country, String language) {
        GetPopularBuddyListsArgs args = new GetPopularBuddyListsArgs();
        args.country = country;
        args.language = language;
        sendBase("getPopularBuddyLists", args);
    }

    public final List<ChannelMemberList> recvGetPopularBuddyLists() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetPopularBuddyListsResult result = new GetPopularBuddyListsResult();
        receiveBase(result, "getPopularBuddyLists");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getPopularBuddyLists failed: unknown result");
    }

    public final void sendGetPopularBuddyBanner(String country, String language, ApplicationType applicationType, String bannerType) {
        GetPopularBuddyBannerArgs args = new GetPopularBuddyBannerArgs();
        args.country = country;
        args.language = language;
        args.applicationType = applicationType;
        args.bannerType = bannerType;
        sendBase("getPopularBuddyBanner", args);
    }

    public final BuddyBanner recvGetPopularBuddyBanner() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetPopularBuddyBannerResult result = new GetPopularBuddyBannerResult();
        receiveBase(result, "getPopularBuddyBanner");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getPopularBuddyBanner failed: unknown result");
    }

    /**
     * Same paging as sendFindBuddyContactsByQuery: the caller sets start, limit is fixed at 20,
     * and both isset flags are raised.
     */
    public final void sendGetBuddyContacts(String country, String language, String category, int start) {
        GetBuddyContactsArgs args = new GetBuddyContactsArgs();
        args.country = country;
        args.language = language;
        args.category = category;
        args.start = start;
        args.setStartIsSet();
        args.limit = 20;
        args.setLimitIsSet();
        sendBase("getBuddyContacts", args);
    }

    public final List<Contact3> recvGetBuddyContacts() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetBuddyContactsResult result = new GetBuddyContactsResult();
        receiveBase(result, "getBuddyContacts");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getBuddyContacts failed: unknown result");
    }

    public final void sendGetBuddyDetail(String buddyMid) {
        GetBuddyDetailArgs args = new GetBuddyDetailArgs();
        args.buddyMid = buddyMid;
        sendBase("getBuddyDetail", args);
    }

    /**
     * Unlike the other recv methods, this one declares no checked exceptions. Everything thrown
     * inside the try is caught as Throwable, including result.e and the code 5 application
     * exception. It is then rethrown unchanged through sneakyRethrow, so callers still get the
     * original exception type, but the compiler does not force them to catch it.
     */
    public final BuddyDetail recvGetBuddyDetail() {
        try {
            GetBuddyDetailResult result = new GetBuddyDetailResult();
            receiveBase(result, "getBuddyDetail");
            if (result.isSetSuccess()) {
                return result.success;
            }
            // In this result the carried exception sits in a field named e, not exception.
            if (result.e != null) {
                throw result.e;
            }
            throw new TApplicationException(5, "getBuddyDetail failed: unknown result");
        } catch (Throwable e) {
            throw sneakyRethrow(e);
        }
    }

    public final void sendGetBuddyOnAir(String buddyMid) {
        GetBuddyOnAirArgs args = new GetBuddyOnAirArgs();
        args.buddyMid = buddyMid;
        sendBase("getBuddyOnAir", args);
    }

    public final BuddyOnAir recvGetBuddyOnAir() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetBuddyOnAirResult result = new GetBuddyOnAirResult();
        receiveBase(result, "getBuddyOnAir");
        if (result.isSetSuccess()) {
            return result.success;
        }
        // This result names its exception field error.
        if (result.error != null) {
            throw result.error;
        }
        throw new TApplicationException(5, "getBuddyOnAir failed: unknown result");
    }

    public final void sendGetBuddyProfilePopup(String buddyMid) {
        GetBuddyProfilePopupArgs args = new GetBuddyProfilePopupArgs();
        args.buddyMid = buddyMid;
        sendBase("getBuddyProfilePopup", args);
    }

    public final BuddyProfilePopup recvGetBuddyProfilePopup() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetBuddyProfilePopupResult result = new GetBuddyProfilePopupResult();
        receiveBase(result, "getBuddyProfilePopup");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.error != null) {
            throw result.error;
        }
        throw new TApplicationException(5, "getBuddyProfilePopup failed: unknown result");
    }

    /**
     * revision is a primitive long, so setRevisionIsSet marks it present; a revision of 0 is still
     * sent as set.
     */
    public final void sendGetRichMenuContents(String buddyMid, long revision) {
        GetRichMenuContentsArgs args = new GetRichMenuContentsArgs();
        args.buddyMid = buddyMid;
        args.revision = revision;
        args.setRevisionIsSet();
        sendBase("getRichMenuContents", args);
    }

    public final BuddyRichMenuContents recvGetRichMenuContents() throws org.apache.thrift.protocol.TProtocolException, ServiceException, TApplicationException {
        GetRichMenuContentsResult result = new GetRichMenuContentsResult();
        receiveBase(result, "getRichMenuContents");
        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getRichMenuContents failed: unknown result");
    }

    /**
     * The cast to the inferred type parameter is erased to a no-op, so any Throwable, checked or
     * not, is thrown exactly as it is. The method never returns normally. The RuntimeException
     * return type only lets callers write throw sneakyRethrow(e), so the compiler sees that branch
     * end.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }
}
