// Stand-in for Play services' ResolvableApiException: a failed call whose Status carries a resolution.
package api;

import com.google.android.gms.common.api.Status;

public class ResolvableCallException extends CallException {
    public ResolvableCallException(Status status) {
        super(status);
    }
}
