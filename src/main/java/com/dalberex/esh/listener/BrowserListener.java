package com.dalberex.esh.listener;

import android.content.Context;

/**
 * Contract for opening or downloading a link and for reporting a visibility toggle back to the
 * view.
 */
public interface BrowserListener {
    void onFinish();

    void onFailure(int errorCode, String errorMessage);

    void openLink(String studentId, String link, String filter, String schoolId);

    /**
     * Same as openLink, but also carries an Android Context for work that needs one.
     */
    void openLinkWithContext(String studentId, String link, String filter, String schoolId, Context context);

    /**
     * The adapter hides progress and forwards all three values to the view unchanged.
     */
    void onToggle(boolean isEnabled, String studentId, String schoolId);
}
