/*
 * Prints Y on construction; X creates one first among its fields.
 */
package test;

class Y {
    public Y(){
        System.out.print("Y");
    }
}
