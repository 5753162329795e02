/*
 * Text counts as present only when it is non-null and not all whitespace.
 */
package in.zalbera.appSDK;

public class Validation {
    public static boolean isNotEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
