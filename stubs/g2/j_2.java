/* Stand-in for the ad SDK's load error: a its code, b its message. */
package g2;

public final class j_2 {
    public final int a;
    public final String b;

    public j_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
