package obfuscated;

import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for the Play services app, which is not on this machine: it reads a service request
 * and answers success for a request that names a package.
 */
public final class PlayServicesApp {
    public static ConnectionResult getService(Parcel request) {
        request.setDataPosition(0);
        GetServiceRequest serviceRequest = GetServiceRequest.CREATOR.createFromParcel(request);
        return serviceRequest.packageName == null ? new ConnectionResult(ConnectionResult.DEVELOPER_ERROR) : ConnectionResult.RESULT_SUCCESS;
    }
}
