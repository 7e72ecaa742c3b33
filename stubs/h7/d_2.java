/*
 * Stand-in for the consent form's error: a is its code, b its message.
 */
package h7;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
