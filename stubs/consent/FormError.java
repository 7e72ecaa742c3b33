/*
 * Stand-in for the consent form's error: its code and message.
 */
package consent;

public class FormError {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
