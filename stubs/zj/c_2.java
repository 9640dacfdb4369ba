// Stand-in for the Honor push SDK's error type (kept under its obfuscated name).
package zj;

public class c_2 extends Exception {
}
