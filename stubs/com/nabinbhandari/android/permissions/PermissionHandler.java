// Stand-in for com.nabinbhandari.android:permissions (not served here): a small working replacement: permissions already granted call onGranted, else onDenied with the refused list.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
  public abstract void onGranted();

  public void onDenied(Context context, ArrayList<String> deniedPermissions) {
  }
}
