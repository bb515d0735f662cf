/*
 * Package-private interface with no members; it only adds a type.
 */
package test;

interface A {

}
