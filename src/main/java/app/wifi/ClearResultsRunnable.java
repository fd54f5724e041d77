package app.wifi;

import com.bradator.wifiiikeyyy.RecoverPasswordRootDD;

public final class ClearResultsRunnable implements Runnable {

    public final RecoverPasswordRootDD activity;

    public ClearResultsRunnable(RecoverPasswordRootDD activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Empties the list before a new load fills it
        activity.passwordAdapter.clear();
    }
}
