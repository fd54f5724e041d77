package util;

import android.graphics.Color;
import android.net.wifi.WifiManager;

/**
 * Wi-Fi helpers shared by the analyzer pages: channel numbers, signal levels, encryption names
 * and the colours of the channel chart.
 */
public final class WifiUtils {
    /** Clearly different colours for the networks on the channel chart, used in turn. */
    private static final int[] COLORS = {Color.BLUE, Color.RED, Color.GREEN, Color.MAGENTA,
            Color.CYAN, Color.YELLOW, Color.BLACK, Color.GRAY, 0xFFFF8800, 0xFF8800FF};
    private static int nextColorIndex = 0;

    private WifiUtils() {
    }

    /** Turns Wi-Fi on when it is off. */
    public static void ensureWifiEnabled(WifiManager wifiManager) {
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
    }

    /** 2412..2484 MHz gives channels 1 to 14, 5170..5825 MHz from 34; any other frequency -1. */
    public static int frequencyToChannel(int frequency) {
        if (frequency >= 2412 && frequency < 2484) {
            return ((frequency - 2412) / 5) + 1;
        } else if (frequency == 2484) {
            return 14;
        } else if (frequency >= 5170 && frequency <= 5825) {
            return ((frequency - 5170) / 5) + 34;
        }
        return -1;
    }

    /** Linear from -100 dBm (0) to -50 dBm (100); an rssi of exactly 0 gives 0. */
    public static int signalPercent(int rssi) {
        if (rssi <= -100 || rssi == 0) {
            return 0;
        } else if (rssi >= -50) {
            return 100;
        }
        return 2 * (rssi + 100);
    }

    /** "WEP", "WPA" and "WPA2" found in the capabilities, joined by " / "; none is "Open WiFi". */
    public static String encryptionName(String capabilities) {
        String upper = capabilities.toUpperCase();
        String name = "";
        for (String type : new String[] {"WEP", "WPA", "WPA2"}) {
            if (upper.contains(type)) {
                name = name.isEmpty() ? type : name + " / " + type;
            }
        }
        return name.isEmpty() ? "Open WiFi" : name;
    }

    /** The 0..100 level of a signal offset dB weaker than rssi. */
    public static int signalStrength(int rssi, int offset) {
        return signalPercent(rssi - offset);
    }

    /** The next colour of the palette, starting over after the last. */
    public static synchronized int nextColor() {
        int color = COLORS[nextColorIndex];
        nextColorIndex = (nextColorIndex + 1) % COLORS.length;
        return color;
    }
}
