package app.wifi;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.srdar.wifikey.passwords.show.passwordshow.speedtest.recovery.R;

import java.util.ArrayList;

/**
 * Rooms with the link speed and signal last measured in each. Tapping a room records the current
 * reading and keeps the previous one; a long press selects the room and offers to rename it.
 */
public class RoomListFragment extends Fragment {

    public WifiManager wifiManager;
    public SQLiteOpenHelper dbHelper;
    /** The room selected by a long press, cleared after each rename. */
    public String roomName = "";
    public int roomId = -1;
    public ArrayAdapter<String> roomAdapter;
    /** Ids and names of the rows shown, by position. */
    public final ArrayList<Integer> rowIds = new ArrayList<Integer>();
    public final ArrayList<String> rowNames = new ArrayList<String>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Context context = this.getActivity().getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        dbHelper = new RoomsDbHelper(context);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rooms, container, false);
        roomAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                new ArrayList<String>());
        ListView list = (ListView) view.findViewById(R.id.rooms_list);
        list.setAdapter(roomAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                recordReading(rowIds.get(position));
            }
        });
        list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View row, int position, long id) {
                roomName = rowNames.get(position);
                roomId = rowIds.get(position);
                EditText input = new EditText(getActivity());
                new AlertDialog.Builder(getActivity()).setTitle(R.string.rename_room).setView(input)
                        .setPositiveButton(R.string.rename_room, new RenameRoomClickListener(RoomListFragment.this, input))
                        .setNegativeButton(R.string.cancel, new NoOpClickListener()).show();
                return true;
            }
        });
        view.findViewById(R.id.add_room_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View button) {
                EditText input = new EditText(getActivity());
                new AlertDialog.Builder(getActivity()).setTitle(R.string.add_room).setView(input)
                        .setPositiveButton(R.string.add_room, new AddRoomClickListener(RoomListFragment.this, input))
                        .setNegativeButton(R.string.cancel, new NoOpClickListener()).show();
            }
        });
        reloadRooms();
        return view;
    }

    /** Stores the current link speed and RSSI in the room, moving its previous ones to last*. */
    public final void recordReading(int id) {
        WifiInfo info = wifiManager.getConnectionInfo();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("UPDATE rooms SET lastlinkspeed = linkspeed, lastrssi = rssi, linkspeed = ?, rssi = ?"
                + " WHERE _id = ?", new Object[]{info.getLinkSpeed(), info.getRssi(), id});
        reloadRooms();
    }

    /** Shows every room of the database with its readings. */
    public final void reloadRooms() {
        roomAdapter.clear();
        rowIds.clear();
        rowNames.clear();
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT _id, roomname, linkspeed, rssi, lastlinkspeed, lastrssi FROM rooms ORDER BY _id", null);
        while (cursor.moveToNext()) {
            rowIds.add(cursor.getInt(0));
            rowNames.add(cursor.getString(1));
            roomAdapter.add(getString(R.string.room_row, cursor.getString(1), (int) cursor.getFloat(2),
                    (int) cursor.getFloat(3), (int) cursor.getFloat(4), (int) cursor.getFloat(5)));
        }
        cursor.close();
    }

    /** Creates the rooms table on first use. */
    public static final class RoomsDbHelper extends SQLiteOpenHelper {
        public RoomsDbHelper(Context context) {
            super(context, "rooms.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE rooms (_id INTEGER PRIMARY KEY AUTOINCREMENT, roomname TEXT,"
                    + " linkspeed REAL, rssi REAL, lastlinkspeed REAL, lastrssi REAL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
