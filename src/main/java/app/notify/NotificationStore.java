/*
 * Stores the user's notification order as a JSON list of ids in SharedPreferences and reads it
 * back. Database reads run on a separate thread that the caller joins. When the stored order can't
 * be used as numbers, the ids are taken in database order instead. SortedNotificationLoader is an
 * inner class that needs a NotificationStore instance. It resolves an id list to rows, and if a
 * lookup hits a null it rewrites the stored order from the database.
 */
package app.notify;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.widget.Toast;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.notification.creator.AppDatabase;
import com.notification.creator.R;

import app.notification.db.NotificationDao;
import app.notification.db.NotificationItem;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import app.ui.NotificationLoader;

public class NotificationStore extends Thread {

    /**
     * Blocks the calling thread until the loader thread finishes. If the wait is interrupted, it
     * shows a toast and returns an empty list.
     */
    public static ArrayList loadFromDatabase(Context context) {
        NotificationLoader dbLoader = new NotificationLoader(context);
        try {
            dbLoader.start();
            dbLoader.join();
        } catch (InterruptedException e) {
            Toast.makeText(context, R.string.failed_to_acquire_data, 0).show();
            return new ArrayList<>();
        }
        return dbLoader.notifications;
    }

    public static ArrayList loadSortedNotifications(Context context) {
        Object obj;
        SharedPreferences prefs = context.getSharedPreferences("sortedNotifyArrayData", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String str = "";
        // A missing key yields the empty default, so string is null only when null itself was
        // stored.
        String string = prefs.getString("sortedNotifyArrayJson", str);
        Class cls = ArrayList.class;
        if (string != null) {
            StringReader stringReader = new StringReader(string);
            JsonReader jsonReader = new JsonReader(stringReader);
            // Stays true until the first peek succeeds, which lets an empty document be told apart
            // from a truncated one below.
            boolean isEmpty = true;
            jsonReader.setLenient(true);
            try {
                jsonReader.peek();
                isEmpty = false;
                // For a raw ArrayList, Gson reads JSON numbers as Double. For example, "[3,1,2]"
                // becomes 3.0, 1.0, 2.0.
                obj = gson.getAdapter(TypeToken.get(cls)).read(jsonReader);
                // Strict mode is restored so that the trailing-content check below rejects input
                // such as "[1] x".
                jsonReader.setLenient(false);
                if (obj != null) {
                    try {
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonSyntaxException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e2) {
                        throw new JsonIOException(e2);
                    }
                }
            } catch (EOFException e3) {
                // Only an empty document counts as "no data"
                if (!isEmpty) {
                    throw new JsonSyntaxException(e3);
                }
                // An empty stored string takes this path, and the method then returns an empty
                // list.
                obj = null;
            } catch (IllegalStateException e4) {
                throw new JsonSyntaxException(e4);
            } catch (IOException e5) {
                throw new JsonSyntaxException(e5);
            } catch (AssertionError e6) {
                AssertionError assertionError = new AssertionError("AssertionError (GSON 2.9.1): " + e6.getMessage());
                assertionError.initCause(e6);
                throw assertionError;
            } catch (Throwable th) {
                jsonReader.setLenient(false);
                throw th;
            }
        } else {
            obj = null;
        }
        // Primitive types are replaced by their wrapper classes before the cast
        if (cls == Integer.TYPE) {
            cls = Integer.class;
        } else if (cls == Float.TYPE) {
            cls = Float.class;
        } else if (cls == Byte.TYPE) {
            cls = Byte.class;
        } else if (cls == Double.TYPE) {
            cls = Double.class;
        } else if (cls == Long.TYPE) {
            cls = Long.class;
        } else if (cls == Character.TYPE) {
            cls = Character.class;
        } else if (cls == Boolean.TYPE) {
            cls = Boolean.class;
        } else if (cls == Short.TYPE) {
            cls = Short.class;
        } else if (cls == Void.TYPE) {
            cls = Void.class;
        }
        ArrayList commaSplittedData = (ArrayList) cls.cast(obj);
        ArrayList dataArrayList = new ArrayList();
        if (commaSplittedData == null) {
            return new ArrayList();
        }
        try {
            for (int i = 0; i < commaSplittedData.size(); i++) {
                // Each Double is truncated to int, so 3.0 becomes 3. An element that is not a
                // Double, such as a string, throws ClassCastException.
                dataArrayList.add((int) ((Double) commaSplittedData.get(i)).doubleValue());
            }
            return dataArrayList;
        } catch (ClassCastException e7) {
            // Stored order is unusable; take the ids from the database instead
            ArrayList dbData = loadFromDatabase(context);
            for (int i = 0; i < dbData.size(); i++) {
                dataArrayList.add(((NotificationItem) dbData.get(i)).notifyId);
            }
            return dataArrayList;
        }
    }

    public static void saveSortedNotifications(Context context, ArrayList dataArrayList) {
        SharedPreferences prefs = context.getSharedPreferences("sortedNotifyArrayData", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // An Integer list serializes as, for example, "[3,1,2]", which is the form
        // loadSortedNotifications parses back.
        String json = gson.toJson(dataArrayList);
        Editor editor = prefs.edit();
        editor.putString("sortedNotifyArrayJson", json);
        // apply writes asynchronously, so a read made right after may still see the in-memory
        // value rather than what is on disk.
        editor.apply();
    }

    public final class SortedNotificationLoader extends Thread {
        /**
         * Set only at the end of run, so callers must join the thread before reading it.
         */
        public ArrayList<NotificationItem> notifications;
        public final Context context;
        public final ArrayList<Integer> ids;

        public SortedNotificationLoader(Context context, ArrayList ids) {
            this.context = context;
            this.ids = ids;
        }

        @Override
        public final void run() {
            // Opens the "notifications" Room database, with the 1 to 2 migration registered,
            // separately for each run.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "notifications");
            builder.addMigrations(AppDatabase.MIGRATION_1_2);
            AppDatabase database = builder.build();
            NotificationDao notificationDao = database.notificationDao();
            ArrayList dbData = new ArrayList();
            try {
                for (Integer id : ids) {
                    // Rows are added in the order of ids, so the result follows the stored sort
                    // order.
                    dbData.add(notificationDao.getByNotifyId(id.intValue()));
                }
            } catch (NullPointerException e) {
                // Rebuild the stored order from all notifications in the database
                ArrayList sortedNotifyIds = new ArrayList();
                // The list built so far is replaced by all rows in database order.
                dbData = NotificationStore.this.loadFromDatabase(this.context);
                for (int i = 0; i < dbData.size(); i++) {
                    sortedNotifyIds.add(((NotificationItem) dbData.get(i)).notifyId);
                }
                // The rebuilt order is saved so that later loads use ids that exist.
                NotificationStore.this.saveSortedNotifications(context, sortedNotifyIds);
            }
            // Closed before the result is published, so no open database outlives the thread.
            database.close();
            notifications = dbData;
        }
    }
}
