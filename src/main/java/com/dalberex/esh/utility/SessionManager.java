package com.dalberex.esh.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalberex.esh.model.LoginResponse;
import com.dalberex.esh.model.UserProfile;

/**
 * The signed-in user, kept in the "MyPref" preferences under PrefKey's keys. Every screen reads the
 * same user through whichever getter it names.
 */
public class SessionManager {

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
    }

    /**
     * Written at once, as the screens read the new user back right after signing in.
     */
    public void saveLoginResponse(LoginResponse loginResponse) {
        UserProfile user = loginResponse.getUser();
        preferences.edit()
                .putString(PrefKey.USERID.getValue(), user.getUserId())
                .putString(PrefKey.GID.getValue(), user.getGid())
                .putString(PrefKey.EMAIL.getValue(), user.getEmail())
                .putString(PrefKey.PASSWORD.getValue(), user.getPassword())
                .putString(PrefKey.GROUPNAME.getValue(), user.getGroupName())
                .putString(PrefKey.ORGTYPE.getValue(), user.getInstitutionType())
                .putString(PrefKey.BRANCHID.getValue(), user.getBranchId())
                .putString(PrefKey.ORGID.getValue(), user.getOrgId())
                .putString(PrefKey.CYEAR.getValue(), user.getCYear())
                .commit();
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public UserProfile getLoginData() {
        // Only the user id key decides whether someone counts as signed in; the other keys are not
        // checked.
        return preferences.contains(PrefKey.USERID.getValue()) ? getUser() : null;
    }

    /**
     * Points the session at a parent's chosen child: its id and academic year.
     */
    public boolean updateUser(String userId, String gid, String profileType, String opYear) {
        // Email, password, institution, branch and organisation stay as sign-in wrote them. The
        // profile type goes under GROUPNAME, so later group checks see the child's type. Returns
        // commit's result.
        return preferences.edit()
                .putString(PrefKey.USERID.getValue(), userId)
                .putString(PrefKey.GID.getValue(), gid)
                .putString(PrefKey.GROUPNAME.getValue(), profileType)
                .putString(PrefKey.CYEAR.getValue(), opYear)
                .commit();
    }

    /**
     * Any key never written comes back null, and a user is built even when nobody is signed in.
     */
    public UserProfile getUser() {
        return new UserProfile(get(PrefKey.USERID), get(PrefKey.GID), get(PrefKey.EMAIL), get(PrefKey.PASSWORD),
                get(PrefKey.GROUPNAME), get(PrefKey.ORGTYPE), get(PrefKey.BRANCHID), get(PrefKey.ORGID),
                get(PrefKey.CYEAR));
    }

    /**
     * This getter and the three below all return getUser, so they always agree.
     */
    public UserProfile getUserDetails() {
        return getUser();
    }

    public UserProfile getStudentInfo() {
        return getUser();
    }

    public UserProfile getUserInfo() {
        return getUser();
    }

    public UserProfile getUserProfile() {
        return getUser();
    }

    /**
     * Null when the key was never stored.
     */
    private String get(PrefKey key) {
        return preferences.getString(key.getValue(), null);
    }
}
