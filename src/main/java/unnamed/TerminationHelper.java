/*
 * Termination codes are looked up in a static EnumMap of string resource ids. hasMessage and
 * getMessageResId are the two reads of that map; the other boolean and int methods just call them,
 * and getMessage turns the id into text through the application context. Editing the map changes
 * what every one of these methods returns. The two getErrorMessage overloads do not use the map:
 * they build text for a failed call request or a registration error, using the Context passed in.
 */
package unnamed;

import android.content.Context;

import java.util.EnumMap;
import java.util.Map;

import jp.quatenex.amp.android.core.jni.constant.AmpTerminationCallT;
import jp.quatenex.line.androig.common.AppHolder;

/**
 * Maps how a call ended (the call engine's termination code) to the message the call screen shows.
 * Terminations with no entry (hung up here or by the peer, and the like) end the call silently.
 */
public final class TerminationHelper {

    /**
     * Filled only by the static block below and never written afterwards. Lookups therefore see a
     * fixed set of entries.
     */
    private static final Map<AmpTerminationCallT, Integer> MESSAGES = new EnumMap<AmpTerminationCallT, Integer>(AmpTerminationCallT.class);

    static {
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_ERROR_AUDIO_DEV_FAIL, AppResources.call_ampkit_error_audio_dev_fail);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_ERROR_NO_MEDIA_PACKET_FROM_PEER, AppResources.call_ampkit_error_no_media_packet_from_peer);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PEER_ACCEPT_FAIL, AppResources.call_ampkit_voip_msg_accept_fail);
        // Several codes share one message. For example, PEER_NO_RESPONSE and the three PSTN
        // no-answer codes that follow all show voip_msg_no_response.
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PEER_NO_RESPONSE, AppResources.voip_msg_no_response);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_NO_ANSWER, AppResources.voip_msg_no_response);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_NO_USER_RESPONSE, AppResources.voip_msg_no_response);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_SUBSCRIBER_ABSENT, AppResources.voip_msg_no_response);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_ALLOTTED_TIMEOUT, AppResources.voip_msg_end);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_ALREADY_IN_USE, AppResources.call_ampkit_already_in_use);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_BAD_USER, AppResources.call_ampkit_bad_user);
        // An invalid number format and an unallocated number both show the same invalid-number
        // text.
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_INVALID_NUMBER_FORMAT, AppResources.call_ampkit_invaild_number);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_UNALLOCATED_NUMBER, AppResources.call_ampkit_invaild_number);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_NO_BALANCE, AppResources.call_ampkit_no_balance);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_NUMBER_CHANGED, AppResources.call_ampkit_number_changed);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_UNAVAILABLE_CARRIER, AppResources.call_ampkit_unavailable_service);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_INCOMPATIBLE_DESTINATION, AppResources.call_ampkit_unavailable_service);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_FACILITY_REJECTED, AppResources.call_ampkit_unavailable_service);
        // The PSTN server, routing and network failures from here down to NORMAL_TEMPORARY_FAILURE
        // all fall back to one network-error message.
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_HTTP_FAIL, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_DB_QUERY_FAIL, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_MID_AUTH_FAIL, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_MID_ENCRYPT_FAIL, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_MID_INVALID, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_ERROR_UNKNOWN, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_EXCHANGE_ROUTING_ERROR, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_NETWORK_OUT_OF_ORDER, AppResources.call_ampkit_voip_msg_network_error);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_NORMAL_TEMPORARY_FAILURE, AppResources.call_ampkit_voip_msg_network_error);
        // The two congestion codes, by CPS and by session, share the over-traffic message.
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_SWITCH_CONGESTION_BY_CPS, AppResources.call_ampkit_voip_over_traffic);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_PSTN_SWITCH_CONGESTION_BY_SESS, AppResources.call_ampkit_voip_over_traffic);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_SERV_CALLEE_BUSY, AppResources.call_ampkit_serv_callee_busy);
        MESSAGES.put(AmpTerminationCallT.AMP_TERM_CALL_SERV_CALL_DOES_NOT_EXIST, AppResources.voip_msg_call_does_not_exist);
    }

    private TerminationHelper() {
    }

    /** True when this termination has a message to show. */
    public static boolean hasMessage(AmpTerminationCallT termination) {
        // A null termination counts as having no message and is never looked up.
        return termination != null && MESSAGES.containsKey(termination);
    }

    public static boolean shouldNotify(AmpTerminationCallT termination) {
        return hasMessage(termination);
    }

    public static boolean isMapped(AmpTerminationCallT termination) {
        return hasMessage(termination);
    }

    /** The message string id for the termination, or 0 when it has none. */
    public static int getMessageResId(AmpTerminationCallT termination) {
        // A missing entry and a null termination both come out as null here, and then as 0 on the
        // next line.
        Integer id = termination != null ? MESSAGES.get(termination) : null;
        // Zero is not a valid resource id, so it can stand for "no message" without clashing with
        // a real string.
        return id != null ? id.intValue() : 0;
    }

    public static int getMessageId(AmpTerminationCallT termination) {
        return getMessageResId(termination);
    }

    public static int mapTermination(AmpTerminationCallT termination) {
        return getMessageResId(termination);
    }

    /** The message text for the termination, or null when it has none. */
    public static String getMessage(AmpTerminationCallT termination) {
        int id = getMessageResId(termination);
        // Returning before getString matters: resolving id 0 would fail, so unmapped terminations
        // yield null instead.
        if (id == 0) {
            return null;
        }
        return AppHolder.getApplication().getString(id);
    }

    /** The text of a failed call request: the server's display message, else its message. */
    public static String getErrorMessage(CallResponse error, Context context) {
        if (error == null) {
            return null;
        }
        // Empty strings count as absent, the same as null, so an empty displayMessage falls
        // through to message.
        if (error.displayMessage != null && error.displayMessage.length() > 0) {
            return error.displayMessage;
        }
        if (error.message != null && error.message.length() > 0) {
            return error.message;
        }
        // With neither text present, a nonzero code still gives generic text; code 500 gives the
        // voip_msg_error string followed by " (500)". Code 0 gives null.
        return error.code != 0 ? context.getString(AppResources.voip_msg_error) + " (" + error.code + ")" : null;
    }

    /** The text for a registration error code; null when there is no code. */
    public static String getErrorMessage(String errorCode, Context context) {
        // A null or empty code gives null. Otherwise the code is appended in parentheses, the same
        // way as the numeric code above.
        if (errorCode == null || errorCode.length() == 0) {
            return null;
        }
        return context.getString(AppResources.voip_msg_error) + " (" + errorCode + ")";
    }
}
