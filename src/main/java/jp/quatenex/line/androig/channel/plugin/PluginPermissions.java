/*
 * Decides whether a Cordova plugin method may run for the channel shown in the current browser
 * activity, and logs each checked call. If the channel record reports enabled, any call is
 * allowed. Otherwise a per-plugin table decides. Some plugins allow every method, some list
 * methods open to any channel, and some list methods that need a given member type in the
 * channel's set. Anything unlisted, and any call made outside a channel browser, is denied.
 */
package jp.quatenex.line.androig.channel.plugin;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import jp.quatenex.line.androig.activity.channel.ChannelBrowserActivity;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.PluginResult.Status;

import unnamed.ChannelRecord;
import unnamed.MemberType;
import unnamed.PerfLogger;
import unnamed.PerfParam;

public final class PluginPermissions {
    /**
     * Shared result for callers to return when the check fails.
     */
    public static final PluginResult PERMISSION_DENIED = new PluginResult(Status.ILLEGAL_ACCESS_EXCEPTION, "Permission denied");
    private static final Map<Class<? extends CordovaPlugin>, Map<String, MemberType>> PLUGIN_METHOD_ACCESS;
    /**
     * Empty map used only as a marker. It is compared by reference below, and its contents are
     * never read.
     */
    private static final Map<String, MemberType> ALL_ACCESS_PLUGINS;
    static {
        ALL_ACCESS_PLUGINS = new HashMap<String, MemberType>();
        
        PLUGIN_METHOD_ACCESS = new HashMap<Class<? extends CordovaPlugin>, Map<String,MemberType>>();
        
        PLUGIN_METHOD_ACCESS.put(CustomCordovaPluginDevice.class, ALL_ACCESS_PLUGINS);
        PLUGIN_METHOD_ACCESS.put(CustomCordovaPluginNetwork.class, ALL_ACCESS_PLUGINS);
        PLUGIN_METHOD_ACCESS.put(CustomCordovaPluginNotification.class, ALL_ACCESS_PLUGINS);
        
        Map<String, MemberType> methodMemberType = new HashMap<String, MemberType>();
        // A null member type marks a method open to every channel. The containsKey check below
        // tells it apart from an unlisted method.
        methodMemberType.put("checkAppEnv", null);
        methodMemberType.put("updateTitleBar", null);
        methodMemberType.put("registerTitleBarCallback", null);
        PLUGIN_METHOD_ACCESS.put(LineTitleBar.class, methodMemberType);
        
        methodMemberType = new HashMap<String, MemberType>();
        // Non-null values name the member type the channel must hold, e.g. getLineGroup needs
        // GROUP.
        methodMemberType.put("getLineFriendList", MemberType.FRIENDS);
        methodMemberType.put("getTotalLineFriendListCount", MemberType.FRIENDS);
        methodMemberType.put("getLineFriend", MemberType.FRIENDS);
        methodMemberType.put("searchLineFriend", MemberType.FRIENDS);
        methodMemberType.put("getLineFriendListFromMIDs", MemberType.FRIENDS);
        methodMemberType.put("getTotalLineGroupListCount", MemberType.GROUP);
        methodMemberType.put("getLineGroupList", MemberType.GROUP);
        methodMemberType.put("getLineGroup", MemberType.GROUP);
        methodMemberType.put("getLineGroupMemberList", MemberType.GROUP);
        PLUGIN_METHOD_ACCESS.put(SocialGraph.class, methodMemberType);
        
        methodMemberType = new HashMap<String, MemberType>();
        methodMemberType.put("closeBrowser", null);
        PLUGIN_METHOD_ACCESS.put(ChannelBrowser.class, methodMemberType);
        
        methodMemberType = new HashMap<String, MemberType>();
        methodMemberType.put("getProfile", MemberType.PROFILE);
        PLUGIN_METHOD_ACCESS.put(Authentication.class, methodMemberType);
    }
    
    public static final boolean isApiAllowed(CordovaPlugin plugin, String theApiName) {
        ChannelRecord channelInfo = null;
        
        // Channel info is read only when the plugin's Cordova interface is the channel browser
        // activity. A null plugin or any other host leaves it null, and the call is denied.
        if (plugin != null) {
            CordovaInterface cordova = plugin.cordova;
            if (cordova instanceof ChannelBrowserActivity) {
                ChannelBrowserActivity browser = (ChannelBrowserActivity) cordova;
                channelInfo = browser.getChannelInfo(false);
            }
        }
        
        if (channelInfo != null) {
            // Logged before the decision, so denied calls are recorded too, tagged with
            // "PluginClass.method" and the channel id.
            PerfLogger.createBuilder(PerfParam.Channel_Api_Call.eventName()).withParam(PerfParam.Channel_Param_Api_Name.paramName(), plugin.getClass().getSimpleName() + "." + theApiName).withParam(PerfParam.Channel_Param_Channel_Id.paramName(), channelInfo.getChannelId()).log();

            if (channelInfo.isEnabled()) {
                return true;
            } else {
                // The lookup uses the plugin's exact runtime class, so a subclass of a listed
                // plugin finds no entry and is denied.
                Map<String, MemberType> methodMemberType = PLUGIN_METHOD_ACCESS.get(plugin.getClass());
                
                if (methodMemberType == null) {
                    return false;
                } else {
                    if (methodMemberType == ALL_ACCESS_PLUGINS) {
                        return true;
                    } else {
                        // Example: on a channel that is not enabled and has member set {FRIENDS},
                        // SocialGraph.getLineGroup finds GROUP, which is not in the set, so the
                        // call returns false. LineTitleBar.checkAppEnv maps to null and passes via
                        // containsKey.
                        MemberType memberType = methodMemberType.get(theApiName);
                        if (memberType != null) {
                            Set<MemberType> memberTypes = channelInfo.getMemberIds();
                            if (memberTypes == null) {
                                return false;
                            } else if (memberTypes.contains(memberType)) {
                                return true;
                            } else {
                                return false;
                            }
                        } else if (methodMemberType.containsKey(theApiName)) {
                            return true;
                        }
                    }
                }
            }
        }
        
        return false;
    }

}
