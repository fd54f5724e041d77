package app.wifi;

/**
 * One saved network of the device's store: its name, key, security type and user.
 */
public final class WifiEntry {
    private final String ssid;
    public String key;
    public String type;
    // The enterprise identity for 802.1x, the key index for WEP
    public String user;

    public WifiEntry(String ssid, String key, String type, String user) {
        this.ssid = ssid;
        this.key = key;
        this.type = type;
        this.user = user;
    }

    public final String ssid() {
        return ssid != null ? ssid : "";
    }
}
