// Stand-in for OneSignal's influence channel type: empty, only so e/d compiles.
package e.d.u4.c;

public class b {
}
