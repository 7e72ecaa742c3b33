/*
 * Stand-in for an AppCompat widget helper that the served build lacks under this name; the code
 * only creates it and checks that it is there.
 */
package androidx.appcompat.widget;

public class o_2 {
}
