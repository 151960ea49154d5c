package unnamed;

import android.database.Cursor;

import java.util.Date;

import jp.quatenex.line.androig.service.MessageMetadata;

/**
 * One call of the call history: who (mid, or address book entry and phone number), what kind,
 * when, how long (ms) and with what result. Names and numbers are stored encrypted by
 * CallRecordDao and come back decrypted here.
 */
public final class CallRecord {
    /** Row id; -1 until stored. */
    public int id = -1;
    public CallHistoryType callType;
    /** The partner: a user mid, or a group or room id for group calls. */
    public String mid;
    /** The partner's address book entry, if any. */
    public String contactId;
    /** The partner's name as stored with the call. */
    public String displayName;
    /** What to show when there is no name: the dialed number. */
    public String fallbackName;
    public String countryCode;
    public String phoneNumber;
    public long startTime;
    public long endTime = -1L;
    public long duration;
    public String spotCategory;
    public String lineoutType;
    /** VoipType code. */
    public String voipType;
    public CallResultType result;
    /** ContactDefaultIcon code of the partner's picture, when it has no photo. */
    public String defaultIconCode;
    /** Photo of the partner's address book entry. */
    public String localPhotoUri;

    public CallRecord(CallHistoryType callType, String mid, String contactId, String name, String countryCode, String phoneNumber,
            long startTime, long endTime, long duration, String spotCategory, String lineoutType, VoipType voipType, CallResultType result) {
        this.callType = callType;
        this.mid = mid;
        this.contactId = contactId;
        this.displayName = name;
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
        this.fallbackName = phoneNumber;
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
        this.spotCategory = spotCategory;
        this.lineoutType = lineoutType;
        this.voipType = voipType != null ? voipType.code : null;
        this.result = result;
    }

    /**
     * A call reported in a chat message: outgoing when the message is from this user, else
     * incoming; an incoming call that was not answered is missed.
     */
    public CallRecord(IncomingCall call) {
        ChatHistoryParameters params = ChatHistoryParameters.createForType(new MessageMetadata(call.contentMetadata), call.contentType);
        String myMid = AccountSession.getInstance().getMyMid();
        boolean outgoing = myMid != null && myMid.equals(call.from);
        VoipResult voipResult = params.getVoipResult();
        if (outgoing) {
            this.callType = voipResult == VoipResult.CANCELED_BY_CALLER ? CallHistoryType.VOICE_CANCELLED
                    : voipResult == VoipResult.NO_RESPONSE ? CallHistoryType.VOICE_NOANSWER : CallHistoryType.VOICE_OUTGOING;
            this.mid = call.to;
        } else {
            this.callType = voipResult == VoipResult.CANCELED_BY_CALLEE ? CallHistoryType.VOICE_REJECTED
                    : (voipResult == VoipResult.NORMAL || voipResult == null) ? CallHistoryType.VOICE_INCOMING : CallHistoryType.VOICE_MISSED;
            this.mid = call.from;
        }
        VoipType type = params.getVoipType();
        this.voipType = type != null ? type.code : null;
        // An answered video call is a video row (its call back is a video call).
        if (type == VoipType.VIDEO && this.callType == CallHistoryType.VOICE_OUTGOING) {
            this.callType = CallHistoryType.VIDEO_OUTGOING;
        } else if (type == VoipType.VIDEO && this.callType == CallHistoryType.VOICE_INCOMING) {
            this.callType = CallHistoryType.VIDEO_INCOMING;
        }
        this.startTime = call.createdTime;
        this.duration = params.getVoipDuration();
        this.endTime = this.duration > 0 ? this.startTime + this.duration : -1L;
    }

    /** A row of call_history. */
    public CallRecord(Cursor cursor) {
        this.id = (int) CallHistoryColumns.ID.getLong(cursor, -1L);
        String type = CallHistoryColumns.TYPE.getString(cursor);
        try {
            this.callType = type != null ? CallHistoryType.fromCode(type) : null;
        } catch (RuntimeException e) {
            this.callType = null;
        }
        this.mid = CallHistoryColumns.MID.getString(cursor);
        this.contactId = CallHistoryColumns.CONTACT_ID.getString(cursor);
        this.displayName = CryptoUtils.decrypt(CallRecordDao.CRYPTO_KEY, CallHistoryColumns.NAME.getString(cursor));
        this.countryCode = CallHistoryColumns.COUNTRY_CODE.getString(cursor);
        this.phoneNumber = CryptoUtils.decrypt(CallRecordDao.CRYPTO_KEY, CallHistoryColumns.PHONE_NUMBER.getString(cursor));
        this.fallbackName = this.phoneNumber;
        Date start = CallHistoryColumns.START_TIME.getDate(cursor);
        this.startTime = start != null ? start.getTime() : 0L;
        Date end = CallHistoryColumns.END_TIME.getDate(cursor);
        this.endTime = end != null ? end.getTime() : -1L;
        this.duration = CallHistoryColumns.DURATION.getLong(cursor, 0L);
        this.spotCategory = CallHistoryColumns.SPOT_CATEGORY.getString(cursor);
        this.lineoutType = CallHistoryColumns.LINEOUT_TYPE.getString(cursor);
        this.voipType = CallHistoryColumns.VOIP_TYPE.getString(cursor);
        String resultCode = CallHistoryColumns.RESULT_CODE.getString(cursor);
        this.result = resultCode != null ? CallResultType.fromCode(resultCode) : null;
    }

    /** The partner of a call: its mid, else its phone number. */
    final String partnerKey() {
        if (this.mid != null && this.mid.length() > 0) {
            return "m:" + this.mid;
        }
        return "p:" + (this.countryCode != null ? this.countryCode : "") + ":" + (this.phoneNumber != null ? this.phoneNumber : "");
    }
}
