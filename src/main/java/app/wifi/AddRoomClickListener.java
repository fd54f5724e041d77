/*
 * Handles the confirm button of an add-room dialog. It reads the typed name and inserts a new row
 * into the rooms table with all four signal columns set to zero. It then closes the fragment's
 * helper and asks the owning fragment to reload its room list so the new entry appears.
 */
package app.wifi;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.EditText;

public final class AddRoomClickListener implements DialogInterface.OnClickListener {

    public final RoomListFragment owner;
    public final EditText nameInput;

    public AddRoomClickListener(RoomListFragment owner, EditText nameInput) {
        this.owner = owner;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String name = nameInput.getText().toString();

        // Add room into DB
        SQLiteOpenHelper helper = owner.dbHelper;

        // Every new room starts with zero readings. The keys put here must match the rooms table's
        // column names, or the insert fails.
        ContentValues values = new ContentValues();
        float linkSpeed = 0.0f;
        float rssi = 0.0f;
        float lastLinkSpeed = 0.0f;
        float lastRssi = 0.0f;
        values.put("roomname", name);
        values.put("linkspeed", linkSpeed);
        values.put("rssi", rssi);
        values.put("lastlinkspeed", lastLinkSpeed);
        values.put("lastrssi", lastRssi);

        SQLiteDatabase db = helper.getWritableDatabase();
        db.insert("rooms", null, values);
        helper.close();
        owner.reloadRooms();
    }
}
