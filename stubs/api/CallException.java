// Stand-in for Play services' ApiException: a failed call, with its Status code and message as the message.
package api;

import com.google.android.gms.common.api.Status;

public class CallException extends Exception {
    public CallException(Status status) {
        super(status.a + ": " + (status.b != null ? status.b : ""));
    }
}
