// Stand-in for Play services' Api.Client as the availability cache reads it: the minimum services version.
package device;

public interface DeviceInfo {
    int getVersion();
}
