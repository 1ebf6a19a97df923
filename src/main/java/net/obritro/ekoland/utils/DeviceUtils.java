/*
 * Answers questions about the installed app through the injected Context: the package name, the
 * versionName from the package manager, and a random UUID. The UUID is stored in private shared
 * preferences on first request and read back from there afterwards.
 */
package net.obritro.ekoland.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Facts about the app and the device it is installed on.
 */
@Singleton
public class DeviceUtils {
    /**
     * These are the preference file and key of the stored id; changing either makes the next call
     * create a new id.
     */
    private static final String PREFERENCES = "device";
    private static final String DEVICE_ID = "deviceId";

    private final Context _context;

    @Inject
    public DeviceUtils(Context context) {
        _context = context;
    }

    public String getApplicationId() {
        return _context.getPackageName();
    }

    /**
     * @return the app's versionName, or null when the package can't be read
     */
    public String getMarketingVersion() {
        try {
            // Flags 0 ask for only the basic package info, which already holds versionName.
            return _context.getPackageManager().getPackageInfo(_context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return an id made on first use and kept for the life of the install
     */
    public synchronized String getDeviceId() {
        // The method is synchronized so two first calls on this instance cannot each create and
        // store a different id.
        SharedPreferences preferences = _context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is saved before it is returned. If the
            // preference file is lost, for example when app data is cleared, the next call makes a
            // new id.
            preferences.edit().putString(DEVICE_ID, deviceId).commit();
        }
        return deviceId;
    }
}
