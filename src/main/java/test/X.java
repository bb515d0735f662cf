/*
 * Field initializers run before the constructor body, so new X() prints YDXE.
 */
package test;

class X {
    Y y = new Y();

    public X() {
        System.out.print("X");
        new E();
    }
    D d = new D();

    public static void main(String[] args) {
        new X();
    }
}
