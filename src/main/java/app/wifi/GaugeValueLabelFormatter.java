package app.wifi;

import com.cardiomood.android.controls.gauge.SpeedometerGauge;

/**
 * The {@code GaugeValueLabelFormatter} class.
 * Class implements interface to format values on Wi-Fi gauge meter.
 */
public final class GaugeValueLabelFormatter implements SpeedometerGauge.b_2 {

    @Override
    public final String a(final double value) {
        // This shifts the gauge value down by 100, so 60.4 rounds to 60 and shows "-40".
        return String.valueOf((int) Math.round(value) - 100);
    }
}
