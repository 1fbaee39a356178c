package e.d.v4.b;

import e.d.x2;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface c_2 {
    void a(String name, int value, b type, x2 event);
}
