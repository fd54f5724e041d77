package app.wifi;

import com.cardiomood.android.controls.gauge.SpeedometerGauge;

/**
 * The {@code GaugeValueLabelFormatterAlt} class.
 * This class implements interface to format values on Wi-Fi gauge meter.
 */
public final class GaugeValueLabelFormatterAlt implements SpeedometerGauge.b_2 {

    @Override
    public final String a(double value) {
        // This works the same as GaugeValueLabelFormatter: 0 shows "-100" and 100 shows "0".
        return String.valueOf((int) Math.round(value) - 100);
    }
}
