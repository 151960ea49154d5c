/*
 * Gives each named performance event or parameter key one int code, computed once in the
 * constructor from three numbers and never changed afterwards. Nine accessors with different names
 * all return that same field, so callers can use whichever name suits the call site. The code
 * alone carries the meaning, since nothing else is stored per constant.
 */
package unnamed;

/**
 * Performance log events and their parameter keys. Each constant's code packs its category
 * (bits 18 and up: 1 API, 2 channel, 3 network), its priority (bits 16-17: 0 info, 1 warning, 2 error) and a
 * running number, which is how PerfLogger decides whether an event is logged. The network code
 * refers to the same constants as its log keys.
 */
public enum PerfParam {
    /**
     * Worked code: (1 << 18) | (2 << 16) | 1 = 262144 + 131072 + 1 = 393217.
     */
    Api_Application_onCreate_failed(1, 2, 1),
    Api_Error_DB_Operation(1, 2, 2),
    Api_Error_UnExpected_Exception(1, 2, 3),
    Api_Event_Performance_Application_Create(1, 0, 4),
    Api_Event_Performance_Launch(1, 0, 5),
    Api_Event_Performance_Splash(1, 0, 6),
    Api_Event_Performance_TalkRoom_Open(1, 0, 7),
    Api_FetchOp_Repetition_Revision_Count(1, 0, 8),
    Api_Message_Receive_To_Background_Elapsed_Time(1, 0, 9),
    Api_Message_Receive_To_Background_Fail(1, 2, 10),
    Api_NotFound_Access_Token(1, 1, 11),
    Api_Obs_Upload_Error(1, 2, 12),
    Api_Param_Code(1, 0, 13),
    Api_Param_Content_Type(1, 0, 14),
    Api_Param_Exception(1, 0, 15),
    Api_Param_FetchOp_Revision(1, 0, 16),
    Api_Param_General_Count(1, 0, 17),
    Api_Param_General_ElapsedTime(1, 0, 18),
    Api_Param_Message_Send_ElapsedTime(1, 0, 19),
    Api_Param_Message_Size(1, 0, 20),
    Api_Param_Model(1, 0, 21),
    Api_Param_Network_Type(1, 0, 22),
    Api_Param_PARAM1(1, 0, 23),
    Api_Param_Source_Location(1, 0, 24),
    Api_Web_Loading_Time(1, 0, 25),
    /**
     * Channel numbers restart at 1, and category 2 keeps them apart from the Api codes; this one
     * is (2 << 18) | 1 = 524289.
     */
    Channel_Api_Call(2, 0, 1),
    Channel_Param_Api_Name(2, 0, 2),
    Channel_Param_Channel_Id(2, 0, 3),
    Channel_Param_Error_Code(2, 2, 4),
    Channel_Param_Error_Message(2, 2, 5),
    Channel_Param_Error_Url(2, 2, 6),
    Channel_Warn_WebView_Error(2, 2, 7),
    /**
     * Network numbers also restart at 1 and rise to 33. No number repeats within a category, so
     * every constant's code is distinct.
     */
    Net_FetchOp_Result_Count_At_First(3, 0, 1),
    Net_Param_FetchOp_Count(3, 0, 2),
    Net_Error_UnExpected_Exception(3, 2, 3),
    Net_FetchOp_Check_ForceHttpStop(3, 0, 4),
    Net_FetchOp_Check_ForceNormalPollingStop(3, 0, 5),
    Net_FetchOp_Check_ForceSpdyStop(3, 0, 6),
    Net_FetchOp_Check_Heartbeat(3, 0, 7),
    Net_FetchOp_Check_NoLongPollingSession(3, 0, 8),
    Net_FetchOp_Check_PushInterval(3, 0, 9),
    Net_FetchOp_Not_Available(3, 1, 10),
    Net_Param_Cause(3, 0, 11),
    Net_Param_Exception(3, 0, 12),
    Net_Param_Network_Response(3, 0, 13),
    Net_Ping_Not_Received_Pong(3, 1, 14),
    Net_Ping_Timeout(3, 1, 15),
    Net_Response_Authentication_Failed(3, 2, 16),
    Net_Response_Gateway_Error(3, 2, 17),
    Net_Response_InternalServer_Error(3, 2, 18),
    Net_Response_Not_Acceptable(3, 2, 19),
    Net_Response_Stop_Legy(3, 2, 20),
    Net_Response_Unknown_Error(3, 2, 21),
    Net_FetchOp_Fail_StopLongPolling(3, 1, 22),
    Net_FetchOp_Fail_ReadTimeout(3, 1, 23),
    Net_FetchOp_Fail_Unknown(3, 2, 24),
    Net_Param_FetchOp_Fail_Unknown_FailCount(3, 0, 25),
    Net_Param_FetchOp_Fail_Unknown_Reason(3, 0, 26),
    Net_Push_Previous_Revision(3, 0, 27),
    Net_Push_Not_Running_Long_Polling(3, 0, 28),
    Net_Push_Before_30sec_Running_Long_Polling(3, 0, 29),
    Net_Push_After_30sec_Running_Long_Polling(3, 0, 30),
    Net_Schedule_Fetch_From_Push(3, 0, 31),
    Net_Response_RstStream(3, 1, 32),
    /**
     * (3 << 18) | (1 << 16) | 33 = 786432 + 65536 + 33 = 852001.
     */
    Net_Response_Goaway(3, 1, 33);

    /**
     * The packed value. It splits back as category = code >>> 18, priority = (code >>> 16) & 3 and
     * number = code & 0xFFFF.
     */
    private final int code;

    /**
     * The three parts are ORed without masking, so a number of 65536 or more, or a priority above
     * 3, would spill into the higher parts. Every constant here keeps number at 33 or less and
     * priority at 2 or less.
     */
    private PerfParam(int category, int priority, int number) {
        this.code = (category << 18) | (priority << 16) | number;
    }

    /**
     * Returns the same value as each of the other accessors below.
     */
    public final int getCode() {
        return this.code;
    }

    public final int getValue() {
        return this.code;
    }

    public final int getKey() {
        return this.code;
    }

    public final int key() {
        return this.code;
    }

    public final int getId() {
        return this.code;
    }

    public final int getParamName() {
        return this.code;
    }

    public final int paramName() {
        return this.code;
    }

    public final int getEventName() {
        return this.code;
    }

    public final int eventName() {
        return this.code;
    }
}
