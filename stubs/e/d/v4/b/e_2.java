// Stand-in for OneSignal's outcome source body used by e.d.v4.b.d_2: empty, only so e/d compiles.
package e.d.v4.b;

public class e_2 {
}
