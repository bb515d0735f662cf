/*
 * Prints E on construction; X's constructor creates one after printing X.
 */
package test;

class E {
    public E() {
        System.out.print("E");
    }
}
