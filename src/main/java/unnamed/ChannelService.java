/*
 * Declares the channel requests. Its blocking getters declare no checked exceptions, so their
 * failures reach callers only as unchecked ones; the fetch, send and request methods report
 * through a Callback2 instead. ServiceLocator.getChannel returns the single instance cached for
 * the CHANNEL request type.
 */
package unnamed;

import java.util.List;

public interface ChannelService extends Service2 {


  String getChannelToken(String paramString1, String paramString2, String paramString3);

  String getChannelRequest(CoinUseRequest paramCoinUseRequest);

  List<ChannelNotiSetting> getChannels();

  List<String> getChannelIds(List<ChannelUpdateInfo> paramList);

  CommonDomains getChannelInfo(long paramLong);

  ChannelCache getChannelById(String paramString);

  RequestTokenResponse getChannelMembers(String paramString1, String paramString2, List<String> paramList, String paramString3);

  void fetchChannelInfo(long paramLong, Callback2<CommonDomains> paramCallback);

  /**
   * Delivers ApprovedChannelInfosRequest, not the list getChannels returns; fetchChannelList is
   * the callback form that carries a List<ChannelNotiSetting>.
   */
  void fetchChannels(Callback2<ApprovedChannelInfosRequest> paramCallback);

  void fetchChannelById(String paramString, Callback2<ChannelCache> paramCallback);

  void fetchChannelMembers(String paramString1, String paramString2, List<String> paramList, String paramString3, Callback2<RequestTokenResponse> paramCallback);

  /**
   * Callback2<Void> can only receive null in onSuccess, so it signals completion and nothing more;
   * sendChannelData and deleteChannel work the same way.
   */
  void sendChannelList(List<ChannelNotiSetting> paramList, Callback2<Void> paramCallback);

  void sendChannelData(ChannelSettings paramChannelSettings, Callback2<Void> paramCallback);

  void requestChannelToken(CoinUseRequest paramCoinUseRequest, Callback2<String> paramCallback);

  ChannelInfo getChannelSettings(String paramString);

  void fetchChannelSettings(Callback2<ChannelSettings> paramCallback);

  void fetchChannelSetting(String paramString, Callback2<ChannelInfo> paramCallback);

  void fetchChannelStates(List<String> paramList, Callback2<FriendChannelMatrices> paramCallback);

  ChannelCache getChannelName(String paramString);

  void fetchChannelList(Callback2<List<ChannelNotiSetting>> paramCallback);

  void fetchChannelDetail(String paramString, Callback2<ChannelNotiSetting> paramCallback);

  /**
   * Takes the same List<ChannelUpdateInfo> as getChannelIds, but the callback's List is raw, so
   * callers must cast its elements themselves.
   */
  void fetchChannelStatus(List<ChannelUpdateInfo> paramList, Callback2<List> paramCallback);

  OtpInfo2 getChannelStatus(String paramString);

  void fetchChannelState(String paramString, Callback2<ChannelCache> paramCallback);

  /**
   * Returns nothing and declares no exception; deleteChannel takes the same id string and reports
   * the outcome through its callback instead.
   */
  void removeChannel(String paramString);

  void deleteChannel(String paramString, Callback2<Void> paramCallback);


}
