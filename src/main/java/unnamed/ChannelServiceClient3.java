/*
 * Client for a channel service in which every remote call is a pair of methods. The first takes
 * the arguments, fills a fresh args struct and passes it with the method name to the inherited a.
 * Its no-argument partner builds an empty result struct and lets receiveBase fill it under the
 * same name, so it is called after the send. Each receiver returns success when it is set,
 * otherwise throws the result's exception when present, and otherwise throws TApplicationException
 * with an unknown-result message. Some receivers declare their checked exceptions, while the
 * others catch everything and pass it on through rethrow.
 */
package unnamed;

import java.util.List;

public final class ChannelServiceClient3 extends TServiceClient {
    /**
     * The same protocol is passed for both constructor parameters, so requests and replies share
     * one protocol object.
     */
    public ChannelServiceClient3(org.apache.thrift.protocol.TProtocol prot) {
        super(prot, prot);
    }

    /**
     * Sending and receiving are overloads told apart by their parameters:
     * issueChannelToken(String) sends, and issueChannelToken() returns the reply.
     */
    public final void issueChannelToken(String channelId) {
        IssueChannelTokenArgs args = new IssueChannelTokenArgs();
        args.channelId = channelId;

        // The method name given to a must match the one the receiving partner passes to
        // receiveBase.
        a("issueChannelToken", args);
    }

    public final ChannelCache issueChannelToken() {
        // The try block lets checked exceptions, including the server's exception and the
        // TApplicationException below, leave through rethrow without a throws clause.
        try {
            IssueChannelTokenResult result = new IssueChannelTokenResult();
            receiveBase(result, "issueChannelToken");

            if (result.isSetSuccess()) {
                // Success wins even if the reply also carries an exception.
                return result.success;
            }
            if (result.exception != null) {
                throw result.exception;
            }
            // Reached when the reply set neither field.
            throw new TApplicationException(5, "issueChannelToken failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void approveChannelAndIssueChannelToken(String channelId) {
        ApproveChannelAndIssueChannelTokenArgs args = new ApproveChannelAndIssueChannelTokenArgs();
        args.channelId = channelId;

        a("approveChannelAndIssueChannelToken", args);
    }

    public final ChannelCache approveChannelAndIssueChannelToken() {
        try {
            ApproveChannelAndIssueChannelTokenResult result = new ApproveChannelAndIssueChannelTokenResult();
            receiveBase(result, "approveChannelAndIssueChannelToken");

            if (result.isSetSuccess()) {
                return result.success;
            }
            // In this result the server exception is held in the field named error rather than
            // exception, typed ApiException2.
            if (result.error != null) {
                throw result.error;
            }
            throw new TApplicationException(5, "approveChannelAndIssueChannelToken failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void revokeChannel(String channelId) {
        RevokeChannelArgs args = new RevokeChannelArgs();
        args.channelId = channelId;

        a("revokeChannel", args);
    }

    /**
     * The reply has no success value to check, so a normal return means only that no exception was
     * set.
     */
    public final void revokeChannel() {
        try {
            RevokeChannelResult result = new RevokeChannelResult();
            receiveBase(result, "revokeChannel");

            if (result.exception != null) {
                throw result.exception;
            }
            return;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends channelId and userId together in one args struct; getChannelInfo() returns the
     * ChannelInfo reply.
     */
    public final void getChannelInfo(String channelId, String userId) {
        GetChannelInfoArgs args = new GetChannelInfoArgs();
        args.channelId = channelId;
        args.userId = userId;

        a("getChannelInfo", args);
    }

    public final ChannelInfo getChannelInfo() {
        try {
            GetChannelInfoResult result = new GetChannelInfoResult();
            receiveBase(result, "getChannelInfo");

            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.exception != null) {
                throw result.exception;
            }
            throw new TApplicationException(5, "getChannelInfo failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Takes no lastSynced from the caller: the args always carry 0, marked as set through
     * setLastSyncedIsSet, next to userId.
     */
    public final void getApprovedChannels(String userId) {
        GetApprovedChannelsArgs args = new GetApprovedChannelsArgs();
        args.lastSynced = 0;
        args.setLastSyncedIsSet();
        args.userId = userId;

        a("getApprovedChannels", args);
    }

    /**
     * Unlike the wrapped receivers, this one declares its checked exceptions and lets them
     * propagate directly.
     */
    public final ApprovedChannelInfosRequest getApprovedChannels() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        GetApprovedChannelsResult result = new GetApprovedChannelsResult();
        receiveBase(result, "getApprovedChannels");

        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getApprovedChannels failed: unknown result");
    }

    public final void getCommonDomains(long lastSynced) {
        GetCommonDomainsArgs args = new GetCommonDomainsArgs();
        args.lastSynced = lastSynced;
        args.setLastSyncedIsSet();

        a("getCommonDomains", args);
    }

    public final CommonDomains getCommonDomains() {
        try {
            GetCommonDomainsResult result = new GetCommonDomainsResult();
            receiveBase(result, "getCommonDomains");

            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.error != null) {
                throw result.error;
            }
            throw new TApplicationException(5, "getCommonDomains failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The caller's list is stored in the args by reference, not copied.
     */
    public final void getUpdatedChannelIds(List<ChannelUpdateInfo> channelUpdateInfos) {
        GetUpdatedChannelIdsArgs args = new GetUpdatedChannelIdsArgs();
        args.channelUpdateInfos = channelUpdateInfos;

        a("getUpdatedChannelIds", args);
    }

    public final List<String> getUpdatedChannelIds() {
        try {
            GetUpdatedChannelIdsResult result = new GetUpdatedChannelIdsResult();
            receiveBase(result, "getUpdatedChannelIds");

            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.error != null) {
                throw result.error;
            }
            throw new TApplicationException(5, "getUpdatedChannelIds failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void issueOTP(String channelId) {
        IssueOtpArgs args = new IssueOtpArgs();
        args.channelId = channelId;

        a("issueOTP", args);
    }

    public final OtpInfo2 issueOTP() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        IssueOtpResult result = new IssueOtpResult();
        receiveBase(result, "issueOTP");

        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "issueOTP failed: unknown result");
    }

    /**
     * All three strings go into one args struct; the String reply is read by
     * issueRequestTokenForAutoLogin().
     */
    public final void issueRequestTokenForAutoLogin(String channelId, String otpId, String redirectUrl) {
        IssueRequestTokenForAutoLoginArgs args = new IssueRequestTokenForAutoLoginArgs();
        args.channelId = channelId;
        args.otpId = otpId;
        args.redirectUrl = redirectUrl;

        a("issueRequestTokenForAutoLogin", args);
    }

    public final String issueRequestTokenForAutoLogin() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        IssueRequestTokenForAutoLoginResult result = new IssueRequestTokenForAutoLoginResult();
        receiveBase(result, "issueRequestTokenForAutoLogin");

        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "issueRequestTokenForAutoLogin failed: unknown result");
    }

    /**
     * scopes is stored by reference, like the other lists this client sends.
     */
    public final void issueRequestTokenWithAuthScheme(String channelId, String responseType, List<String> scopes, String redirectUrl) {
        IssueRequestTokenWithAuthSchemeArgs args = new IssueRequestTokenWithAuthSchemeArgs();
        args.channelId = channelId;
        args.responseType = responseType;
        args.scopes = scopes;
        args.redirectUrl = redirectUrl;

        a("issueRequestTokenWithAuthScheme", args);
    }

    public final RequestTokenResponse issueRequestTokenWithAuthScheme() {
        try {
            IssueRequestTokenWithAuthSchemeResult result = new IssueRequestTokenWithAuthSchemeResult();
            receiveBase(result, "issueRequestTokenWithAuthScheme");

            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.exception != null) {
                throw result.exception;
            }
            throw new TApplicationException(5, "issueRequestTokenWithAuthScheme failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The send takes no arguments, so its receiving partner cannot share the name and is called
     * getChannelSettings2; receiveBase is still given getChannelSettings.
     */
    public final void getChannelSettings() {
        GetChannelSettingsArgs args = new GetChannelSettingsArgs();

        a("getChannelSettings", args);
    }

    public final ChannelSettings getChannelSettings2() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        GetChannelSettingsResult result = new GetChannelSettingsResult();
        receiveBase(result, "getChannelSettings");

        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.error != null) {
            throw result.error;
        }
        throw new TApplicationException(5, "getChannelSettings failed: unknown result");
    }

    /**
     * The settings struct is stored in the args by reference.
     */
    public final void updateChannelSettings(ChannelSettings settings) {
        UpdateChannelSettingsArgs args = new UpdateChannelSettingsArgs();
        args.settings = settings;

        a("updateChannelSettings", args);
    }

    public final boolean updateChannelSettings() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        UpdateChannelSettingsResult result = new UpdateChannelSettingsResult();
        receiveBase(result, "updateChannelSettings");

        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "updateChannelSettings failed: unknown result");
    }

    public final void getChannelNotificationSettings(String channelId) {
        GetChannelNotificationSettingsArgs args = new GetChannelNotificationSettingsArgs();
        args.channelId = channelId;

        a("getChannelNotificationSettings", args);
    }

    public final List<ChannelNotiSetting> getChannelNotificationSettings() {
        try {
            GetChannelNotificationSettingsResult result = new GetChannelNotificationSettingsResult();
            receiveBase(result, "getChannelNotificationSettings");

            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.error != null) {
                throw result.error;
            }
            throw new TApplicationException(5, "getChannelNotificationSettings failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The singular form sends channelId and userId and returns one ChannelNotiSetting, while
     * getChannelNotificationSettings takes only channelId and returns a list.
     */
    public final void getChannelNotificationSetting(String channelId, String userId) {
        GetChannelNotificationSettingArgs args = new GetChannelNotificationSettingArgs();
        args.channelId = channelId;
        args.userId = userId;

        a("getChannelNotificationSetting", args);
    }

    public final ChannelNotiSetting getChannelNotificationSetting() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        GetChannelNotificationSettingResult result = new GetChannelNotificationSettingResult();
        receiveBase(result, "getChannelNotificationSetting");

        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getChannelNotificationSetting failed: unknown result");
    }

    /**
     * The whole list goes in one call; the receiving partner returns nothing and only reports an
     * exception.
     */
    public final void updateChannelNotificationSetting(List<ChannelNotiSetting> notiSettings) {
        UpdateChannelNotificationSettingArgs args = new UpdateChannelNotificationSettingArgs();
        args.notiSettings = notiSettings;

        a("updateChannelNotificationSetting", args);
    }

    /**
     * As in revokeChannel(), only the exception is checked, but this method declares its checked
     * exceptions instead of using rethrow.
     */
    public final void updateChannelNotificationSetting() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        UpdateChannelNotificationSettingResult result = new UpdateChannelNotificationSettingResult();
        receiveBase(result, "updateChannelNotificationSetting");

        if (result.exception != null) {
            throw result.exception;
        }
        return;
    }

    /**
     * friendIds is stored by reference, and the reply is a single FriendChannelMatrices struct for
     * the whole list.
     */
    public final void getFriendChannelMatrices(List<String> friendIds) {
        GetFriendChannelMatricesArgs args = new GetFriendChannelMatricesArgs();
        args.friendIds = friendIds;

        a("getFriendChannelMatrices", args);
    }

    public final FriendChannelMatrices getFriendChannelMatrices() throws org.apache.thrift.protocol.TProtocolException, ApiException2, TApplicationException {
        GetFriendChannelMatricesResult result = new GetFriendChannelMatricesResult();
        receiveBase(result, "getFriendChannelMatrices");

        if (result.isSetSuccess()) {
            return result.success;
        }
        if (result.exception != null) {
            throw result.exception;
        }
        throw new TApplicationException(5, "getFriendChannelMatrices failed: unknown result");
    }

    /**
     * Sends both the coin request struct and channelId; the receiving partner returns the reply as
     * a String.
     */
    public final void reserveCoinUse(CoinUseRequest coinUseRequest, String channelId) {
        ReserveCoinUseArgs args = new ReserveCoinUseArgs();
        args.coinUseRequest = coinUseRequest;
        args.channelId = channelId;

        a("reserveCoinUse", args);
    }

    public final String reserveCoinUse() {
        try {
            ReserveCoinUseResult result = new ReserveCoinUseResult();
            receiveBase(result, "reserveCoinUse");

            if (result.isSetSuccess()) {
                return result.success;
            }
            if (result.error != null) {
                throw result.error;
            }
            throw new TApplicationException(5, "reserveCoinUse failed: unknown result");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sneaky throw: at call sites T is inferred as RuntimeException, so the compiler asks for no
     * throws clause. The unchecked cast is erased, so the original throwable, checked or not, is
     * thrown unchanged. The RuntimeException return type is never produced; it lets callers write
     * throw rethrow(...) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
