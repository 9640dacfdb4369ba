// Stand-in for the Oppo (HeyTap) push SDK's callback (kept under its obfuscated name).
package vj;

public interface a_2 {
    /** An error. */
    void a(int code, String msg);

    /** Unregister result. */
    void b(int code);

    /** Notification status. */
    void c(int code, int status);

    /** Push status. */
    void d(int code, int status);

    /** Push time set. */
    void e(int code, String result);

    /** Register result; code 0 is success and msg the register id. */
    void f(int code, String msg);
}
