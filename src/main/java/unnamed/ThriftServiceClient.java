/*
 * Exposes the channel operations in two forms that share one request lifecycle. Each synchronous
 * method takes a request id and obtains the channel client through getChannelClient. It issues the
 * request with arguments, reads the reply with the no-argument overload and releases the id via
 * releaseLegacy9 in a finally block. Each callback-taking variant instead installs a task on the
 * client's HTTP transport, issues only the request and returns. That task later reads the reply,
 * reports to the Callback2 and calls onFinished, which releases the same id. Failures while
 * setting up an asynchronous call go to handleFailure with the id and callback.
 */
package unnamed;

import java.util.List;

import lombok.SneakyThrows;

public final class ThriftServiceClient extends ServiceErrorHandler implements ChannelService {
    /**
     * The cast makes a factory result of the wrong type fail here with ClassCastException rather
     * than in the callers.
     */
    @Override
    protected final TServiceClient execute(int callId) {
        return (ChannelServiceClient3) ClientFactory.getInstance().getClient(4, callId, this.requestType);
    }

    public ThriftServiceClient(RequestType2 requestType) {
        super(requestType);
    }

    // Client setup failures are reported as an internal-error API exception.
    @SneakyThrows
    private ChannelServiceClient3 getChannelClient(int callId) throws ApiException2, TException {
        // Only ServiceException is converted, keeping its reason, so the ApiException2 branches of
        // callers rethrow it directly; other exceptions from executeGuarded propagate unchanged.
        try {
            return (ChannelServiceClient3) super.executeGuarded(callId);
        } catch (ServiceException e) {
            ApiException2 apiException = new ApiException2();
            apiException.code = ChannelErrorCode.INTERNAL_ERROR;
            apiException.reason = e.reason;
            throw apiException;
        }
    }

    /**
     * Called by each task once its transport completion is handled. It uses the same
     * releaseLegacy9 as the synchronous finally blocks, so both paths free ids the same way.
     */
    @Override
    protected final void onFinished(int callId) {
        ClientFactory.getInstance().releaseLegacy9(callId);
    }

    /**
     * Delegates to the shared handler, but a ServiceException thrown by it is replaced with
     * ErrorHandlingException(null), dropping its details. AbstractServiceCall routes asynchronous
     * TException failures other than ApiException2 here too.
     */
    @Override
    @SneakyThrows
    final void handleOtherException(TException e) {
        try {
            super.handleOtherException(e);
        } catch (ServiceException e2) {
            throw new ErrorHandlingException(null);
        }
    }

    /**
     * The synchronous pattern: approveChannelAndIssueChannelToken(channelId) sends, the
     * no-argument overload returns the ChannelCache, and the id is released even when the read
     * throws. ApiException2, including the one built by getChannelClient, skips
     * handleOtherException; other TExceptions pass through it before being rethrown.
     */
    @Override
    @SneakyThrows
    public final ChannelCache getChannelById(String channelId) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.approveChannelAndIssueChannelToken(channelId);
            ChannelCache receive = client.approveChannelAndIssueChannelToken();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * The GetProfileTask is set on the transport before the request is written, so it is in place
     * when the transport reports. It then reads the ChannelCache, passes it to incall when incall
     * is not null, and releases callId through onFinished; nothing here releases the id on
     * success.
     */
    @Override
    public final void fetchChannelById(String channelId, Callback2<ChannelCache> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetProfileTask(this, callId, incall, client));
            client.approveChannelAndIssueChannelToken(channelId);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Reads the locale from the application's current resource configuration on each call.
     * Locale.toString gives forms such as en_US, which several requests send alongside their
     * arguments.
     */
    private static String getLocale() {
        return jp.quatenex.line.androig.ApplicationHolder.getApplication().getResources().getConfiguration().locale.toString();
    }

    /**
     * Sends the current locale string; GetLocaleTask later reads the approved-channel reply for
     * incall.
     */
    @Override
    public final void fetchChannels(Callback2<ApprovedChannelInfosRequest> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetLocaleTask(this, callId, incall, client));
            client.getApprovedChannels(getLocale());
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Issues getChannelInfo with the channel id and current locale and returns the ChannelInfo
     * reply; fetchChannelSetting is the callback form of the same request.
     */
    @Override
    @SneakyThrows
    public final ChannelInfo getChannelSettings(String channelId) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.getChannelInfo(channelId, getLocale());
            ChannelInfo receive = client.getChannelInfo();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * Same request as getChannelSettings, with GetChannelTask reading the ChannelInfo for incall.
     */
    @Override
    public final void fetchChannelSetting(String channelId, Callback2<ChannelInfo> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetChannelTask(this, callId, incall, client));
            client.getChannelInfo(channelId, getLocale());
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * The request is issued through getChannelSettings(), while GetSettingsTask reads the reply
     * through getChannelSettings2(), a different method from the one used to send.
     */
    @Override
    public final void fetchChannelSettings(Callback2<ChannelSettings> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetSettingsTask(this, callId, incall, client));
            client.getChannelSettings();
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * FlushTask reports null to incall once the update reply has been read, so success carries no
     * value.
     */
    @Override
    public final void sendChannelData(ChannelSettings settings, Callback2<Void> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new FlushTask(this, callId, incall, client));
            client.updateChannelSettings(settings);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Requests the notification-setting list with the current locale and returns it;
     * fetchChannelList is the callback form.
     */
    @Override
    @SneakyThrows
    public final List<ChannelNotiSetting> getChannels() {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.getChannelNotificationSettings(getLocale());
            List receive = client.getChannelNotificationSettings();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * Sends the locale like getChannels; GetContactsTask reads the list for incall.
     */
    @Override
    public final void fetchChannelList(Callback2<List<ChannelNotiSetting>> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetContactsTask(this, callId, incall, client));
            client.getChannelNotificationSettings(getLocale());
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Single-channel form of fetchChannelList: it sends channelId with the locale, and
     * GetContactTask reads one ChannelNotiSetting for incall.
     */
    @Override
    public final void fetchChannelDetail(String channelId, Callback2<ChannelNotiSetting> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetContactTask(this, callId, incall, client));
            client.getChannelNotificationSetting(channelId, getLocale());
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Returns the ChannelCache from issueChannelToken for channelId; fetchChannelState is the
     * callback form.
     */
    @Override
    @SneakyThrows
    public final ChannelCache getChannelName(String channelId) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.issueChannelToken(channelId);
            ChannelCache receive = client.issueChannelToken();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * Sends channelId through issueChannelToken; GetProfileByIdTask reads the ChannelCache for
     * incall.
     */
    @Override
    public final void fetchChannelState(String channelId, Callback2<ChannelCache> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetProfileByIdTask(this, callId, incall, client));
            client.issueChannelToken(channelId);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * A null OTP reply becomes a bare ApiException2 inside the try, so it passes through the
     * ApiException2 branch untouched and the id is still released.
     */
    @Override
    @SneakyThrows
    public final OtpInfo2 getChannelStatus(String channelId) {
        int callId = ClientFactory.getInstance().nextRequestId();
        OtpInfo2 receive;
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.issueOTP(channelId);
            receive = client.issueOTP();
            if (receive != null) {
                return receive;
            }
            throw new ApiException2();
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * Unlike getChannelStatus, the null check runs after the finally block, so the id is already
     * released when a null token turns into an ApiException2.
     */
    @Override
    @SneakyThrows
    public final String getChannelToken(String channelId, String param, String extra) {
        int callId = ClientFactory.getInstance().nextRequestId();
        String receive;
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.issueRequestTokenForAutoLogin(channelId, param, extra);
            receive = client.issueRequestTokenForAutoLogin();
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
        if (receive == null) {
            throw new ApiException2();
        }
        return receive;
    }

    /**
     * Reserves coin use with the request and the current locale and returns the string reply
     * without a null check; requestChannelToken is the callback form.
     */
    @Override
    @SneakyThrows
    public final String getChannelRequest(CoinUseRequest request) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.reserveCoinUse(request, getLocale());
            String receive = client.reserveCoinUse();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * GetTextTask later reads the reserveCoinUse string reply and passes it to incall.
     */
    @Override
    public final void requestChannelToken(CoinUseRequest request, Callback2<String> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetTextTask(this, callId, incall, client));
            client.reserveCoinUse(request, getLocale());
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * The no-argument revokeChannel() completes the exchange even though its result is not used;
     * in deleteChannel, ClearTask makes the same call.
     */
    @Override
    @SneakyThrows
    public final void removeChannel(String channelId) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.revokeChannel(channelId);
            client.revokeChannel();
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * Sends channelId through revokeChannel; ClearTask completes the exchange and reports null to
     * incall.
     */
    @Override
    public final void deleteChannel(String channelId, Callback2<Void> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new ClearTask(this, callId, incall, client));
            client.revokeChannel(channelId);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Sends the ChannelNotiSetting list as given; SyncTask2 completes the update and reports null
     * to incall.
     */
    @Override
    public final void sendChannelList(List<ChannelNotiSetting> channelIds, Callback2<Void> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new SyncTask2(this, callId, incall, client));
            client.updateChannelNotificationSetting(channelIds);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Sends the payloads list; GetUsersTask reads the FriendChannelMatrices reply for incall.
     */
    @Override
    public final void fetchChannelStates(List<String> payloads, Callback2<FriendChannelMatrices> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetUsersTask(this, callId, incall, client));
            client.getFriendChannelMatrices(payloads);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Passes channelId, callback, data and param in that order to issueRequestTokenWithAuthScheme
     * and returns the RequestTokenResponse. The String callback is a request argument, distinct
     * from the Callback2 incall of fetchChannelMembers.
     */
    @Override
    @SneakyThrows
    public final RequestTokenResponse getChannelMembers(String channelId, String callback, List<String> data, String param) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.issueRequestTokenWithAuthScheme(channelId, callback, data, param);
            RequestTokenResponse receive = client.issueRequestTokenWithAuthScheme();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * Sends the same four arguments as getChannelMembers; GetGroupTask reads the
     * RequestTokenResponse for incall.
     */
    @Override
    public final void fetchChannelMembers(String channelId, String callback, List<String> data, String param, Callback2<RequestTokenResponse> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetGroupTask(this, callId, incall, client));
            client.issueRequestTokenWithAuthScheme(channelId, callback, data, param);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Sends the ChannelUpdateInfo list and returns the list of strings read back;
     * fetchChannelStatus is the callback form, whose Callback2 takes a raw List.
     */
    @Override
    @SneakyThrows
    public final List<String> getChannelIds(List<ChannelUpdateInfo> channels) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.getUpdatedChannelIds(channels);
            List<String> receive = client.getUpdatedChannelIds();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    @Override
    public final void fetchChannelStatus(List<ChannelUpdateInfo> payloads, Callback2<List> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetNamesTask(this, callId, incall, client));
            client.getUpdatedChannelIds(payloads);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }

    /**
     * Sends the long code to getCommonDomains and returns the CommonDomains reply;
     * fetchChannelInfo is the callback form.
     */
    @Override
    @SneakyThrows
    public final CommonDomains getChannelInfo(long code) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            client.getCommonDomains(code);
            CommonDomains receive = client.getCommonDomains();
            return receive;
        } catch (ApiException2 e) {
            throw e;
        } catch (TException e2) {
            handleOtherException(e2);
            throw e2;
        } finally {
            ClientFactory.getInstance().releaseLegacy9(callId);
        }
    }

    /**
     * Sends the same code as getChannelInfo; GetCountTask reads the CommonDomains reply for
     * incall.
     */
    @Override
    public final void fetchChannelInfo(long code, Callback2<CommonDomains> incall) {
        int callId = ClientFactory.getInstance().nextRequestId();
        try {
            ChannelServiceClient3 client = getChannelClient(callId);
            ((HttpTransport) client.getProtocol().getTransport()).setCallback(new GetCountTask(this, callId, incall, client));
            client.getCommonDomains(code);
        } catch (Exception e) {
            handleFailure(callId, incall, e);
        }
    }
}
