// Stand-in for com.nabinbhandari.android:permissions (not served here): a small working replacement: permissions already granted call onGranted, else onDenied with the refused list.
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class Permissions {
  private Permissions() {
  }

  public static final class Options {
  }

  public static void check(Context context, String[] permissions, String rationale, Options options, PermissionHandler handler) {
    // This only reads current grants and never asks; the real library requests the denied
    // permissions.
    ArrayList<String> denied = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
        denied.add(permission);
      }
    }
    if (denied.isEmpty()) {
      handler.onGranted();
    } else {
      handler.onDenied(context, denied);
    }
  }
}
