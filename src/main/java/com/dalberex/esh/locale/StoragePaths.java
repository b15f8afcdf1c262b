package com.dalberex.esh.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * The language the screens show their labels in, and the folders downloads are saved to, all
 * under the app's Campus_app folder.
 */
public class StoragePaths {

    /**
     * Language code of the labels: "en" (English) or "hi" (Hindi).
     */
    public static String currentLanguage = "en";

    /**
     * Computed once when the class loads, from the external storage root; each folder below adds
     * one name, for example root/Campus_app/Homework.
     */
    private static final String appFolder = Environment.getExternalStorageDirectory() + File.separator + "Campus_app";
    public static final String homeworkDir = appFolder + File.separator + "Homework";
    public static final String invoiceDir = appFolder + File.separator + "Invoices";
    public static final String circularDir = appFolder + File.separator + "Circulars";
    public static final String imagesDir = appFolder + File.separator + "Images";
    public static final String videosDir = appFolder + File.separator + "Videos";

    /**
     * The app's resources in the given language.
     */
    public static Resources resourcesFor(Context context, String language) {
        // Works on a copy, so the app's own configuration keeps its locale; only the returned
        // Resources use the new language.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration).getResources();
    }
}
