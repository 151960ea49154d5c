package jp.quatenex.line.androig.common.util.io;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries an exception out of a call to another process: the service fills it in, the caller
 * reads it back and rethrows. Serializable exceptions cross the process boundary whole; others
 * as a RuntimeException with the original class name and message.
 */
public class ExceptionForIpc implements Parcelable {

    public static final Parcelable.Creator<ExceptionForIpc> CREATOR = new Parcelable.Creator<ExceptionForIpc>() {
        @Override
        public ExceptionForIpc createFromParcel(Parcel source) {
            ExceptionForIpc error = new ExceptionForIpc();
            error.readFromParcel(source);
            return error;
        }

        @Override
        public ExceptionForIpc[] newArray(int size) {
            return new ExceptionForIpc[size];
        }
    };

    private Exception exception;

    public ExceptionForIpc() {
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (exception == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        int start = out.dataPosition();
        try {
            out.writeSerializable(exception);
        } catch (RuntimeException e) {
            out.setDataPosition(start);
            out.setDataSize(start);
            out.writeSerializable(new RuntimeException(exception.getClass().getName() + ": " + exception.getMessage()));
        }
    }

    /** Replaces the carried exception with the one in the parcel (or none). */
    public void readFromParcel(Parcel in) {
        if (in.readInt() == 0) {
            exception = null;
            return;
        }
        Object value = in.readSerializable();
        exception = value instanceof Exception ? (Exception) value : new RuntimeException(String.valueOf(value));
    }
}
