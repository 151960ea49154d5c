/*
 * Registers an outgoing paid call with the server on a worker thread, then either hands control
 * back to the controller to place the call or reports why it cannot. FreeCallController2 starts
 * the task with a single CallType. doInBackground checks the line and the target, puts the country
 * code in front of the number, asks PaidCallApi2 for the call and copies the returned connection
 * details into the static VoipInfo store. A usable answer leads to onStatusRequestToken, which
 * goes on to place the call; a refusal sets an error status and releases the controller's
 * resources. A request that throws is turned into a CallResponse, and onPostExecute maps its code
 * to a status, stored preferences and an on-screen message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import jp.quatenex.line.androig.paidcall.model.CallType;
import jp.quatenex.line.androig.paidcall.model.Country;
import jp.quatenex.line.androig.paidcall.model.PaidCallInfo;
import jp.quatenex.line.androig.paidcall.model.PaidCallType;

final class CallRegisterTask extends AsyncTask<CallType, Integer, CallResponse> {
    /**
     * Shared with the controller: the task reads and writes its context, status and resources, and
     * calls into it from both the worker thread and the main thread.
     */
    final FreeCallController2 controller;

    // <CallType, Integer, CallResponse>
    // type Params
    // type Progress
    // type Result

    final Activity activity;

    /**
     * Created by startCall with the activity attached at that time; in this class the activity is
     * only used to read the verification status.
     */
    public CallRegisterTask(FreeCallController2 controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    final protected CallResponse doInBackground(CallType[] args) {
        // Only the first CallType is used; see registerCall.
        return registerCall(args);
    }

    @Override
    final protected void onPostExecute(CallResponse response) {
        // Set for every handled code except 59, which ends the call with a no-balance status and
        // shows no message; any code not listed counts as an error.
        boolean someErrorHappened = false;
        // A cancelled task or a null result changes nothing here; registerCall returns non-null
        // only from its exception path.
        if (isCancelled() == false) {
            if (response != null) {

                // The message lookups below read controller.context, so it is filled from
                // ServiceLocator2 when the controller has none.
                if (this.controller.context == null) {
                    controller.context = ServiceLocator2.getContext();

                }
                switch (response.code) {
                    case 59:
                        // The status and the finishing flag are set before releasing; registerCall
                        // and startCall check them before they go on.
                        VoipInfo.setStatus(VoipStatus.STATUS_FINISH);
                        VoipInfo.markCallFinishing();
                        controller.releaseResources();
                        controller.changeStatus(VoipStatus.STATUS_NO_BALANCE);
                        break;

                    case 62:
                    case 63:
                        someErrorHappened = true;
                        PaidCallPrefs.setBooleanPref(this.controller.context, "dontSupportCallerId", true);
                        PaidCallPrefs.setBooleanPref(this.controller.context, "agreedDontUseCallerId", false);
                        break;

                    case 60:
                        PaidCallPrefs.setBooleanPref(this.controller.context, "callerIdDontSupportFromServer", true);
                        someErrorHappened = true;
                        break;

                    default:
                        someErrorHappened = true;
                        break;
                }

                if (someErrorHappened) {
                    // The register-error status is set before releasing, and the message is then
                    // chosen from the same code; codes 60 to 63 get a bracketed tag, e.g. 61 gives
                    // the exceed-usage text followed by (E12).
                    controller.changeStatus(VoipStatus.STATUS_REGISTER_ERROR);
                    controller.releaseResources();
                    Context context = controller.context;
                    String message;
                    switch (response.code) {
                        case 0:
                            message = context.getString(StringIds.call_ampkit_voip_msg_not_avalable_call_l);
                            break;
                        case 20:
                            message = context.getString(StringIds.call_keypad_load_charge_error_internal_error_l);
                            break;
                        case 33:
                            message = context.getString(StringIds.call_billing_not_available);
                            break;
                        case 54:
                            message = context.getString(StringIds.call_ampkit_voip_over_traffic);
                            break;
                        case 55:
                            message = context.getString(StringIds.call_keypad_load_charge_error_bad_number_l);
                            break;
                        case 56:
                            message = context.getString(StringIds.call_keypad_load_charge_error_unavailable_number_l);
                            break;
                        case 58:
                            message = context.getString(StringIds.call_ampkit_voip_over_traffic_l);
                            break;
                        case 60:
                            message = context.getString(StringIds.call_cli_msg_mismatch_auth_phonenumber) + "(E11)";
                            break;
                        case 61:
                            message = context.getString(StringIds.call_cli_msg_exceed_usage) + "(E12)";
                            break;
                        case 62:
                            message = context.getString(StringIds.call_cli_msg_required_verification) + "(E14)";
                            break;
                        case 63: {
                            VerificationStatus verify = ServiceLocator2.getVerificationStatus(context);
                            // Code 63 shows E13 only when the verification status is
                            // NOT_AVAILABLE_NEED_VERIFICATION_BY_SERVER; any other status, null
                            // included, gives the same E12 text as code 61.
                            if (verify != null && verify == VerificationStatus.NOT_AVAILABLE_NEED_VERIFICATION_BY_SERVER) {
                                message = context.getString(StringIds.call_cli_msg_required_verification) + "(E13)";
                            } else {
                                message = context.getString(StringIds.call_cli_msg_exceed_usage) + "(E12)";
                            }
                            break;
                        }
                        default:
                            // Any other code shows the message carried in the response, which may
                            // be empty.
                            message = response.message;
                            break;
                    }
                    // A message that StringUtils.isEmpty rejects falls back to the internal-error
                    // text.
                    controller.showErrorMessage(StringUtils.isEmpty(message)
                            ? context.getString(StringIds.call_keypad_load_charge_error_internal_error_l) : message);
                }
            }
            super.onPostExecute(response);
        }
    }

    /**
     * Runs on the worker thread and returns null on every path except a thrown request, which
     * ServiceLocator2.toResponse turns into the result; success and refusal are handled here by
     * calling the controller directly.
     */
    private CallResponse registerCall(CallType... types) {
        CallResponse connectUrl = null;
        String targetMid = VoipInfo.getTargetMid();

        boolean isBusy = NetworkUtils.isBusy(controller.context);
        boolean isTargetMidEmpty = TextUtils.isEmpty(targetMid);
        // A busy line or a missing target ends setup before any server request, with FINISH status
        // and the cellular message.
        if (isBusy || isTargetMidEmpty) {
            controller.changeStatus(VoipStatus.STATUS_FINISH);
            controller.showError(StringIds.voip_msg_not_available_call_for_cellular);
            return null;
        }
        boolean isSameStatus = (VoipInfo.getStatus() == VoipStatus.STATUS_FINISH);
        // If the status is already FINISH, the task stops without a request or a message.
        if (isSameStatus) {
            return null;
        }
        PaidCallApi2 callApi = ServiceLocator2.getPaidCallApi();

        // The stored country code wins, and the detected country's code is used only when none is
        // stored; the number is stripped of its country code whenever a country is detected, and
        // the chosen code is put back in front below.
        String regionCode = VoipInfo.getCountryCode();
        Country country = CountryRepository.getCountryByNumber(targetMid);
        if (country != null) {
            targetMid = PhoneNumberFormatter.stripCountryCode(country, targetMid);
            if (regionCode == null || regionCode.length() == 0) {
                regionCode = country.getCountryCode();
            }
        }

        PaidCallInfo callResponse = null;
        try {
            if (regionCode == null || regionCode.length() == 0) {
                // With no region code at all, the stripped number is stored as it is.
                VoipInfo.setTargetMid(targetMid);
            } else {
                VoipInfo.setTargetMid(PhoneNumberFormatter.formatCountryAndNumber(regionCode, targetMid));
            }

            VerificationStatus verify = ServiceLocator2.getVerificationStatus(activity);
            // Any status other than AVAILABLE, null included, asks the server to require
            // verification.
            boolean isVerficationRequired = (verify != VerificationStatus.AVAILABLE);

            // Only the first element is read; startCall passes one, RECORD for a test call and OUT
            // otherwise.
            CallType callType = types[0];
            String targetMidInfo = VoipInfo.getTargetMid();
            String appId = VoipInfo.getReferer();
            // A call charged to the callee (AT) is a toll-free call for the server.
            PaidCallType paidCallType = callType == CallType.RECORD ? PaidCallType.RECORD : callType == CallType.AT ? PaidCallType.TOLLFREE : PaidCallType.OUT;
            callResponse = callApi.requestCall(paidCallType, targetMidInfo, isVerficationRequired, appId);

        } catch (Exception e) {
            // Any failure up to and including the request becomes the task's result and is
            // reported by onPostExecute.
            return ServiceLocator2.toResponse(e);
        }

        // A task cancelled by releaseResources during the request leaves the answer unused.
        if (isCancelled() == false) {
            // -------------------------------------------------
            // callResponse は null の可能性がある
            // -------------------------------------------------
            if (callResponse == null) {
                // A null answer fails the call here on the worker thread; onPostExecute then
                // receives a null result and does nothing more.
                controller.changeStatus(VoipStatus.STATUS_REGISTER_ERROR);
                controller.releaseResources();
                controller.showError(StringIds.voip_msg_not_avalable_call);
            } else {
                // -------------------------------------------------
                // PaidCall
                // -------------------------------------------------
                VoipInfo.setVoipHost(callResponse.connection.host);
                // The connection data stored here is read later by makeOutgoingCall: the host
                // becomes the proxy and the domain prefix completes the target URI.
                VoipInfo.setTargetDisplayName(callResponse.connection.displayName);
                VoipInfo.setNhnDomainPrefix(callResponse.connection.domainPrefix);
                VoipInfo.setCallerInfo(callResponse.callerInfo);
                VoipInfo.setVoipSessionId(callResponse.callDetail.sessionId);
                // Recomputed from the same stripped number and region code as before the request.
                VoipInfo.setTargetMid(regionCode == null || regionCode.length() == 0 ? targetMid : PhoneNumberFormatter.formatCountryAndNumber(regionCode, targetMid));
                // Checked again because the task can be cancelled while the info is stored;
                // callActivity is set by attach before startCall launches this task.
                if (isCancelled() == false) {
                    controller.callActivity.setCallInfo(callResponse);
                    long freeTime = callResponse.callDetail.freeTime;
                    boolean isTestCall = VoipInfo.isTestCall();

                    // Free time left, or a test call, goes straight to placing the call.
                    if (freeTime != 0 || isTestCall) {
                        controller.onStatusRequestToken();
                    } else {
                        long freeTimeRemaining = callResponse.callDetail.freeTime;
                        long freeTimeUsed = callResponse.callDetail.freeTimeUsed;
                        CallType callType = callResponse.callDetail.callType;
                        // Here freeTime is 0, so the call is refused whenever any free time has
                        // been used and the type is not AT: freeTimeUsed 30 with type OUT refuses,
                        // freeTimeUsed 0 goes ahead, and type AT goes ahead.
                        boolean publicFreeTime = (freeTimeRemaining < freeTimeUsed && callType != CallType.AT);
                        if (publicFreeTime) {
                            controller.changeStatus(VoipStatus.STATUS_REGISTER_ERROR);
                            controller.releaseResources();
                            controller.showError(StringIds.voip_msg_not_avalable_call);
                        } else {
                            controller.onStatusRequestToken();
                        }

                    }

                }
            }
        }
        return connectUrl;
    }
}
