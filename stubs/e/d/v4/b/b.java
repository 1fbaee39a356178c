// Stand-in for OneSignal's outcome type used by e.d.v4.b.c_2: empty, only so e/d compiles.
package e.d.v4.b;

public class b {
}
