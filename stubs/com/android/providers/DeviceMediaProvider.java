// Stand-in for the device's MediaStore ("media") and Contacts ("com.android.contacts") providers, which a
// phone has and Robolectric does not: it answers the app's MediaStore and ContactsContract queries from the real
// files under external storage (rescanned on every query) and from contacts inserted through it. The start and the
// tests register it; the app's manifest does not declare it.
package com.android.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DeviceMediaProvider extends ContentProvider {
  public static final String CONTACTS = "com.android.contacts";
  private SQLiteDatabase db;

  @Override
  public boolean onCreate() {
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, _display_name TEXT,"
        + " title TEXT, mime_type TEXT, _size INTEGER, date_added INTEGER, media_type INTEGER, bucket_display_name TEXT)");
    db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, display_name TEXT, lookup TEXT,"
        + " has_phone_number INTEGER, photo_thumb_uri TEXT)");
    db.execSQL("CREATE TABLE phones (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, data1 TEXT)");
    return true;
  }

  private static boolean isContacts(Uri uri) {
    return CONTACTS.equals(uri.getAuthority());
  }

  /** content://media/external/{images|video|audio}/media[/id] or content://media/external/file[/id]. */
  private static String mediaWhere(Uri uri) {
    List<String> parts = uri.getPathSegments();
    String where = "1";
    if (parts.contains("images")) {
      where = "media_type=1";
    } else if (parts.contains("audio")) {
      where = "media_type=2";
    } else if (parts.contains("video")) {
      where = "media_type=3";
    }
    String last = parts.isEmpty() ? "" : parts.get(parts.size() - 1);
    if (last.matches("\\d+")) {
      where += " AND _id=" + last;
    }
    return where;
  }

  private static String and(String where, String selection) {
    return selection == null || selection.isEmpty() ? where : "(" + where + ") AND (" + selection + ")";
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
    if (isContacts(uri) && uri.getPathSegments().contains("as_vcard")) {
      return vcardColumns(uri.getLastPathSegment(), projection);
    }
    if (isContacts(uri)) {
      String table = uri.getPathSegments().contains("phones") ? "phones" : "contacts";
      // Apart from choosing the phones table, the path is ignored here, so a uri ending in a
      // contact id still returns every row the selection allows. The platform's contacts provider
      // limits such a uri to that one contact.
      return db.query(table, projection, selection, args, null, null, sortOrder);
    }
    // This stub walks storage again before each media query, so files written since the last query
    // show up at once. The platform's media provider does not rescan storage on a query; it lists
    // new files only once they are scanned or inserted.
    scan();
    return db.query("files", projection, and(mediaWhere(uri), selection), args, null, null, sortOrder);
  }

  /** Brings the files table in line with what is on external storage now. */
  private synchronized void scan() {
    List<File> found = new ArrayList<>();
    walk(Environment.getExternalStorageDirectory(), found);
    db.beginTransaction();
    try {
      for (File file : found) {
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("_size", file.length());
        if (db.update("files", values, "_data=?", new String[] {file.getAbsolutePath()}) == 0) {
          db.insert("files", null, describe(file, values));
        }
      }
      try (Cursor cursor = db.query("files", new String[] {"_id", "_data"}, null, null, null, null, null)) {
        while (cursor.moveToNext()) {
          if (!new File(cursor.getString(1)).isFile()) {
            db.delete("files", "_id=" + cursor.getLong(0), null);
          }
        }
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  private static void walk(File dir, List<File> found) {
    File[] children = dir == null ? null : dir.listFiles();
    if (children == null) {
      return;
    }
    for (File child : children) {
      if (child.isDirectory()) {
        walk(child, found);
      } else {
        found.add(child);
      }
    }
  }

  private static ContentValues describe(File file, ContentValues values) {
    String name = file.getName();
    String mime = mimeType(name);
    values.put("_display_name", name);
    values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
    values.put("mime_type", mime);
    values.put("date_added", file.lastModified() / 1000);
    values.put("media_type", mime.startsWith("image/") ? 1 : mime.startsWith("audio/") ? 2 : mime.startsWith("video/") ? 3 : 0);
    values.put("bucket_display_name", file.getParentFile().getName());
    return values;
  }

  private static String mimeType(String name) {
    String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
    switch (ext) {
      case "jpg": case "jpeg": return "image/jpeg";
      case "png": return "image/png";
      case "mp4": return "video/mp4";
      case "mp3": return "audio/mpeg";
      case "pdf": return "application/pdf";
      case "zip": return "application/zip";
      case "txt": return "text/plain";
      case "doc": return "application/msword";
      case "docx": return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
      case "xls": return "application/vnd.ms-excel";
      case "xlsx": return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
      case "ppt": return "application/vnd.ms-powerpoint";
      case "pptx": return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
      case "vcf": return "text/x-vcard";
      default: return "application/octet-stream";
    }
  }

  /** Media: records a file already on storage (its _data). Contacts: display_name and, optionally, a number (data1). */
  @Override
  public Uri insert(Uri uri, ContentValues values) {
    if (isContacts(uri)) {
      ContentValues contact = new ContentValues();
      contact.put("display_name", values.getAsString("display_name"));
      String number = values.getAsString("data1");
      contact.put("has_phone_number", number == null ? 0 : 1);
      long id = db.insert("contacts", null, contact);
      contact.clear();
      contact.put("lookup", "lookup" + id);
      db.update("contacts", contact, "_id=" + id, null);
      if (number != null) {
        ContentValues phone = new ContentValues();
        phone.put("contact_id", id);
        phone.put("data1", number);
        db.insert("phones", null, phone);
      }
      return ContentUris.withAppendedId(uri, id);
    }
    File file = new File(values.getAsString("_data"));
    ContentValues row = describe(file, new ContentValues());
    row.put("_data", file.getAbsolutePath());
    row.put("_size", file.length());
    long id = db.insertWithOnConflict("files", null, row, SQLiteDatabase.CONFLICT_REPLACE);
    return ContentUris.withAppendedId(Uri.parse("content://media/external/file"), id);
  }

  /** Deleting a media row deletes its file, as on a device. */
  @Override
  public int delete(Uri uri, String selection, String[] args) {
    if (isContacts(uri)) {
      return db.delete("contacts", selection, args);
    }
    String where = and(mediaWhere(uri), selection);
    int deleted = 0;
    try (Cursor cursor = db.query("files", new String[] {"_data"}, where, args, null, null, null)) {
      while (cursor.moveToNext()) {
        new File(cursor.getString(0)).delete();
        deleted++;
      }
    }
    db.delete("files", where, args);
    return deleted;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection, String[] args) {
    // This stub changes nothing and returns 0 for every uri, unlike the platform's media and
    // contacts providers, which update the matching rows.
    return 0;
  }

  @Override
  public String getType(Uri uri) {
    if (isContacts(uri)) {
      // Every contacts uri gives text/x-vcard here. The platform's contacts provider gives that
      // only for vCard uris, and cursor types such as vnd.android.cursor.dir/contact for the
      // others.
      return "text/x-vcard";
    }
    try (Cursor cursor = db.query("files", new String[] {"mime_type"}, mediaWhere(uri), null, null, null, null)) {
      return cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }

  /** Media rows open their file; content://com.android.contacts/contacts/as_vcard/<lookup> opens the contact's vCard. */
  @Override
  public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
    File file;
    if (isContacts(uri)) {
      file = vcard(uri.getLastPathSegment());
    } else {
      try (Cursor cursor = db.query("files", new String[] {"_data"}, mediaWhere(uri), null, null, null, null)) {
        if (!cursor.moveToFirst()) {
          throw new FileNotFoundException(uri.toString());
        }
        file = new File(cursor.getString(0));
      }
    }
    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
  }

  /** The contact's name and vCard text, or null when no contact has this lookup key. */
  private String[] card(String lookup) {
    try (Cursor contact = db.rawQuery("SELECT c.display_name, p.data1 FROM contacts c LEFT JOIN phones p"
        + " ON p.contact_id = c._id WHERE c.lookup = ?", new String[] {lookup})) {
      if (!contact.moveToFirst()) {
        return null;
      }
      String text = "BEGIN:VCARD\nVERSION:3.0\nFN:" + contact.getString(0) + "\n"
          + (contact.isNull(1) ? "" : "TEL:" + contact.getString(1) + "\n") + "END:VCARD\n";
      return new String[] {contact.getString(0), text};
    }
  }

  /** The OpenableColumns of a vCard uri: "<name>.vcf" and the vCard's length. */
  private Cursor vcardColumns(String lookup, String[] projection) {
    String[] columns = projection == null ? new String[] {"_display_name", "_size"} : projection;
    MatrixCursor cursor = new MatrixCursor(columns);
    String[] card = card(lookup);
    if (card != null) {
      Object[] row = new Object[columns.length];
      for (int i = 0; i < columns.length; i++) {
        row[i] = "_display_name".equals(columns[i]) ? card[0] + ".vcf"
            : "_size".equals(columns[i]) ? (Object) card[1].getBytes(StandardCharsets.UTF_8).length : null;
      }
      cursor.addRow(row);
    }
    return cursor;
  }

  private File vcard(String lookup) throws FileNotFoundException {
    String[] card = card(lookup);
    if (card == null) {
      throw new FileNotFoundException(lookup);
    }
    File file = new File(getContext().getCacheDir(), lookup + ".vcf");
    try {
      Files.write(file.toPath(), card[1].getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      throw new FileNotFoundException(e.getMessage());
    }
    return file;
  }
}
