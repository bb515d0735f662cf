/*
 * Only constructs a StringBuffer, a Vector and a Hashtable and discards them; it prints nothing.
 */
package test;

import java.util.Hashtable;
import java.util.Vector;

public class test16 {
    public static void main(String[] args) {
        StringBuffer buffer = new StringBuffer();
        Vector vector = new Vector();
        Hashtable hashtable = new Hashtable();

    }
}
