/*
 * Keeps the signed-in user and a salted MD5 token of their password in a private preferences file
 * named passwordmanager, and derives the encodings used for login checks and password changes.
 * saveUser writes both values, savePwd replaces only the token for the stored user, and purge
 * clears both. validateUserToken recomputes the token from a challenge and compares it with the
 * stored one. Other helpers build an uppercase MD5 of a password, a randomly padded form of it,
 * and a daily diagnostic code.
 */
package com.melvavex.maintenance2;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Random;

//This class manages password and keychain writing for the current user
public class PasswordManager {
    // Keychain
    private static final String kKeychainUserPassToken = "userPassToken";
    /**
     * Preference keys under which the user name and its token are stored.
     */
    private static final String kKeychainCurrentUser = "currentUser";

    // Allowed character in the old method, keep it
    private final static String ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm";

    /**
     * Every read and write in this class goes through this one private file.
     */
    private static SharedPreferences getSharedPreferences() {
        return MaintenanceApplication.getContextOfApplication().getSharedPreferences("passwordmanager", Context.MODE_PRIVATE);
    }

    // Save the user i.e log in
    public static void saveUser(String user, String password) {
        // Only the derived hash is stored, never the password itself.
        String userPassToken = md5HashForUserToken(user, password);

        getSharedPreferences().edit()
                            .putString(kKeychainCurrentUser, user)
                            .putString(kKeychainUserPassToken, userPassToken)
                            .apply();
    }

    // Save password change
    public static void savePwd(String password) {
        // The token uses the stored current user; with no user saved, md5HashForUserToken throws
        // on the null name.
        String userPassToken = md5HashForUserToken(currentUser(), password);

        getSharedPreferences().edit()
                .putString(kKeychainUserPassToken, userPassToken)
                .apply();
    }

    public static void purge() {
        getSharedPreferences().edit()
                            .remove(kKeychainCurrentUser)
                            .remove(kKeychainUserPassToken)
                            .apply();
    }

    // Get current user
    public static String currentUser() {
        // Returns null when no user is saved or after purge.
        return getSharedPreferences().getString(kKeychainCurrentUser, null);
    }

    public static String currentUserPassToken() {
        return getSharedPreferences().getString(kKeychainUserPassToken, null);
    }

    /**
     * Hashes USER|password followed by a fixed suffix and uppercases the hex. User names that
     * differ only in case give the same token, while password case matters. A null user throws
     * NullPointerException.
     */
    public static String md5HashForUserToken(String user, String password) {
        // Verification imperative use of uppercase for the user name
        return md5(String.format("%s|%s%s", user.toUpperCase(), password, "TOKEN_SALT_PLACEHOLDER")).toUpperCase();
    }

    // Check the password against the saved token of the current user
    static boolean validateUserToken(String challenge) {
        // Returns false when no token is stored, since a computed hash never equals null.
        return md5HashForUserToken(currentUser(), challenge).equals(currentUserPassToken());
    }

    /**
     * Accepts a six-digit code derived from today's date in the default time zone. Calendar months
     * count from zero, hence the +1. For months 1 to 12 the first four digits run from 1025 to
     * 1036, and the day of the month fills the last two. A null passcode throws.
     */
    public static boolean validateDiagnostic(String passcode) {
        Calendar calendar = Calendar.getInstance();
        Integer month = calendar.get(Calendar.MONTH) + 1;
        Integer day = calendar.get(Calendar.DATE);
        String theToken = String.valueOf((1024 + month) * 100 + day);
        return passcode.equals(theToken);
    }

    // MD5 hash of the input as lowercase hex
    public static String md5(String md5) {
        try {
            java.security.MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input is hashed in that
            // encoding.
            md.update(md5.getBytes());
            byte[] digest = md.digest();
            StringBuilder sb = new StringBuilder();

            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0..255, and the loop left-pads each
                // value to two digits: byte -1 becomes ff and byte 5 becomes 05, so a 16-byte
                // digest yields 32 lowercase hex characters.
                StringBuilder next = new StringBuilder(Integer.toHexString((int) b & 0xff));
                while (next.length() < 2) {
                    next.insert(0, "0");
                }
                sb.append(next);
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    // New method, md5 encryption capital letters
    public static String md5NewToken(String password) {
        // Same digest as md5 with the hex letters a-f turned into A-F.
        return md5(password).toUpperCase();
    }

    // Old change-password method, keep it
    public static String OldToken(String password) {
        // An unseeded Random gives a different result on each call.
        Random rn = new Random();
        StringBuilder carrier = new StringBuilder();

        int temp = 0, r;

        // Each password character is followed by one random character from ALLOWED_CHARACTERS, and
        // ten more random characters are then appended, so a password of length n gives 2n+10
        // characters; for ab the result has the form a?b? plus ten more, 14 in all.
        for( int i = 0 ; i < password.length() * 2 ; i++ ){
            if( i % 2 == 0 ){
                carrier.append(String.valueOf(password.charAt(temp++)));
            }
            else {
                r = rn.nextInt(ALLOWED_CHARACTERS.length());
                carrier.append(String.valueOf(ALLOWED_CHARACTERS.charAt(r)));
            }
        }

        for( int i = 0 ; i < 10; i++ ){
            r = rn.nextInt(ALLOWED_CHARACTERS.length());
            carrier.append(String.valueOf(ALLOWED_CHARACTERS.charAt(r)));
        }

        return carrier.toString();
    }
}
