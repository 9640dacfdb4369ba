// Stand-in for the Oppo (HeyTap) push SDK's data message (kept under its obfuscated name).
package xj;

public class b_2 {
    private final String content;

    public b_2(String content) {
        this.content = content;
    }

    public String b() {
        return content;
    }
}
