/*
 * Shows Wi-Fi entries one row each, with SSID, key, security type and an optional user line, and
 * narrows the rows by a case-insensitive SSID search. getFilter snapshots the current rows once
 * into a WifiFilter. Each query matches against that snapshot, and publishResults replaces the
 * adapter's rows with the matches, or with the whole snapshot when nothing matches. Rows added
 * after the first getFilter call are not in the snapshot and disappear at the next filter.
 */
package app.wifi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import java.util.ArrayList;
import java.util.Comparator;

public final class WifiPasswordAdapter extends ArrayAdapter<WifiEntry> {
    public Activity activity;
    /**
     * Created lazily by getFilter and kept for the adapter's lifetime.
     */
    private WifiFilter filter;

    public final class WifiFilter extends Filter {
        /**
         * Copy of the adapter's rows taken on the first getFilter call. It is the source for every
         * match and for the fallback list.
         */
        public ArrayList<WifiEntry> items;
        public WifiPasswordAdapter mAdapter;
        public Activity activity;

        public WifiFilter(ArrayList<WifiEntry> items, WifiPasswordAdapter adapter, Activity activity) {
            this.items = items;
            this.mAdapter = adapter;
            this.activity = activity;
        }

        @Override
        public final Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null constraint leaves count at 0, which publishResults treats as no match,
            // restoring the whole snapshot.
            if (constraint != null) {
                ArrayList matches = new ArrayList();
                for (int i = 0; i < this.items.size(); i++) {
                    WifiEntry wifiEntryItem = this.items.get(i);
                    // Substring match on lower-cased text: query "net" matches both "HomeNet" and
                    // "network".
                    if (wifiEntryItem.ssid().toLowerCase().contains(constraint.toString().toLowerCase())) {
                        matches.add(wifiEntryItem);
                    }
                }
                filterResults.values = matches;
                filterResults.count = matches.size();
            }
            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence constraint, Filter.FilterResults filterResults) {
            // Without matches the full list is shown again
            if (filterResults.count > 0) {
                this.mAdapter.clear();
                this.mAdapter.addAll((ArrayList) filterResults.values);
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        WifiPasswordAdapter.this.notifyDataSetChanged();
                    }
                });
            } else {
                this.mAdapter.clear();
                this.mAdapter.addAll(this.items);
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        WifiPasswordAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    public WifiPasswordAdapter(Activity activity) {
        // Resource id 0 is passed because getView inflates its own row layout.
        super(activity, 0);
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        WifiEntry item = getItem(position);
        // A recycled view is reused; only a null one is inflated.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_view, parent, false);
        }
        TextView ssidView = (TextView) view.findViewById(R.id.tv_ssid);
        TextView keyView = (TextView) view.findViewById(R.id.tv_key);
        TextView typeView = (TextView) view.findViewById(R.id.tv_typ);
        TextView userView = (TextView) view.findViewById(R.id.tv_user);
        // The user line shows only for a non-empty user, prefixed by type: "802.1x" gives "User:
        // u1", "WEP" gives "Keyindex: 1", any other type shows the bare value.
        if ((item.user != null ? item.user : "").length() > 0) {
            String userPrefix = (item.type != null ? item.type : "").equals("802.1x") ? "User: " : (item.type != null ? item.type : "").equals("WEP") ? "Keyindex: " : "";
            userView.setText(userPrefix + (item.user != null ? item.user : ""));
            userView.setVisibility(View.VISIBLE);
        } else {
            userView.setVisibility(View.GONE);
        }
        ssidView.setText(item.ssid());
        // A null key or type shows as empty text rather than "null".
        keyView.setText(item.key != null ? item.key : "");
        typeView.setText(item.type != null ? item.type : "");
        return view;
    }

    @Override
    public final Filter getFilter() {
        // Copies the rows the adapter holds on the first call, before any filter has narrowed
        // them. Later calls reuse that filter, so every query starts from the full list.
        if (filter == null) {
            ArrayList rows = new ArrayList();
            for (int i = 0; i < getCount(); i++) {
                rows.add(getItem(i));
            }
            filter = new WifiFilter(rows, this, this.activity);
        }
        return filter;
    }

    @Override
    public final void sort(Comparator<? super WifiEntry> comparator) {
        // Reorders only the adapter's rows; the filter snapshot keeps its own order, so the next
        // filter result comes back unsorted.
        super.sort(comparator);
    }
}
