/*
 * Handles confirmation of a rename dialog. It looks up the fragment's selected room by its old
 * name and writes the typed name onto that row. It then reloads the list and clears the fragment's
 * selected name and id so no stale selection remains.
 */
package app.wifi;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.EditText;

public final class RenameRoomClickListener implements DialogInterface.OnClickListener {

    public final RoomListFragment owner;
    public final EditText nameInput;

    public RenameRoomClickListener(RoomListFragment owner, EditText nameInput) {
        this.owner = owner;
        this.nameInput = nameInput;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String newName = nameInput.getText().toString();

        // update room name in DB
        SQLiteOpenHelper helper = owner.dbHelper;
        String oldRoomName = owner.roomName;

        String getRoomQuery = "Select * from rooms where roomname = ?";
        SQLiteDatabase writableDb = helper.getWritableDatabase();
        Cursor cursor = writableDb.rawQuery(getRoomQuery, new String[]{String.valueOf(oldRoomName)});
        // If no row has the old name, nothing is updated, but the list is still reloaded and the
        // selection cleared. If several rows share the name, only the first returned is renamed.
        if (cursor.moveToFirst()) {
            // Column 0 of the select-all result is taken as the row id used in the _id filter
            // below.
            int roomId = cursor.getInt(0);
            ContentValues values = new ContentValues();
            values.put("roomname", newName);
            String updateQuery = "_id = " + roomId;
            writableDb.update("rooms", values, updateQuery, null);
        }
        cursor.close();
        writableDb.close();

        owner.reloadRooms();
        owner.roomName = "";
        owner.roomId = -1;
    }
}
