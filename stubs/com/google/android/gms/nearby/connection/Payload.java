// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.util.concurrent.atomic.AtomicLong;

public final class Payload {
  private static final AtomicLong IDS = new AtomicLong(1);

  private final long id;
  private final int type;
  private final byte[] bytes;
  private final ParcelFileDescriptor source;
  private final File file;

  Payload(long id, int type, byte[] bytes, ParcelFileDescriptor source, File file) {
    this.id = id;
    this.type = type;
    this.bytes = bytes;
    this.source = source;
    this.file = file;
  }

  public static Payload fromBytes(byte[] bytes) {
    return new Payload(IDS.getAndIncrement(), Type.BYTES, bytes, null, null);
  }

  public static Payload fromFile(ParcelFileDescriptor descriptor) {
    return new Payload(IDS.getAndIncrement(), Type.FILE, null, descriptor, new File(null, descriptor.getStatSize()));
  }

  public static Payload fromFile(java.io.File javaFile) throws java.io.FileNotFoundException {
    return fromFile(ParcelFileDescriptor.open(javaFile, ParcelFileDescriptor.MODE_READ_ONLY));
  }

  public long getId() {
    return id;
  }

  public int getType() {
    return type;
  }

  public byte[] asBytes() {
    return bytes;
  }

  public File asFile() {
    return file;
  }

  ParcelFileDescriptor source() {
    return source;
  }

  public static final class Type {
    public static final int BYTES = 1;
    public static final int FILE = 2;
    public static final int STREAM = 3;

    private Type() {
    }
  }

  public static final class File {
    private final java.io.File javaFile;
    private final long size;

    File(java.io.File javaFile, long size) {
      this.javaFile = javaFile;
      this.size = size;
    }

    public java.io.File asJavaFile() {
      return javaFile;
    }

    public Uri asUri() {
      return javaFile == null ? null : Uri.fromFile(javaFile);
    }

    public long getSize() {
      return size;
    }
  }
}
