/*
 * Keeps a single lazily created instance holding one permission-result callback, which
 * cleanPermissionInterface drops again.
 */
package com.pridarel.utils;

public class PermissionHelper {

    /**
     * Takes the same arguments as Activity.onRequestPermissionsResult.
     */
    public interface PermissionInterface {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    private static PermissionHelper sInstance = null;

    private PermissionInterface mPermissionInterface = null;

    /**
     * The first call creates the instance, and every later call returns that same one.
     */
    public static PermissionHelper getInstance() {
        if (null == sInstance) {
            sInstance = new PermissionHelper();
        }
        return sInstance;
    }

    public void cleanPermissionInterface() {
        mPermissionInterface = null;
    }
}
