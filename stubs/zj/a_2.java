// Stand-in for the Honor push SDK's result callback (kept under its obfuscated name).
package zj;

public interface a_2<T> {
    void onSuccess(T result);

    void a(int errCode, String errString);
}
