/*
 * Checks WifiUtils' channel, signal-percent and security-name conversions against fixed input and
 * expected-output pairs, naming the input in each failure message.
 */
package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WifiUtilsTest {
    @Test
    public void frequencyToChannelCoversBothBands() {
        // These are the band edges (channels 1, 14, 34 and 165), with one MHz beyond each edge
        // giving -1.
        int[][] cases = {{2412, 1}, {2484, 14}, {5170, 34}, {5825, 165},
                {2411, -1}, {2485, -1}, {5169, -1}, {5826, -1}};
        for (int[] c : cases) {
            assertEquals("" + c[0], c[1], WifiUtils.frequencyToChannel(c[0]));
        }
    }

    @Test
    public void signalPercentEnds() {
        // The ends clamp to 0 at -100 and 100 at -50, with 2 percent per dBm between them, so -99
        // gives 2; 0 dBm gives 0.
        int[][] cases = {{-101, 0}, {-100, 0}, {-99, 2}, {-51, 98}, {-50, 100}, {0, 0}};
        for (int[] c : cases) {
            assertEquals("" + c[0], c[1], WifiUtils.signalPercent(c[0]));
        }
    }

    @Test
    public void encryptionNameCombinations() {
        // Lower-case input still matches, and WPA2 also adds the WPA name.
        String[][] cases = {{"[ESS]", "Open WiFi"}, {"[WEP]", "WEP"},
                {"[WPA-PSK-TKIP]", "WPA"}, {"[wpa2-psk]", "WPA / WPA2"}, {"[WEP][WPA2-PSK]", "WEP / WPA / WPA2"}};
        for (String[] c : cases) {
            assertEquals(c[0], c[1], WifiUtils.encryptionName(c[0]));
        }
    }
}
