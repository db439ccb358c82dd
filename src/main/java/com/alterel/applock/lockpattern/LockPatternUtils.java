/*
 * Turns drawn lock patterns into digit strings, one digit row*3+column per cell, and stores or
 * checks them. Off the encrypt-manager channel the pattern is checked by comparing hex encodings
 * kept in AppLockPref; on that channel the encoding is still stored, but verification, saving and
 * resets go through EncryptManager using the readable form from describePattern().
 */
package com.alterel.applock.lockpattern;

import android.text.TextUtils;

import com.alterel.applocklib.base.AppLockLib;
import com.alterel.applocklib.bridge.AppLockPref;
import com.alterel.applocklib.bridge.DebugLogBridge;
import com.alterel.applocklib.utils.ChannelUtils;
import com.bellefen.encryptmanager.service.EncryptManager;

import java.math.BigInteger;
import java.util.List;

/**
 * <p/>
 * The [i, j] values are defined as:
 * <pre>
 * +-----+-----+-----+
 * | 0,0 | 0,1 | 0,2 |
 * +-----+-----+-----+
 * | 1,0 | 1,1 | 1,2 |
 * +-----+-----+-----+
 * | 2,0 | 2,1 | 2,2 |
 * +-----+-----+-----+
 * </pre>
 * (i,j) -> cell(x,y) mapping:
 * (0,0) -> 0
 * (0,1) -> 1
 * (0,2) -> 2
 * <p/>
 * (1,0) -> 3
 * (1,1) -> 4
 * (1,2) -> 5
 * <p/>
 * (2,0) -> 6
 * (2,1) -> 7
 * (2,2) -> 8
 */
public class LockPatternUtils {

   /**
    * Example: cells (0,0),(0,1),(0,2),(1,2) give 0, 1, 2 and 5, so "0125"; every cell maps to a
    * single digit 0 to 8, which describePattern() relies on. A null list yields an empty string.
    */
   public static String patternToString(List<LockPatternView.Cell> list) {

       String res = "";
       if(list == null){
           return res;
       }

       int size = list.size();
       for (int i = 0; i < size; i++) {
           LockPatternView.Cell cell = list.get(i);
           res += String.valueOf(3 * cell.getRow() + cell.getColumn());
       }

       return res;
   }

    private static String encodeIfNotEmpty(String data) {
        return TextUtils.isEmpty(data) ? "" : encodePassword(data);
    }

    /**
     * Unknown ids fall through to index 4, the same as question five; a null id throws
     * NullPointerException because a String switch dereferences it.
     */
    public static int safeQuestionIndex(String questionId) {
        int index = 0;
        switch (questionId) {
            case "app_lock_safe_question_one":
                index = 0;
                break;
            case "app_lock_safe_question_two":
                index = 1;
                break;
            case "app_lock_safe_question_three":
                index = 2;
                break;
            case "app_lock_safe_question_four":
                index = 3;
                break;
            case "app_lock_safe_question_five":
                index = 4;
                break;
            default:
                index = 4;
                break;
        }
        return index;
    }

    public static String describePattern(String pattern) {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < pattern.length(); i++) {
            // Assumes one decimal digit per character; "0125" gives "[(row=0,clmn=0),
            // (row=0,clmn=1), (row=0,clmn=2), (row=1,clmn=2)]", and an empty string gives "[]".
            int cell = Character.getNumericValue(pattern.charAt(i));
            int row = cell / 3;
            int col = cell % 3;
            sb.append("(row=" + row + ",clmn=" + col + ")");
            if (i != pattern.length()-1) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public static void reportPattern(String pattern) {
        // Only on the encrypt-manager channel is the pattern sent to the service as a password
        // reset; otherwise nothing happens.
        if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            EncryptManager.getInstance().resetPassword(describePattern(pattern));
        }
    }

    public static void savePattern(List<LockPatternView.Cell> pattern) {
        // A null or empty pattern returns before anything is stored, so the previously saved
        // pattern stays in place.
        if (pattern == null || pattern.size() == 0) {
            return;
        }
        String patternString = patternToString(pattern);
        String encodedPasswordString = encodeIfNotEmpty(patternString);
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("LockPattern", "save pattern");
        }

        AppLockPref.getIns().setEncodedPatternPassword(encodedPasswordString);
        if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            safeQuestionIndex(AppLockPref.getIns().getSafeQuestionId());
            // The service receives the readable pattern together with the result code and key it
            // currently reports itself.
            EncryptManager.getInstance().saveAnswer(describePattern(patternString),
                    EncryptManager.getInstance().getResultCode(),
                    EncryptManager.getInstance().getKey());
        }
    }

    public static boolean checkPattern(List<LockPatternView.Cell> pattern) {
        boolean match = false;

        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("LockPattern", "check pattern, has pattern: " + (pattern != null));
        }

        // if pattern is empty
        if (pattern == null || pattern.size() == 0) {
            return false;
        }

        String savedEncodedPatternPassword = AppLockPref.getIns().getEncodedPatternPassword();
        // Off the channel with nothing stored there is nothing to match, so the check fails; on
        // the channel it continues because the service holds the answer.
        if (TextUtils.isEmpty(savedEncodedPatternPassword)
                && !ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            return false;
        }
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("LockPattern", "check pattern, saved pattern loaded");
        }

        String patternString = patternToString(pattern);
        String encodedPasswordString = encodeIfNotEmpty(patternString);
        if (DebugLogBridge.enableLog) {
            DebugLogBridge.log("LockPattern", "check pattern, pattern encoded");
        }

        if (ChannelUtils.isEncryptManagerChannel(AppLockLib.getContext())) {
            match = EncryptManager.getInstance().verifyKey(describePattern(patternString));
        } else {
            // Encoding is deterministic, so the same cells in the same order produce the same
            // string as the stored one.
            match = savedEncodedPatternPassword.equals(encodedPasswordString);
        }
        return match;
    }


	public static final String encodePassword (String clearText) {
		if (clearText == null) {
			return "";
		} else if (clearText.length() == 0) {
			return "";
		}
		// The string's default-charset bytes are read as a signed big-endian integer, e.g. "0125"
		// becomes 0x30313235, then XORed with the decimal constant and printed as lowercase hex
		// without leading zeros.
		BigInteger big = new BigInteger (clearText.getBytes ());
		big = new BigInteger ("011100100010101001110101110110").xor (big);
		return big.toString (16);
	}
}
