package com.elvivan.start;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.utils.Consts;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * ARouter.init finds the route tables that arouter-compiler generated (package
 * com.alibaba.android.arouter.routes) by scanning the APK's dex files on a new app version, and keeps
 * their class names in SharedPreferences SP_AROUTER_CACHE/ROUTER_MAP with that version; on a start
 * with the same version it reads the kept set. Where there is no dex to scan (the app run on a JVM),
 * this finds the tables on the class path and keeps them there the same way, before ARouter.init.
 * On a device it finds none and leaves ARouter to its own scan.
 */
final class RouteTables {
    private static final String PACKAGE_PATH = Consts.ROUTE_ROOT_PAKCAGE.replace('.', '/');

    private RouteTables() {
    }

    static void register(Context context) {
        Set<String> tables = findOnClassPath();
        if (tables.isEmpty()) {
            return;
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, tables)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
    }

    private static Set<String> findOnClassPath() {
        Set<String> tables = new HashSet<>();
        try {
            Enumeration<URL> places = RouteTables.class.getClassLoader().getResources(PACKAGE_PATH);
            while (places.hasMoreElements()) {
                URL place = places.nextElement();
                if ("file".equals(place.getProtocol())) {
                    File[] files = new File(place.toURI()).listFiles();
                    if (files == null) {
                        continue;
                    }
                    for (File file : files) {
                        addTable(tables, file.getName());
                    }
                } else if ("jar".equals(place.getProtocol())) {
                    JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile();
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(PACKAGE_PATH + "/") && name.indexOf('/', PACKAGE_PATH.length() + 1) < 0) {
                            addTable(tables, name.substring(PACKAGE_PATH.length() + 1));
                        }
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            return tables;
        }
        return tables;
    }

    private static void addTable(Set<String> tables, String fileName) {
        if (fileName.endsWith(".class")) {
            tables.add(Consts.ROUTE_ROOT_PAKCAGE + "." + fileName.substring(0, fileName.length() - ".class".length()));
        }
    }
}
