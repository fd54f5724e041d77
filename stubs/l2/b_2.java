/* Stand-in for the ad SDK's initialization listener: a() start-up has finished. */
package l2;

public interface b_2 {
    void a();
}
