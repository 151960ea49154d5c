/*
 * Bundles one channel operation, chosen by a ChannelRequestType, with positional arguments for
 * ChannelRequestTask to run. execute switches on the type, casts the arguments that case expects,
 * and either stores a synchronous answer in result or hands a callback to ChannelAccessService or
 * ServiceLocator.getChannel(). For most types the async flag decides between these two paths: when
 * the flag is off, the callback is dropped and the blocking call is used. The task then reads
 * getResult and isAsync from the returned instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class ChannelRequest {
    final ChannelAccessService service;
    /**
     * Arguments are kept in constructor order. Each case reads fixed indices and casts them, so a
     * wrong count or a wrong type throws.
     */
    private List<Object> params;
    /**
     * Stays null for types that answer only through callbacks.
     */
    private Object result;
    private ChannelRequestType type;

    public ChannelRequest(ChannelAccessService service, ChannelRequestType type, Object... args) {
        this.service = service;
        params = new ArrayList<>();
        result = null;
        this.type = type;
        for (int i = 0; i < args.length; i++) {
            params.add(args[i]);
        }
    }

    /**
     * Returns this. GET_CHANNEL_NOTI_SETTINGS, UPDATE_CHANNEL_NOTI_SETTINGS,
     * UPDATE_ALL_NATIVE_CHANNEL and GET_UPDATED_CHANNEL_IDS pass the callback whatever the async
     * flag says. Setting callback to null only changes the local parameter, so ChannelRequestTask
     * keeps its own reference.
     */
    public final ChannelRequest execute(Callback callback) {
        Object value = null;
        switch (type) {
            case ISSUE_CHANNEL_TOKEN:
                // Index 2 is a Boolean that gets unboxed, so a null at that index throws
                // NullPointerException.
                result = this.service.fetchChannelToken((String) this.params.get(0), (String) this.params.get(1), ((Boolean) this.params.get(2)).booleanValue(),
                        !type.async ? null : callback);
                break;
            case APPROVE_AND_ISSUE_CHANNEL_TOKEN:
                result = this.service.fetchChannelTokenForCallback((String) this.params.get(0), (String) this.params.get(1), !type.async ? null : callback);
                break;
            case APPROVE_CHANNEL:
                // Performs only a static local removal; result stays null and the callback is not
                // used.
                ChannelAccessService.removeChannel((String) this.params.get(0));
                break;
            case REVOKE_CHANNEL:
                {
                    ChannelAccessService service = this.service;
                    String channelId = (String) this.params.get(0);
                    if (!type.async) {
                        callback = null;
                    }
                    // In sync mode the channel is removed and ChannelRepository.countChannel is
                    // called at once. In async mode the channel is deleted remotely and the
                    // repository call is left to ChannelRevokeCallback.
                    if (callback == null) {
                        ServiceLocator.getChannel().removeChannel(channelId);
                        ChannelRepository.getInstance();
                        ChannelRepository.countChannel(channelId);
                        break;
                    }
                    ServiceLocator.getChannel().deleteChannel(channelId, new ChannelRevokeCallback(service, channelId, callback));
                    break;
                }
            case GET_APPROVED_CHANNELS:
                {
                    ChannelAccessService service = this.service;
                    Callback listCallback = !type.async ? null : callback;
                    // The callback is null here when the type is not async, and the list arrives
                    // only through ChannelApprovedListCallback.
                    ServiceLocator.getChannel().fetchChannels(new ChannelApprovedListCallback(service, listCallback));
                    result = null;
                    break;
                }
            case GET_CHANNEL_INFO:
                {
                    ChannelAccessService service = this.service;
                    String channelId = (String) this.params.get(0);
                    if (!type.async) {
                        callback = null;
                    }
                    // An id that StringUtils.isEmpty rejects posts an error carrying a null
                    // exception, or returns null in sync mode.
                    if (StringUtils.isEmpty(channelId)) {
                        if (callback != null) {
                            ChannelAccessService.getCallbacks().postError(callback, null);
                        }
                    } else {
                        ChannelRepository.getInstance();
                        ChannelInfo cachedInfo = ChannelRepository.loadChannelModel(channelId);
                        // The cache is checked first: stored info is returned or posted with no
                        // remote call. On a miss, sync mode fetches, stores and returns the
                        // settings, while async mode leaves the storing to ChannelInfoCallback.
                        if (cachedInfo != null) {
                            if (callback == null) {
                                value = cachedInfo;
                            } else {
                                ChannelAccessService.getCallbacks().postSuccess(callback, cachedInfo);
                            }
                        } else if (callback == null) {
                            ChannelInfo channelInfo = ServiceLocator.getChannel().getChannelSettings(channelId);
                            value = channelInfo;
                            ChannelRecord record = new ChannelRecord();
                            record.setChannelInfo(channelInfo);
                            ChannelRepository.getInstance();
                            ChannelRepository.saveChannel(record);
                        } else {
                            ServiceLocator.getChannel().fetchChannelSetting(channelId, new ChannelInfoCallback(service, callback));
                        }
                    }
                    result = value;
                    break;
                }
            case ISSUE_REQUEST_TOKEN_WITH_AUTH_SCHEME:
                {
                    ChannelAccessService service = this.service;
                    String first = (String) this.params.get(0);
                    String second = (String) this.params.get(1);
                    List list = (List) this.params.get(2);
                    String fourth = (String) this.params.get(3);
                    if (!type.async) {
                        callback = null;
                    }
                    if (callback == null) {
                        value = ServiceLocator.getChannel().getChannelMembers(first, second, list, fourth);
                    } else {
                        ServiceLocator.getChannel().fetchChannelMembers(first, second, list, fourth, new RequestTokenCallback(service, callback));
                    }
                    result = value;
                    break;
                }
            case GET_CHANNEL_NOTI_SETTINGS:
                // The callback is wrapped even when it is null, because
                // NativeChannelUpdateCallback checks for null itself; the answer comes only
                // through that wrapper.
                this.service.requestDefaultScopes(new NativeChannelUpdateCallback(this, callback));
                result = null;
                break;
            case UPDATE_CHANNEL_NOTI_SETTINGS:
                {
                    ChannelAccessService service = this.service;
                    List list = (List) this.params.get(0);
                    ServiceLocator.getChannel().sendChannelList(list, new UpdateNotificationSettingsCallback(service, callback));
                    // result is set to a boxed Boolean.FALSE; the real outcome reaches the
                    // callback through UpdateNotificationSettingsCallback.
                    result = false;
                    break;
                }
            case RESERVE_COIN_USE:
                {
                    ChannelAccessService service = this.service;
                    CoinUseRequest reservation = (CoinUseRequest) this.params.get(0);
                    if (!type.async) {
                        callback = null;
                    }
                    if (callback == null) {
                        value = ServiceLocator.getChannel().getChannelRequest(reservation);
                    } else {
                        ServiceLocator.getChannel().requestChannelToken(reservation, new ReserveCoinUseCallback(service, callback));
                    }
                    result = value;
                    break;
                }
            case UPDATE_ALL_NATIVE_CHANNEL:
                // result is left unchanged, and the raw callback goes straight to the service.
                this.service.requestDefaultScopes(callback);
                break;
            case GET_UPDATED_CHANNEL_IDS:
                {
                    this.service.getUpdatedChannelIds(callback);
                    break;
                }
            case ISSUE_REQUEST_TOKEN_FOR_AUTO_LOGIN:
                // Synchronous only: the two string arguments go to a static helper, and its return
                // value becomes result.
                result = ChannelAccessService.buildAuthValue((String) this.params.get(0), (String) this.params.get(1));
                break;
            // GET_CHANNEL_BY_TAG has no case and ends up here, leaving result unchanged.
            default:
                break;
        }
        return this;
    }

    public final Object getResult() {
        return result;
    }

    /**
     * The flag lives on the enum constant, so every request of that type shares it.
     */
    public final boolean isAsync() {
        return type.async;
    }
}
