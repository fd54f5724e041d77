/*
 * Orders entries by SSID alphabetically ignoring case; a null SSID throws.
 */
package app.wifi;

import java.util.Comparator;

public final class WifiNameComparator implements Comparator<WifiEntry> {
    @Override
    public final int compare(WifiEntry first, WifiEntry second) {
        return first.ssid().compareToIgnoreCase(second.ssid());
    }
}
