package unnamed;

import java.util.List;

/**
 * The answer of an app API call: its HTTP status and parsed body. Answers about menu categories
 * also carry when they expire (expireDate, epoch ms, 0 when not sent) and the friends' infos.
 */
public class ApiResponse<T> {
    private final int statusCode;
    private final T body;
    public long expireDate;
    public List<FriendInfo> infos;

    public ApiResponse(int statusCode, T body) {
        this.statusCode = statusCode;
        this.body = body;
    }

    public ApiResponse(T body) {
        this(200, body);
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isSuccessful() {
        return this.statusCode / 100 == 2;
    }

    public final T getBody() {
        return this.body;
    }

    public final boolean hasExpireDate() {
        return this.expireDate > 0;
    }

    public final boolean hasInfos() {
        return this.infos != null;
    }
}
