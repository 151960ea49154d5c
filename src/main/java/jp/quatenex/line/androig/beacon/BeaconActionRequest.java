package jp.quatenex.line.androig.beacon;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

/**
 * One action a beacon asked for (a URL scheme such as add-friend or the beacon terms), passed
 * from handler to screen in intents. Whoever finishes it reports OK or FAILED once; the result
 * goes back to the beacon chain through its receiver.
 */
public final class BeaconActionRequest implements Parcelable {

    private final Uri uri;

    private final ResultReceiver receiver;

    private BeaconActionResult result;

    public BeaconActionRequest(Uri uri, ResultReceiver receiver) {
        this.uri = uri;
        this.receiver = receiver;
    }

    private BeaconActionRequest(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.receiver = in.readParcelable(ResultReceiver.class.getClassLoader());
        int ordinal = in.readInt();
        this.result = ordinal >= 0 ? BeaconActionResult.values()[ordinal] : null;
    }

    public Uri getUri() {
        return uri;
    }

    public synchronized BeaconActionResult getResult() {
        return result;
    }

    /** Reports the outcome; only the first report counts. */
    public synchronized void setResult(BeaconActionResult actionResult) {
        if (result != null || actionResult == null) {
            return;
        }
        result = actionResult;
        if (receiver != null) {
            Bundle data = new Bundle();
            data.putParcelable("uri", uri);
            receiver.send(actionResult.ordinal(), data);
        }
    }

    public void notifyResult(BeaconActionResult actionResult) {
        setResult(actionResult);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, flags);
        dest.writeParcelable(receiver, flags);
        dest.writeInt(result != null ? result.ordinal() : -1);
    }

    public static final Parcelable.Creator<BeaconActionRequest> CREATOR = new Parcelable.Creator<BeaconActionRequest>() {
        @Override
        public BeaconActionRequest createFromParcel(Parcel in) {
            return new BeaconActionRequest(in);
        }

        @Override
        public BeaconActionRequest[] newArray(int size) {
            return new BeaconActionRequest[size];
        }
    };
}
