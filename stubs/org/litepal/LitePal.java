// Stand-in for LitePal (org.litepal, not served by a registry): the calls this app makes, on Android's
// SQLite. assets/litepal.xml names the database and the model classes; each class is a table of its
// String fields (plus an id), named after the class.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LitePal {
    private static SQLiteDatabase db;

    public static void initialize(Context context) {
        try (java.io.InputStream in = context.getAssets().open("litepal.xml")) {
            XmlPullParser parser = android.util.Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            List<String> classes = new ArrayList<>();
            String name = "litepal";
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) continue;
                if (parser.getName().equals("dbname")) name = parser.getAttributeValue(null, "value");
                if (parser.getName().equals("mapping")) classes.add(parser.getAttributeValue(null, "class"));
            }
            db = context.openOrCreateDatabase(name + ".db", Context.MODE_PRIVATE, null);
            for (String model : classes) {
                createTable(Class.forName(model));
            }
        } catch (Exception e) {
            throw new IllegalStateException("LitePal: " + e, e);
        }
    }

    private static String table(Class<?> model) {
        return model.getSimpleName().toLowerCase();
    }

    private static List<Field> columns(Class<?> model) {
        List<Field> fields = new ArrayList<>();
        for (Field field : model.getDeclaredFields()) {
            if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static void createTable(Class<?> model) {
        StringBuilder sql = new StringBuilder("create table if not exists " + table(model) + " (id integer primary key autoincrement");
        for (Field field : columns(model)) sql.append(", ").append(field.getName()).append(" text");
        db.execSQL(sql.append(')').toString());
        for (Field field : columns(model)) {
            Column column = field.getAnnotation(Column.class);
            if (column != null && column.index()) {
                db.execSQL("create index if not exists " + table(model) + "_" + field.getName() + " on " + table(model) + " (" + field.getName() + ")");
            }
        }
    }

    /** The row's String fields; with skipNull, only those that are set. */
    public static ContentValues values(LitePalSupport row, boolean skipNull) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(row.getClass())) {
                if (!skipNull || field.get(row) != null) values.put(field.getName(), (String) field.get(row));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    public static long insert(LitePalSupport row) {
        return db.insert(table(row.getClass()), null, values(row, false));
    }

    /**
     * conditions as in deleteAll.
     */
    public static int updateAll(Class<?> model, ContentValues values, String... conditions) {
        return db.update(table(model), values, conditions.length > 0 ? conditions[0] : null, arguments(conditions));
    }

    private static String[] arguments(String[] conditions) {
        return conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
    }

    private static <T> List<T> query(Class<T> model, String[] conditions) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = db.query(table(model), null, conditions.length > 0 ? conditions[0] : null,
                arguments(conditions), null, null, "id")) {
            while (cursor.moveToNext()) {
                T row = model.getDeclaredConstructor().newInstance();
                for (Field field : columns(model)) field.set(row, cursor.getString(cursor.getColumnIndexOrThrow(field.getName())));
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static <T> List<T> findAll(Class<T> model) {
        return query(model, new String[0]);
    }

    /**
     * conditions: a where clause with ? and then its values, or nothing for every row.
     */
    public static int deleteAll(Class<?> model, String... conditions) {
        return db.delete(table(model), conditions.length > 0 ? conditions[0] : null, arguments(conditions));
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    public static class FluentQuery {
        private final String[] conditions;

        FluentQuery(String[] conditions) {
            this.conditions = conditions;
        }

        public <T> List<T> find(Class<T> model) {
            return query(model, conditions);
        }
    }
}
