/*
 * Prints D on construction; X builds one as a field initializer.
 */
package test;

class D {
    public D() {
        System.out.print("D");
    }
}
