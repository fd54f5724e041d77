package app.wifi;

import java.util.Comparator;

/**
 * Orders entries alphabetically by ssid(), ignoring case.
 */
public final class WifiNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ((WifiEntry) obj).ssid().compareToIgnoreCase(((WifiEntry) obj2).ssid());
    }
}
