/* Stand-in for the ad SDK's mediation adapter registry: no adapters here. */
package o3;

public final class y00 {
}
