package wifi;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Measures the download speed: Start fetches the file at the address setting on a worker thread
 * and shows the Mbps, or a failure text; the button works again once the test ends.
 */
public class SpeedTestFragment extends Fragment {

    public Button startButton;
    public TextView resultText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.speed_test, container, false);
        startButton = (Button) view.findViewById(R.id.speed_start_button);
        resultText = (TextView) view.findViewById(R.id.speed_result);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                startTest();
            }
        });
        return view;
    }

    public final void startTest() {
        final Activity activity = getActivity();
        final String address = PreferenceManager.getDefaultSharedPreferences(activity).getString(
                getString(R.string.speed_test_url_key), getString(R.string.speed_test_url_default));
        startButton.setEnabled(false);
        resultText.setText(R.string.speed_testing);
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result;
                try {
                    result = activity.getString(R.string.speed_result, download(address));
                } catch (Exception e) {
                    result = activity.getString(R.string.speed_failed);
                }
                final String text = result;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resultText.setText(text);
                        startButton.setEnabled(true);
                    }
                });
            }
        }).start();
    }

    /** Downloads the whole file and returns the speed in megabits per second. */
    public static double download(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        long start = System.nanoTime();
        long bytes = 0;
        try {
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes += n;
            }
            in.close();
        } finally {
            connection.disconnect();
        }
        double seconds = Math.max(System.nanoTime() - start, 1) / 1e9;
        return bytes * 8 / seconds / 1e6;
    }
}
