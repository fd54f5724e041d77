package app.wifi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bradator.wifiiikeyyy.RecoverPasswordRootDD;
import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

public final class PasswordItemListener implements AdapterView.OnItemClickListener,
        AdapterView.OnItemLongClickListener {

    public final RecoverPasswordRootDD activity;

    public PasswordItemListener(RecoverPasswordRootDD activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Copies the row's key to the clipboard
        WifiEntry entry = activity.passwordAdapter.getItem(position);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(entry.ssid(), entry.key));
        Toast.makeText(activity, R.string.password_copied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Shares "SSID / password" as text through the system chooser
        WifiEntry entry = activity.passwordAdapter.getItem(position);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, entry.ssid() + " / " + entry.key);
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_password)));
        return true;
    }
}
